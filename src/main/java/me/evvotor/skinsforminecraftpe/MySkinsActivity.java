/*
 * Lists the user's uploaded skins in a RecyclerView grid: one column, or two where the is_tablet
 * resource is true. onCreate installs an adapter over an empty list, then starts a
 * SkinsLoaderThread with this activity. parseSkins asks a MySkinsLoader for JSON and turns each
 * entry of its "skins" array into a SkinInfo. If the "error" flag is true, it throws a
 * JSONException carrying the server's "description". setSkins swaps in a fresh adapter for a new
 * list, reusing the stored click listener and column count. showError, hideProgressBar and
 * showRecyclerView change view visibility. Because they touch views, they must run on the UI
 * thread. onDestroy marks the activity destroyed and clears Glide on the recorded image views.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.analytics.HitBuilders;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.evvotor.exception.ApiException;

public class MySkinsActivity extends AppCompatActivity {
	
	Context context = this;
	RecyclerView recyclerView;
	private boolean destroyed = false;
	/**
	 * Raw list, cast to ImageView elements in onDestroy.
	 */
	private ArrayList loadedImageViews = new ArrayList();
	private View.OnClickListener itemClickListener;
	private SkinsAdapter adapter;
	private RecyclerView.LayoutManager layoutManager;
	private int columns;
	/**
	 * Current skin list. It starts empty in onCreate and is replaced by setSkins.
	 */
	ArrayList skins;
	
	//load the skins on a background thread
	private void fetchSkins()
	{
		// The thread gets this activity so it can call back into parseSkins and the view helpers.
		SkinsLoaderThread thread = new SkinsLoaderThread(this);
		thread.start();
	}
	
	//show error label
	final void showError(int resource)
	{
		// The label's text comes from the given string resource, and the label is then made
		// visible.
		TextView error = (TextView) findViewById(R.id.my_skins_activity_text_view_error);
		error.setText(resource);
		error.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Expects an object with a boolean "error", a "skins" array whose items each hold int "id",
	 * string "name", int "downloads" and int "likes", and a "description" when error is true. A
	 * missing key makes the org.json getter throw a JSONException.
	 */
	final ArrayList parseSkins() throws FileNotFoundException, ApiException, JSONException
	{
		ArrayList skins = new ArrayList();
		MySkinsLoader loader = new MySkinsLoader(context);
		
		JSONObject json = loader.loadSkins();
		boolean error = json.getBoolean("error");
		if(!error)
		{
			// Iterates a separate copy of the array, made by serializing it and parsing it again;
			// entries keep their JSON order.
			JSONArray jsonSkins = new JSONArray(json.getJSONArray("skins").toString());
			for(int i = 0; i < jsonSkins.length(); i++)
			{
				JSONObject jsonSkin = jsonSkins.getJSONObject(i);
				int id = jsonSkin.getInt("id");
				String name = jsonSkin.getString("name");
				int downloads = jsonSkin.getInt("downloads");
				int likes = jsonSkin.getInt("likes");
				
				SkinInfo skin = new SkinInfo(context, id);
				skin.setName(name);
				skin.setDownloads(downloads);
				skin.setLikes(likes);
				
				skins.add(skin);
			}
		}
		else
		{
			// Turns a reported error into an exception, so callers handle server errors and
			// malformed JSON through the same catch.
			String description = json.getString("description");
			throw new JSONException("JSON says error occurred; " + description);
		}
		
		return skins;
	}
	
	final void hideProgressBar()
	{
		ProgressBar progressBar = (ProgressBar) findViewById(R.id.my_skins_activity_progress_bar);
		progressBar.setVisibility(View.GONE);
	}
	
	final void showRecyclerView()
	{
		recyclerView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Builds a new adapter instead of updating the old one, and passes the same listener and
	 * column count as onCreate, so the grid and the items stay in step.
	 */
	public void setSkins(ArrayList skins) {
		this.skins = skins;
		adapter = new SkinsAdapter(context, this.skins, itemClickListener, columns);
		recyclerView.setAdapter(adapter);
		recyclerView.setOnClickListener(itemClickListener);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_skins_activity);
		
		//create Android Drawer
		NavigationDrawerController drawerController = new NavigationDrawerController(this);
		drawerController.setUpDrawer();
		
		skins = new ArrayList();
		itemClickListener = new MySkinClickListener(this);
		
		// The same columns value goes to both the adapter and the GridLayoutManager, so they agree
		// on the grid width.
		columns = getResources().getBoolean(R.bool.is_tablet) ? 2 : 1;
		adapter = new SkinsAdapter(context, skins, itemClickListener, columns);
		recyclerView = (RecyclerView) findViewById(R.id.my_skins_activity_list_view_skins);
		layoutManager = new GridLayoutManager(context, columns);

		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);

		// Runs after the adapter and layout manager are attached, so the empty list shows until
		// setSkins replaces it.
		fetchSkins();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.help_search, menu);
		return true;
	}
	
	@Override
	protected void onDestroy()
	{
		// Set before the Glide requests are cleared.
		destroyed = true;
		for (ImageView view : (ArrayList<ImageView>)loadedImageViews)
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
			MainActivity.tracker.setScreenName("me.evvotor.skinsforminecraftpe.MySkinsActivity");
			MainActivity.tracker.send(new HitBuilders.ScreenViewBuilder().build());
		}
	}
	
}
