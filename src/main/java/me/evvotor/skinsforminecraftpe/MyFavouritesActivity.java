/*
 * Shows the user's favourites. onCreate hides the error label and starts a FavouritesLoader,
 * handing it the list layout and the error view to fill. loadImage fetches a screenshot into a
 * view through Glide, sized to the screen width, and records the view. onDestroy sets the
 * destroyed flag first, so later loadImage calls do nothing, then clears Glide's request on every
 * recorded view.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.HitBuilders;

import java.util.ArrayList;

public class MyFavouritesActivity extends AppCompatActivity {
	
	Context context = this;
	
	/**
	 * Set in onDestroy. Together with isFinishing, it stops loads from starting once the activity
	 * is going away.
	 */
	private boolean destroyed = false;
	/**
	 * Every view passed to loadImage while active, kept so that onDestroy can clear each one. A
	 * view loaded twice is listed twice.
	 */
	private ArrayList<ImageView> loadedImageViews = new ArrayList<ImageView>();
	
	final void loadImage(String url, ImageView view)
	{
		if(!isFinishing() && !destroyed)
		{
			int widthPixels = getResources().getDisplayMetrics().widthPixels;
			float density = getResources().getDisplayMetrics().density;
			// Example: 1080 pixels at density 3 gives 1080 - 60 = 1020.
			int width = widthPixels - (int)(20 * density); // Screen width minus padding
			// 1020 * 0.563 = 574.26, which rounds to 574. Math.round returns a long here, hence
			// the cast.
			int height = (int)Math.round((width) * 0.563); // Height is proportional to width
			Glide.with(context)
					.load(url)
					.placeholder(R.drawable.screenshot_unavailable)
					.override(width, height)
					.into(view);

			loadedImageViews.add(view);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_favourites_activity);
		
		//create Android Drawer
		NavigationDrawerController drawerController = new NavigationDrawerController(this);
		drawerController.setUpDrawer();

		// Hide the error text
		TextView errorView = (TextView) findViewById(R.id.my_favourites_activity_text_view_error);
		errorView.setVisibility(View.GONE);

		// Setup host for view
		LinearLayout favouritesLayout = (LinearLayout) findViewById(R.id.linearLayoutFavourites);

		// The loader gets both views so it can fill the list or show the error label itself.
		FavouritesLoader loader = new FavouritesLoader(this, favouritesLayout, errorView);
		loader.start();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.help_search, menu);
		return true;
	}
	
	@Override
	protected void onDestroy()
	{
		// Set before clearing, so any loadImage call after this point is ignored.
		destroyed = true;

		for (ImageView view : loadedImageViews)
			Glide.clear(view);
		
		super.onDestroy();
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
			MainActivity.tracker.setScreenName("me.evvotor.skinsforminecraftpe.MyFavouritesActivity");
			MainActivity.tracker.send(new HitBuilders.ScreenViewBuilder().build());
		}
	}
	
}
