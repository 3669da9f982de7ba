/*
 * Handles skin submission. onCreate wires the category spinner and the submit button, plus the
 * file picker, options and help buttons, loads a banner ad, and starts GcmRegistrationThread. When
 * a file is picked, its path goes into skinPath and SkinImageLoader is started. uploadSkin starts
 * a SkinUploader with the status view, and showSubmitted appends a confirmation and reveals share
 * and open-skin buttons for the new skin id.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.ipaulpro.afilechooser.utils.FileUtils;

/**
 * Form for submitting a skin: name, creator link, category and a skin file, checked, previewed and
 * uploaded.
 */
public class SubmitActivity extends AppCompatActivity {
	
	Context context = this;
	/**
	 * The chosen skin file; null until one is chosen.
	 */
	String skinPath;
	ImageView previewImage;
	private TextView statusView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.submit_activity);
		
		//create Android Drawer
		NavigationDrawerController drawerController = new NavigationDrawerController(this);
		drawerController.setUpDrawer();
		
		previewImage = (ImageView) findViewById(R.id.submit_activity_image_view_preview);
		statusView = (TextView) findViewById(R.id.submit_activity_text_view_status);
		Spinner spinner = (Spinner) findViewById(R.id.submit_activity_spinner_category);
		Button submitButton = (Button) findViewById(R.id.submit_activity_button_submit);
		// The two listeners are tied together only through these arguments: the selection listener
		// holds the submit button, and the submit listener holds the spinner.
		spinner.setOnItemSelectedListener(new SkinCategorySelectionListener(this, submitButton, spinner));
		submitButton.setOnClickListener(new SubmitClickListener(this, spinner));
		findViewById(R.id.submit_activity_button_pick_file).setOnClickListener(new PickSkinFileClickListener(this));
		findViewById(R.id.submit_activity_button_options).setOnClickListener(new SubmitOptionsClickListener(this));
		findViewById(R.id.submit_activity_button_help).setOnClickListener(new SubmitHelpClickListener(this));
		
		AdView adView = (AdView) findViewById(R.id.submit_activity_ad_view);
		adView.setAdListener(new BannerAdListener(this, adView));
		adView.loadAd(new AdRequest.Builder().build());
		
		// The thread is started without waiting for it, so the form is usable at once. uploadSkin
		// receives the device and GCM ids from its caller as plain arguments.
		new GcmRegistrationThread(this).start();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is the skin file picker.
		if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
			// This runs only for a successful pick that returned data. A cancelled pick leaves
			// skinPath as it was, so an earlier file stays chosen. Each new pick replaces the path
			// and starts SkinImageLoader again.
			skinPath = FileUtils.getPath(context, data.getData());
			new SkinImageLoader(this).start();
		}
	}
	
	final void uploadSkin(String name, String category, String creatorLink, String filePath, String deviceId, String gcmId) {
		// The text is set on the calling thread before the upload thread starts, and that same
		// status view is then handed to SkinUploader.
		statusView.setText(R.string.submit_activity_uploading);
		new SkinUploader(this, name, category, creatorLink, deviceId, gcmId, filePath, statusView).start();
	}
	
	final void showSubmitted(Integer skinId, String name) {
		// The confirmation is appended after a blank line instead of replacing the text, so
		// earlier status messages stay visible. getString formats the resource with the name.
		statusView.setText(statusView.getText() + "\n\n" + getString(R.string.submit_activity_submitted, name));
		Button share = (Button) findViewById(R.id.submit_activity_button_share);
		share.setOnClickListener(new ShareSubmittedSkinClickListener(this, name, skinId));
		share.setVisibility(View.VISIBLE);
		Button openSkin = (Button) findViewById(R.id.submit_activity_button_open_skin);
		// setOnClickListener replaces any earlier listener, so each new submission rebinds both
		// buttons to the latest skin id.
		openSkin.setOnClickListener(new OpenSkinClickListener(this, skinId));
		openSkin.setVisibility(View.VISIBLE);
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
		
		return true;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		//Add statistics
		if(MainActivity.tracker != null) {
			MainActivity.tracker.setScreenName("me.evvotor.skinsforminecraftpe.SubmitActivity");
			MainActivity.tracker.send(new HitBuilders.ScreenViewBuilder().build());
		}
	}
	
}
