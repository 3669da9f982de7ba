/*
 * Shows one skin. onCreate works out which skin to show, wires the help, options and like buttons,
 * loads a banner ad, and starts SkinLoadThread with the display width, the apply and like buttons,
 * and the similar and details layouts. The other methods load images through Glide with a
 * placeholder, swap the progress bar for the content, start a SkinDownloadThread, and reveal the
 * share and open-game buttons.
 */
package me.evvotor.skinsforminecraftpe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;

/**
 * One skin: its name, credit, counts and preview, with apply, like, share and similar skins.
 * Opened with the "id" extra, or from a shared link whose id query parameter names the skin.
 */
public class SkinActivity extends AppCompatActivity {
	
	Context context = this;
	Activity activity = this;
	Integer skinId;
	String skinName;
	boolean ownsSkin;
	boolean shared;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.skin_activity);
		
		//create Android Drawer
		NavigationDrawerController drawerController = new NavigationDrawerController(this);
		drawerController.setUpDrawer();
		
		Uri link = getIntent().getData();
		shared = link != null;
		// For a link, Integer.valueOf throws NumberFormatException when the id parameter is
		// missing or not a number. Without a link and without the extra, the id falls back to 0.
		skinId = shared ? Integer.valueOf(link.getQueryParameter("id")) : getIntent().getIntExtra("id", 0);
		// Defaults to false when the extra is absent, as with a launch from a shared link that
		// carries no extras.
		ownsSkin = getIntent().getBooleanExtra("ownsSkin", false);
		
		findViewById(R.id.buttonHelp).setOnClickListener(new SkinHelpClickListener(this));
		findViewById(R.id.skin_activity_button_options).setOnClickListener(new OptionsClickListener(this));
		Button likeButton = (Button) findViewById(R.id.skin_activity_button_like);
		likeButton.setOnClickListener(new LikeClickListener(this));
		
		AdView adView = (AdView) findViewById(R.id.skin_activity_ad_view);
		adView.setAdListener(new AdStatusListener(this, adView));
		adView.loadAd(new AdRequest.Builder().build());
		
		// Without a credit link the help button takes the whole width.
		int width = getWindowManager().getDefaultDisplay().getWidth();
		// The width is the default display's width in pixels, read once here; on a screen 1080
		// pixels wide it passes 1080.
		new SkinLoadThread(this, (Button) findViewById(R.id.buttonApply), width, likeButton,
				(LinearLayout) findViewById(R.id.skin_activity_layout_similar),
				(LinearLayout) findViewById(R.id.skin_activity_layout_details)).start();
	}
	
	final void loadSkin(Integer id, String name) {
		TextView status = (TextView) findViewById(R.id.skin_activity_text_view_status);
		new SkinDownloadThread(this, id, status, name).start();
	}
	
	final void showShareSuccess(Integer id, String name) {
		Button share = (Button) findViewById(R.id.skin_activity_button_share);
		// The share listener gets the same name and id that the caller passed, so the share refers
		// to that skin. In the shown code, both buttons are made visible only here.
		share.setOnClickListener(new ShareClickListener(this, name, id));
		share.setVisibility(View.VISIBLE);
		Button openGame = (Button) findViewById(R.id.skin_activity_button_open_game);
		openGame.setOnClickListener(new OpenMinecraftClickListener(this));
		openGame.setVisibility(View.VISIBLE);
	}
	
	final void loadSkinImage(String url, ImageView view) {
		Glide.with(context)
				.load(url)
				.placeholder(R.drawable.screenshot_unavailable)
				.into(view);
	}
	
	/**
	 * override makes Glide load the image at width by height pixels instead of the view's measured
	 * size.
	 */
	final void loadSkinImageSized(String url, ImageView view, int width, int height) {
		Glide.with(context)
				.load(url)
				.placeholder(R.drawable.screenshot_unavailable)
				.override(width, height)
				.into(view);
	}
	
	final void showSkinContent() {
		// GONE removes the progress bar from the layout so it takes no space, and the content then
		// becomes visible in its place.
		findViewById(R.id.skin_activity_progress_bar).setVisibility(View.GONE);
		findViewById(R.id.skin_activity_content).setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		//Add statistics
		if(MainActivity.tracker != null) {
			MainActivity.tracker.setScreenName("me.evvotor.skinsforminecraftpe.SkinActivity");
			MainActivity.tracker.send(new HitBuilders.ScreenViewBuilder().build());
		}
	}
	
}
