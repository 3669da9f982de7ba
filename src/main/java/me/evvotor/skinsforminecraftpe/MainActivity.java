/*
 * Sets up the start screen in onCreate: the drawer, the browse, create and help buttons, and the
 * cookies notice while the isFirstRun preference is missing or true. It also starts loading an
 * interstitial, which showInterstitialAd displays only after it has loaded. It creates the
 * analytics tracker in the static field tracker, which the onStart of each shown activity reads to
 * report its screen.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * The start screen: browse, create and help buttons, the cookies notice on first run and an
 * interstitial.
 */
public class MainActivity extends AppCompatActivity {
	
	/**
	 * The field is static, so other screens reach it as MainActivity.tracker. It stays null until
	 * a MainActivity has run onCreate, which is why every onStart checks for null before using it.
	 */
	public static Tracker tracker;
	
	Context context = this;
	
	private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		
		tracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_trackingId));
		
		//create Android Drawer
		NavigationDrawerController drawerController = new NavigationDrawerController(this);
		drawerController.setUpDrawer();
		
		findViewById(R.id.main_activity_button_browse).setOnClickListener(new MainOptionsClickListener(this));
		findViewById(R.id.main_activity_button_create).setOnClickListener(new OpenCreatorClickListener(this));
		findViewById(R.id.main_activity_button_help).setOnClickListener(new HelpClickListener(this));
		
		// The flag is cleared by the first-run dialog of the options screen.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// With a default of true, a missing key counts as a first run. The OK button here has no
		// listener, so this dialog leaves the flag as it is.
		if (prefs.getBoolean("isFirstRun", true)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(R.string.main_activity_alert_cookies_title);
			builder.setMessage(R.string.main_activity_alert_cookies_message);
			builder.setPositiveButton(R.string.main_activity_alert_cookies_okay, null);
			builder.setNeutralButton(R.string.main_activity_alert_cookies_more_info, new CookiesInfoClickListener(this));
			builder.show();
		}
		
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_interstitial));
		interstitialAd.setAdListener(new AdLoadListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		
		// Caches skin 1, which the creator opens, off the UI thread.
		new Thread() {
			public void run() {
				try {
					// The returned image is discarded. Any exception is only printed, so a failed
					// download does not stop the start screen.
					new SkinInfo(context, 1).getImage();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
	
	final void showInterstitialAd() {
		// If the ad has not finished loading, the call does nothing, and nothing here tries again
		// later.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		//Add statistics
		if(MainActivity.tracker != null) {
			MainActivity.tracker.setScreenName("me.evvotor.skinsforminecraftpe.MainActivity");
			MainActivity.tracker.send(new HitBuilders.ScreenViewBuilder().build());
		}
	}
	
}
