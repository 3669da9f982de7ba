/*
 * Exercises the skin list screen, SkinsActivity, and the loaders behind it: the first page and
 * paging on scroll, search from the options menu, empty and failed results, mapping an option
 * string to a request address, and SkinListLoader's paging and its cached first page. list()
 * starts the activity and waits until isLoading is false, so assertions see a finished load.
 */
package me.evvotor.skinsforminecraftpe;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.evvotor.skinsforminecraftpe.category.SkinCategory;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

public class SkinsListTest extends AppTest {

    private static SkinsActivity list(Intent intent) {
        SkinsActivity activity = start(SkinsActivity.class, intent);
        waitUntil(() -> !activity.isLoading);
        return activity;
    }

    /**
     * Returns null unless the error view is visible, so null means no error is shown.
     */
    private static String error(SkinsActivity activity) {
        TextView error = (TextView) activity.findViewById(R.id.skins_activity_text_view_error);
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : null;
    }

    @Test
    public void listShowsCardsLoadsTheNextPageOnScrollAndOpensATappedSkin() {
        SkinsActivity activity = list(new Intent().putExtra("option", "All Skins"));
        assertEquals(100, activity.skins.size());
        // A card's visible texts are the name, likes and downloads, which match skin 1's 42 likes
        // and 310 applies.
        assertEquals(asList("Blue Explorer", "42", "310"), visibleTexts(activity.skinsList.getChildAt(0)));

        activity.skinsList.getChildAt(1).performClick();
        Intent skin = shadowOf(activity).getNextStartedActivity();
        assertEquals(SkinActivity.class.getName(), skin.getComponent().getClassName());
        assertEquals(2, skin.getIntExtra("id", 0));

        // Scrolling to the last of the 100 cards starts the next page. The first wait is for the
        // size to grow, because isLoading can still be false right after the scroll; only then
        // does waiting for isLoading to clear mean the page is done, giving 100 + 13 = 113.
        activity.skinsList.scrollToPosition(99);
        waitUntil(() -> activity.skins.size() > 100);
        waitUntil(() -> !activity.isLoading);
        assertEquals(113, activity.skins.size());
        assertEquals(null, error(activity));
    }

    @Test
    public void searchDialogOpensTheResultsList() {
        OptionsActivity main = start(OptionsActivity.class, new Intent().putExtra("showAd", false));
        shadowOf(main).clickMenuItem(R.id.action_search);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.search_dialog_keywords)).setText("KNIGHT");
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        SkinsActivity results = list(shadowOf(main).getNextStartedActivity());
        assertEquals(1, results.skins.size());
        assertEquals("Forest Knight", visibleTexts(results.skinsList.getChildAt(0)).get(0));

        // Reserved characters in the keywords are searched for, not read as part of the address.
        SkinsActivity fan = list(new Intent().putExtra("option", "Search Skins").putExtra("keywords", "#1"));
        assertEquals(1, fan.skins.size());
    }

    @Test
    public void listSaysWhenThereAreNoSkinsOrTheyCannotBeLoaded() {
        Intent search = new Intent().putExtra("option", "Search Skins").putExtra("keywords", "nothing like this");
        assertEquals("No skins were found.", error(list(search)));
        // The same search intent is reused so that only the connection differs from the case
        // above.
        offline(() -> {
            SkinsActivity failed = list(search);
            assertEquals("The skins could not be loaded. Check your connection.", error(failed));
            assertEquals(View.GONE, failed.skinsList.getVisibility());
        });
    }

    @Test
    public void optionsMapToTheirCategoryByNameThenByPrefix() throws InterruptedException {
        // Each row pairs an option with the request path it must give. Names that match a category
        // map to it regardless of case, and other options fall back by their prefix, so "Mobs"
        // gives mob skins and "Seasons" gives seasonal skins.
        String[][] cases = {
                {"Most%20Likes", "list.php?option=most%20likes"},
                {"tv%20and%20movie%20skins", "list.php?option=tv%20and%20movie%20skins"},
                {"Most%20Liked", "list.php?option=most%20downloads"},
                {"Mobs", "list.php?option=mob%20skins"},
                {"Seasons", "list.php?option=seasonal%20skins"},
                {"Search", "search.php?keywords=hat"},
                {"TV_Shows", "list.php?option=tv%20and%20movie%20skins"},
                {"Dragons", "list.php?option=youtuber%20skins"},
        };
        for (String[] c : cases) {
            // get() without setup() leaves onCreate unrun, so no load starts by itself and the
            // fields can be set directly.
            SkinsActivity activity = Robolectric.buildActivity(SkinsActivity.class).get();
            activity.option = c[0];
            activity.keywords = "hat";
            // Off the main thread, so the screen updates it posts wait in the looper.
            Thread loader = new CategorySkinsLoader(activity);
            loader.start();
            // join waits for the loader thread, so skinsLoader is assigned before its url is read.
            loader.join();
            // The loader's url field is read reflectively, since the test has no accessor for it.
            String url = ReflectionHelpers.getField(activity.skinsLoader, "url");
            assertTrue(c[0] + " gave " + url, url.endsWith("/partial/" + c[1]));
        }
    }

    @Test
    public void loaderPagesAndFallsBackToTheCachedFirstPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SkinListLoader loader = new SkinListLoader(context, SkinCategory.OTHER_SKINS);
        // OTHER_SKINS gives 100 skins on the first page, 2 on the next, and 0 once it is
        // exhausted.
        assertEquals(100, loader.loadSkins().size());
        assertTrue(loader.getAreMore());
        assertEquals(2, loader.loadMore().size());
        assertEquals(0, loader.loadMore().size());

        offline(() -> {
            // Offline, a new loader for the same category returns the cached 100 skins and still
            // reports more. A search has no cache and throws JSONException, and a loader that has
            // not loaded reports no more.
            SkinListLoader cached = new SkinListLoader(context, SkinCategory.OTHER_SKINS);
            try {
                assertEquals(100, cached.loadSkins().size());
                assertTrue(cached.getAreMore());
                new SkinListLoader(context, SkinCategory.SEARCH_SKINS, "robot").loadSkins();
                // AssertionError is an Error, not an Exception, so neither catch below swallows it
                // and the test fails.
                throw new AssertionError("a search has no cache to fall back on");
            } catch (JSONException expected) {
                assertFalse(new SkinListLoader(context, SkinCategory.MOB_SKINS).getAreMore());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
