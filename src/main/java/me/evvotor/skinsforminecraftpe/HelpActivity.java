/*
 * Builds the help screen: it sets up the navigation drawer, then gives each of seven help text
 * views its own click listener. Every listener is built with this activity. onStart reports a
 * screen view through MainActivity's static analytics tracker, and skips this when the tracker is
 * null.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;

public class HelpActivity extends AppCompatActivity {
	
	/**
	 * Activity reference kept as a field and never reassigned.
	 */
	final Context context = this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_activity);
		
		//create Android Drawer
		NavigationDrawerController drawerController = new NavigationDrawerController(this);
		drawerController.setUpDrawer();
		
		//view for how to
		TextView helpYouTube = (TextView) findViewById(R.id.textViewHelpYouTube);
		View.OnClickListener helpYouTubeListener = new HelpYouTubeListener(this);
		helpYouTube.setOnClickListener(helpYouTubeListener);
		
		//view for support
		TextView helpSupport = (TextView) findViewById(R.id.help_activity_text_view_more);
		View.OnClickListener helpSupportListener = new HelpSupportListener(this);
		helpSupport.setOnClickListener(helpSupportListener);
		
		//view for maps
		TextView helpMaps = (TextView) findViewById(R.id.textViewHelpMaps);
		View.OnClickListener helpMapsListener = new HelpMapsListener(this);
		helpMaps.setOnClickListener(helpMapsListener);
		
		//view for mods
		TextView helpMods = (TextView) findViewById(R.id.textViewHelpMods);
		View.OnClickListener helpModsListener = new HelpModsListener(this);
		helpMods.setOnClickListener(helpModsListener);
		
		//view for mcpe servers
		TextView helpServers = (TextView) findViewById(R.id.help_activity_text_view_mcpe_servers);
		View.OnClickListener helpServersListener = new HelpServersListener(this);
		helpServers.setOnClickListener(helpServersListener);
		
		//view for texture packs
		TextView helpTextures = (TextView) findViewById(R.id.textViewHelpTextures);
		View.OnClickListener helpTexturesListener = new HelpTexturesListener(this);
		helpTextures.setOnClickListener(helpTexturesListener);
		
		//view for the server
		TextView helpServer = (TextView) findViewById(R.id.textViewHelpServer);
		View.OnClickListener helpServerListener = new HelpServerLinkListener(this);
		helpServer.setOnClickListener(helpServerListener);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		//Add statistics
		if(MainActivity.tracker != null) {
			// Only reached when the shared tracker exists. The screen name is set just before
			// sending, so the hit is recorded under this screen.
			MainActivity.tracker.setScreenName("me.evvotor.skinsforminecraftpe.HelpActivity");
			MainActivity.tracker.send(new HitBuilders.ScreenViewBuilder().build());
		}
	}
	
}
