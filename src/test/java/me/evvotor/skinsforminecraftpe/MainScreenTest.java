/*
 * Checks the screens reached from the main menu and the navigation drawer: which activity each
 * button or menu item starts and with what extras, the first-run and notice dialogs, and the help
 * links. Lists and cached skins arrive from background work, so the tests poll through waitUntil
 * before reading them. Started activities are read from Robolectric's record of startActivity
 * calls, and the next screen is then built from that same intent.
 */
package me.evvotor.skinsforminecraftpe;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MainScreenTest extends AppTest {

    /**
     * getNextStartedActivity removes the intent it returns, so each call reads the next start and
     * gives null once none are left.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String startedClass(Activity activity) {
        return nextStarted(activity).getComponent().getClassName();
    }

    @Test
    public void startShowsTheMainScreenTheCookiesNoticeAndCachesSkinOne() {
        MainActivity activity = start(MainActivity.class, new Intent());
        assertEquals(asList("Skins Catalogue", "Browse Skins", "Create a Skin", "Help"),
                visibleTexts(activity.getWindow().getDecorView()));
        assertNotNull(MainActivity.tracker);

        // The neutral button of the notice dialog shown at start opens its more-info page with a
        // VIEW intent.
        clickDialogButton(DialogInterface.BUTTON_NEUTRAL);
        Intent moreInfo = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, moreInfo.getAction());
        assertEquals("https://catalog.example/cookies.php", moreInfo.getDataString());

        activity.findViewById(R.id.main_activity_button_browse).performClick();
        assertEquals(OptionsActivity.class.getName(), startedClass(activity));
        activity.findViewById(R.id.main_activity_button_help).performClick();
        assertEquals(HelpActivity.class.getName(), startedClass(activity));
        File skinOne = new File(activity.getCacheDir(), "1.net.png");
        // Skin one is downloaded into the cache in the background, and the create button passes
        // that file as netFile, so it has to exist first.
        waitUntil(skinOne::exists);
        activity.findViewById(R.id.main_activity_button_create).performClick();
        assertEquals(skinOne.getAbsolutePath(), nextStarted(activity).getStringExtra("netFile"));
    }

    @Test
    public void categoriesScreenOpensTheTappedCategoryAndRecordsTheFirstRun() {
        OptionsActivity activity = start(OptionsActivity.class, new Intent().putExtra("showAd", false));
        // The positive button closes the first-run dialog and stores isFirstRun as false.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isFirstRun", true));

        // Category rows are found by their label, so the test does not depend on their order.
        for (TextView label : findAll(activity.findViewById(R.id.options_activity_list_categories), TextView.class)) {
            if (label.getText().toString().equals("TV and Movie Skins")) {
                label.performClick();
            }
        }
        Intent list = nextStarted(activity);
        assertEquals(SkinsActivity.class.getName(), list.getComponent().getClassName());
        SkinsActivity skins = start(SkinsActivity.class, list);
        // The list fills from a background load, so the test waits until skins is not empty before
        // reading the first row.
        waitUntil(() -> !skins.skins.isEmpty());
        assertEquals("Space Captain", visibleTexts(skins.skinsList.getChildAt(0)).get(0));
        assertEquals(1, skins.skins.size());
    }

    /** Draws frames, as a device does: the drawer slides while it is drawn. */
    private static void drawFrames(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The bitmap matches the decor view so each draw covers it; 60 steps of 16 ms advance the
        // looper clock by about a second while the drawer animates.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            decor.draw(new Canvas(bitmap));
        }
    }

    @Test
    public void drawerOpensCategoriesAndScreensAndCloses() {
        HelpActivity activity = start(HelpActivity.class, new Intent());
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        drawFrames(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        NavigationView navigation = (NavigationView) activity.findViewById(R.id.navigation_view);
        // Choosing a menu item must both close the drawer and start the most-liked list; both are
        // checked after more frames.
        navigation.getMenu().performIdentifierAction(R.id.nav_skins_most_likes, 0);
        drawFrames(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        Intent list = nextStarted(activity);
        SkinsActivity skins = start(SkinsActivity.class, list);
        waitUntil(() -> !skins.skins.isEmpty());
        // Skin 5 has the most likes.
        assertEquals("Creeper Hoodie", visibleTexts(skins.skinsList.getChildAt(0)).get(0));

        navigation.getMenu().performIdentifierAction(R.id.nav_my_favourites, 0);
        assertEquals(MyFavouritesActivity.class.getName(), startedClass(activity));
        navigation.getMenu().performIdentifierAction(R.id.nav_create_a_skin, 0);
        // Create a skin in the drawer passes the cached skin one path, as the main screen's button
        // does.
        assertEquals(new File(activity.getCacheDir(), "1.net.png").getPath(), nextStarted(activity).getStringExtra("netFile"));
        navigation.getMenu().performIdentifierAction(R.id.nav_help, 0);
        // Help is the current screen, so choosing it starts nothing.
        assertEquals(null, nextStarted(activity));
    }

    @Test
    public void helpLinksOpenABrowserOrSayToInstallOne() {
        HelpActivity activity = start(HelpActivity.class, new Intent());
        // links and urls are parallel arrays: the view at each index must open the string at the
        // same index.
        int[] links = {R.id.textViewHelpYouTube, R.id.help_activity_text_view_more, R.id.textViewHelpMaps,
                R.id.textViewHelpMods, R.id.help_activity_text_view_mcpe_servers, R.id.textViewHelpTextures,
                R.id.textViewHelpServer};
        int[] urls = {R.string.help_link_how_to, R.string.help_link_support, R.string.help_link_maps,
                R.string.help_link_mods, R.string.help_link_servers, R.string.help_link_textures,
                R.string.help_link_server};
        for (int i = 0; i < links.length; i++) {
            activity.findViewById(links[i]).performClick();
            Intent view = nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(activity.getString(urls[i]), view.getDataString());
        }

        // checkActivities(true) makes startActivity throw ActivityNotFoundException when no
        // activity matches the intent, which drives the toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.textViewHelpMaps).performClick();
        assertEquals("Install a web browser to open this link.", ShadowToast.getTextOfLatestToast());
    }
}
