/*
 * Shows the category list. Every child of the categories list shares one
 * OptionsCategoryClickListener. The first-run cookies dialog appears while isFirstRun is missing
 * or true, and an interstitial is loaded unless the launching intent sets showAd to false. The
 * menu offers help and search, and onStart reports the screen to the shared tracker once
 * MainActivity has created it.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;

/**
 * Lists the skin categories; each label opens its list.
 */
public class OptionsActivity extends AppCompatActivity {
	
	Context context = this;
	
	private InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.options_activity);
		
		//create Android Drawer
		NavigationDrawerController drawerController = new NavigationDrawerController(this);
		drawerController.setUpDrawer();
		
		// Every label of the list opens its category.
		ViewGroup categories = (ViewGroup) findViewById(R.id.options_activity_list_categories);
		// A single instance serves all the labels and is built from the activity alone, so the
		// clicked view passed to onClick is what tells one category from another.
		View.OnClickListener categoryListener = new OptionsCategoryClickListener(this);
		for (int i = 0; i < categories.getChildCount(); i++) {
			categories.getChildAt(i).setOnClickListener(categoryListener);
		}
		
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		if (prefs.getBoolean("isFirstRun", true)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(R.string.main_activity_alert_cookies_title);
			builder.setMessage(R.string.main_activity_alert_cookies_message);
			// Unlike the start screen's copy of this dialog, OK here goes to
			// FirstRunDialogListener, which is given the preferences so it can update the flag.
			builder.setPositiveButton(R.string.main_activity_alert_cookies_okay, new FirstRunDialogListener(this, prefs));
			builder.setNeutralButton(R.string.main_activity_alert_cookies_more_info, new CookiesMoreInfoListener(this));
			builder.show();
		}
		
		// The extra defaults to true, so any launch without it loads an ad. When it is false, no
		// InterstitialAd is created and the field keeps its initial value.
		if (getIntent().getBooleanExtra("showAd", true)) {
			interstitialAd = new InterstitialAd(context);
			interstitialAd.setAdUnitId(getString(R.string.ad_unit_interstitial));
			interstitialAd.setAdListener(new OptionsAdListener(this));
			interstitialAd.loadAd(new AdRequest.Builder().build());
		}
	}
	
	final void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.help_search, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == R.id.action_help) {
			//then start the help activity
			Intent intent = new Intent(context, HelpActivity.class);
			startActivity(intent);
		}
		else if(item.getItemId() == R.id.action_search) {
			SearchDialog dialog = new SearchDialog(context);
			dialog.show();
		}
		
		// Returns true for every item, including ids it does not match, so the selection never
		// falls through to the framework's default handling.
		return true;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		//Add statistics
		if(MainActivity.tracker != null) {
			MainActivity.tracker.setScreenName("me.evvotor.skinsforminecraftpe.OptionsActivity");
			MainActivity.tracker.send(new HitBuilders.ScreenViewBuilder().build());
		}
	}
	
}
