/*
 * Shows a grid of skins. onCreate reads the option and keywords extras and builds the adapter over
 * the skins list, with one column on phones and two on tablets. It then starts CategorySkinsLoader
 * for the first page. Paging goes through isLoading, which is set before each loader starts,
 * loadMoreSkins for the next page, onSkinsLoaded to append results, and showError to replace the
 * grid with a message.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;

import java.util.ArrayList;

/**
 * Lists the skins of a category or a search in a grid, loading the next page near the end.
 */
public class SkinsActivity extends AppCompatActivity {
	
	Context context = this;
	
	/**
	 * The category label with its spaces as %20, the form CategorySkinsLoader maps to a category.
	 */
	String option;
	String keywords;
	SkinListLoader skinsLoader;
	/**
	 * True while a page is loading; the loaders clear it when a load ends.
	 */
	boolean isLoading;
	/**
	 * The adapter is handed this same list, so appending to it and then notifying the adapter is
	 * how the grid grows.
	 */
	ArrayList skins;
	RecyclerView skinsList;
	RecyclerView.LayoutManager layoutManager;
	InterstitialAd interstitialAd;
	private SkinsAdapter adapter;
	/**
	 * The count is static, so it runs across all SkinsActivity instances for the life of the
	 * process rather than per screen.
	 */
	private static int openedSkins = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.skins_activity);
		
		//create Android Drawer
		NavigationDrawerController drawerController = new NavigationDrawerController(this);
		drawerController.setUpDrawer();
		
		// getStringExtra returns null when the option extra is missing, and replace then throws.
		// Each space becomes %20, so "Boys and Girls" becomes "Boys%20and%20Girls".
		option = getIntent().getStringExtra("option").replace(" ", "%20");
		keywords = getIntent().getStringExtra("keywords");
		
		skins = new ArrayList();
		int columns = getResources().getBoolean(R.bool.is_tablet) ? 2 : 1;
		skinsList = (RecyclerView) findViewById(R.id.skins_activity_list_view_skins);
		adapter = new SkinsAdapter(context, skins, new SkinsItemClickListener(this), columns);
		layoutManager = new GridLayoutManager(context, columns);
		skinsList.setLayoutManager(layoutManager);
		skinsList.setAdapter(adapter);
		skinsList.addOnScrollListener(new SkinsScrollListener(this));
		
		// The flag is set before the first loader starts, just as loadMoreSkins does, so it is
		// already true while the first page loads.
		isLoading = true;
		new CategorySkinsLoader(this).start();
	}
	
	final void hideSkinsList() {
		skinsList.setVisibility(View.GONE);
	}
	
	final void showLoading() {
		findViewById(R.id.skins_activity_progress_bar).setVisibility(View.VISIBLE);
	}
	
	/**
	 * Results are appended rather than replaced, so each page lands below the earlier ones. The
	 * method touches views, so it has to run on the UI thread.
	 */
	final void onSkinsLoaded(ArrayList list) {
		skins.addAll(list);
		adapter.notifyDataSetChanged();
		skinsList.setVisibility(View.VISIBLE);
		findViewById(R.id.skins_activity_progress_bar).setVisibility(View.GONE);
	}
	
	/**
	 * This is a static method that takes the activity as an argument. It hides the grid along with
	 * the progress bar, so skins already on screen disappear too.
	 */
	static void showError(SkinsActivity activity, String message) {
		TextView error = (TextView) activity.findViewById(R.id.skins_activity_text_view_error);
		error.setText(message);
		error.setVisibility(View.VISIBLE);
		activity.hideSkinsList();
		activity.findViewById(R.id.skins_activity_progress_bar).setVisibility(View.GONE);
	}
	
	final void loadMoreSkins() {
		isLoading = true;
		new MoreSkinsLoader(this).start();
	}
	
	/**
	 * Every third skin opened from a list shows an interstitial.
	 */
	final boolean shouldShowAd() {
		// The count is increased before the test, so the third, sixth and ninth calls return true
		// and all others return false.
		return ++openedSkins % 3 == 0;
	}
	
	final void loadInterstitial() {
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_interstitial));
		interstitialAd.setAdListener(new InterstitialAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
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
			MainActivity.tracker.setScreenName("me.evvotor.skinsforminecraftpe.SkinsActivity");
			MainActivity.tracker.send(new HitBuilders.ScreenViewBuilder().build());
		}
	}
	
}
