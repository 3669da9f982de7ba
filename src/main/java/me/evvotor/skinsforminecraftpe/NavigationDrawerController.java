/*
 * Sets up the toolbar and navigation drawer of an app-compat activity that holds the expected view
 * ids, and turns drawer item taps into screen changes. The constructor only looks up the drawer
 * and navigation views. setUpDrawer must then run to install the toolbar, the toggle and this
 * object as the item listener. Category items always start the skins list with the item title as
 * its option. Every other item starts its screen only when the current activity is not already
 * that screen.
 */
package me.evvotor.skinsforminecraftpe;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import java.io.File;

public class NavigationDrawerController implements NavigationView.OnNavigationItemSelectedListener {
    private NavigationView navigationView;
    private DrawerLayout drawerLayout;
    private Activity activity;

    /**
     * findViewById returns null until the activity's content view is set, so this object must be
     * created after setContentView.
     */
    public NavigationDrawerController(Activity activity) {
        this.activity = activity;
        navigationView = (NavigationView) this.activity.findViewById(R.id.navigation_view);
        drawerLayout = (DrawerLayout) this.activity.findViewById(R.id.drawer_layout);
    }

    public void setUpDrawer() {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(activity.getResources().getColor(R.color.white));
        toolbar.setTitle(R.string.nav_title);
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        navigationView.setNavigationItemSelectedListener(this);
        // The app name serves as the accessibility description for both opening and closing the
        // drawer.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.app_name, R.string.app_name);
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        // syncState matches the toggle's icon to whether the drawer is currently open or closed.
        actionBarDrawerToggle.syncState();
        ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);
        // A white menu icon is drawn as the home-as-up indicator in place of the default arrow.
        supportActionBar.setHomeAsUpIndicator(R.drawable.ic_menu_white_24dp);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The drawer closes on every tap, including taps on items the switch does not handle.
        drawerLayout.closeDrawers();
        Intent intent;
        switch (menuItem.getItemId()) {
            case R.id.nav_skins_all:
            case R.id.nav_skins_most_likes:
            case R.id.nav_skins_most_downloads:
            case R.id.nav_skins_most_recent:
            case R.id.nav_skins_people:
            case R.id.nav_skins_games:
            case R.id.nav_skins_tv_and_movies:
            case R.id.nav_skins_fantasy:
            case R.id.nav_skins_mobs:
            case R.id.nav_skins_youtuber:
            case R.id.nav_skins_other:
            case R.id.nav_skins_seasonal:
            case R.id.nav_skins_featured: {
                intent = new Intent(activity, SkinsActivity.class);
                // The skins screen receives the menu label as its option, not the item id.
                if(menuItem.getTitle() != null)
                {
                    String category = menuItem.getTitle().toString();
                    intent.putExtra("option", category);
                }

                // A new skins screen starts even when the current screen already is one, so the
                // user can switch category from there.
                activity.startActivity(intent);
                break;
            }
            case R.id.nav_my_favourites: {
                if (!(activity instanceof MyFavouritesActivity)) {
                    intent = new Intent(activity, MyFavouritesActivity.class);
                    activity.startActivity(intent);
                }
                break;
            }
            case R.id.nav_my_skins: {
                if (!(activity instanceof MySkinsActivity)) {
                    intent = new Intent(activity, MySkinsActivity.class);
                    activity.startActivity(intent);
                }
                break;
            }
            case R.id.nav_create_a_skin: {
                 // Both creator screens are checked, so the creator is not started again from
                 // inside itself.
                 if (!(activity instanceof ComponentSelectionActivity) && !(activity instanceof CanvasActivity)) {
					 intent = new Intent(activity, ComponentSelectionActivity.class);
					 // The creator opens the skin file that the main screen caches.
					 final File netFile = new File(activity.getCacheDir(), "1.net.png");
					 intent.putExtra("netFile", netFile.getAbsolutePath());
					 activity.startActivity(intent);
				 }
                break;
            }
            case R.id.nav_submit_a_skin: {
                if (!(activity instanceof SubmitActivity)) {
                    intent = new Intent(activity, SubmitActivity.class);
                    activity.startActivity(intent);
                }
                break;
            }
            case R.id.nav_help: {
                if (!(activity instanceof HelpActivity)) {
                    intent = new Intent(activity, HelpActivity.class);
                    activity.startActivity(intent);
                }
                break;
            }
            default: {
                // Returning false tells NavigationView the item was not handled, so it is not
                // shown as selected.
                return false;
            }
        }
        return true;
    }
}
