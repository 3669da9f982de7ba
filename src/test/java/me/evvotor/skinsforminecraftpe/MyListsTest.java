/*
 * Checks the two per-device lists: favourites, built from liked-skin flags in the default shared
 * preferences, and submitted skins, fetched by a loader keyed on the stored device id and cached
 * to a file. Each test writes preferences first, then starts the screen and polls until its cards
 * or its message appear. The loader test also swaps in a failing HTTP client to show which answers
 * come from the cache.
 */
package me.evvotor.skinsforminecraftpe;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import me.evvotor.exception.ApiException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyListsTest extends AppTest {

    /**
     * commit() writes synchronously, so the id is stored before the activity or loader started
     * next reads it.
     */
    private static void setDeviceId(String id) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("uniqueDeviceId", id).commit();
    }

    /**
     * null stands for a hidden message, so the waits below end only once one is shown.
     */
    private static String message(View view) {
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : null;
    }

    @Test
    public void favouritesShowLikedSkinsAsCardsThatOpenThem() {
        // skinRating5 and skinRating8 set to true make skins 5 and 8 the liked ones that the
        // screen loads.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("skinRating5", true).putBoolean("skinRating8", true).putBoolean("isFirstRun", false).commit();
        MyFavouritesActivity activity = start(MyFavouritesActivity.class, new Intent());
        ViewGroup cards = (ViewGroup) activity.findViewById(R.id.linearLayoutFavourites);
        waitUntil(() -> cards.getChildCount() == 2);
        assertTrue(visibleTexts(cards).containsAll(asList("Creeper Hoodie", "Snowman Suit")));
        assertEquals(null, message(activity.findViewById(R.id.my_favourites_activity_text_view_error)));

        findAll(cards, TextView.class).get(0).performClick();
        int id = shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0);
        // The test does not fix the card order, so either liked id passes.
        assertTrue(id == 5 || id == 8);
    }

    @Test
    public void favouritesSayWhenNothingIsLiked() {
        MyFavouritesActivity activity = start(MyFavouritesActivity.class, new Intent());
        View error = activity.findViewById(R.id.my_favourites_activity_text_view_error);
        waitUntil(() -> message(error) != null);
        assertEquals("You have not liked any skins yet.", message(error));
    }

    @Test
    public void mySkinsListsTheDevicesSubmissionsThatOpenTheirPage() {
        setDeviceId("test-device-2");
        MySkinsActivity activity = start(MySkinsActivity.class, new Intent());
        waitUntil(() -> activity.recyclerView.getVisibility() == View.VISIBLE);
        // The first row shows the name followed by two texts of 0.
        assertEquals(asList("River Guide", "0", "0"), visibleTexts(activity.recyclerView.getChildAt(0)));
        activity.recyclerView.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(15, opened.getIntExtra("id", 0));
        SkinActivity page = start(SkinActivity.class, opened);
        TextView name = (TextView) page.findViewById(R.id.textViewSkinName);
        // The page loads in the background and marks a submission that is not yet approved in its
        // name, and it shows the cancel button.
        waitUntil(() -> name.getText().toString().equals("River Guide (Pending approval)"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.button_cancel).getVisibility());

        // Device id 0 has no submissions, so the empty message shows.
        setDeviceId("0");
        MySkinsActivity none = start(MySkinsActivity.class, new Intent());
        View error = none.findViewById(R.id.my_skins_activity_text_view_error);
        waitUntil(() -> message(error) != null);
        assertEquals("You have not submitted any skins yet.", message(error));
    }

    @Test
    public void mySkinsLoaderNeedsADeviceIdAndKeepsItsFirstAnswer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try {
            // Without a stored device id, the constructor itself throws ApiException.
            new MySkinsLoader(context);
            throw new AssertionError("no device id was accepted");
        } catch (ApiException expected) {
        }
        setDeviceId("test-device-1");
        assertEquals("Golden Hero", new MySkinsLoader(context).loadSkins().getJSONArray("skins").getJSONObject(0).getString("name"));
        // The first answer is saved to the cache as my_skins_1.0.json.
        assertTrue(new File(context.getCacheDir(), "my_skins_1.0.json").exists());
        // Another device's answer is not fetched while the cache is there.
        setDeviceId("test-device-2");
        offline(() -> {
            try {
                // With network calls failing, id 13 can only come from the answer cached for
                // test-device-1.
                assertEquals(13, new MySkinsLoader(context).loadSkins().getJSONArray("skins").getJSONObject(0).getInt("id"));
            } catch (Exception e) {
                // Runnable cannot throw checked exceptions, so they are rethrown as an
                // AssertionError.
                throw new AssertionError(e);
            }
        });
        // With the cache gone and the network failing, the screen shows its load error instead.
        new File(context.getCacheDir(), "my_skins_1.0.json").delete();
        offline(() -> {
            MySkinsActivity failed = start(MySkinsActivity.class, new Intent());
            View error = failed.findViewById(R.id.my_skins_activity_text_view_error);
            waitUntil(() -> message(error) != null);
            assertEquals("Your skins could not be loaded.", message(error));
        });
        // An unknown id, online, gives an empty list, shown with the same message as device 0.
        setDeviceId("unknown-device");
        MySkinsActivity empty = start(MySkinsActivity.class, new Intent());
        View error = empty.findViewById(R.id.my_skins_activity_text_view_error);
        waitUntil(() -> message(error) != null);
        assertEquals("You have not submitted any skins yet.", message(error));
    }
}
