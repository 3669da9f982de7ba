/*
 * Drives the skin detail screen, SkinActivity, through showing a skin with its counts and related
 * skins, liking, applying to the game folder, cancelling a submission and showing status labels,
 * and also checks SkinRatingService and OptionsFileFixer directly. Each test opens the screen with
 * page(), clicks views, and reads back the next started intent, the latest toast or a view's text.
 * Server-side counts are read with count() before and after an action, so an assertion compares
 * against the value seen at the start rather than a fixed number. Tests that need the game folder
 * create it under external storage themselves.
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SkinPageTest extends AppTest {

    /**
     * The applies-and-likes text stays empty until the skin's data has loaded, so its length tells
     * page() when the screen is ready for assertions.
     */
    private static SkinActivity page(Intent intent) {
        SkinActivity activity = start(SkinActivity.class, intent);
        waitUntil(() -> ((TextView) activity.findViewById(R.id.textViewSkinApplys)).length() > 0);
        return activity;
    }

    private static String text(SkinActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden. Unlike View.isShown,
     * this does not look at ancestors.
     */
    private static boolean shown(SkinActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Only the latest toast is compared, so an earlier toast with this text does not satisfy the
     * wait once another toast follows it.
     */
    private static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * A fresh SkinInfo is built for each call, so the count reflects the state at that moment. A
     * JSONException becomes an AssertionError, which lets callers, including waitUntil lambdas,
     * use this without checked-exception handling.
     */
    private static int count(int id, boolean likes) {
        try {
            SkinInfo info = new SkinInfo(RuntimeEnvironment.getApplication(), id);
            return likes ? info.getLikes() : info.getDownloads();
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Apply writes custom.png and rewrites options.txt here, and OptionsFileFixer reads
     * options.txt from here.
     */
    private static File gameFolder() {
        return new File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftpe");
    }

    @Test
    public void skinPageShowsTheSkinItsCreditCountsAndRelatedSkins() {
        SkinActivity activity = page(new Intent().putExtra("id", 1));
        // The more-by section is waited for separately because the related-skin clicks below need
        // it to be filled in.
        waitUntil(() -> shown(activity, R.id.textViewMoreBy));
        assertEquals("Blue Explorer", text(activity, R.id.textViewSkinName));
        assertEquals("This skin has been applied 310 times and liked 42 times so far.",
                text(activity, R.id.textViewSkinApplys));
        assertTrue(shown(activity, R.id.buttonApply) && shown(activity, R.id.skin_activity_button_like));

        activity.findViewById(R.id.buttonCredit).performClick();
        // The credit button starts an activity whose data is the creator's link.
        assertEquals("https://creator.example/pixelsmith", shadowOf(activity).getNextStartedActivity().getDataString());
        // Skin 11 is the other people skin; skins 2 and 11 are more by the same creator.
        ViewGroup similar = (ViewGroup) activity.findViewById(R.id.skin_activity_layout_similar);
        // The similar-skins row holds one entry, skin 11; skins by the same creator appear in the
        // details layout instead.
        assertEquals(1, similar.getChildCount());
        similar.getChildAt(0).findViewById(R.id.related_skin_image_view_skin).performClick();
        assertEquals(11, shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0));
        ViewGroup details = (ViewGroup) activity.findViewById(R.id.skin_activity_layout_details);
        // The more-by entry for skin 2 is found second from the end of the details layout, so this
        // index depends on that layout's child order.
        details.getChildAt(details.getChildCount() - 2).findViewById(R.id.related_skin_image_view_skin).performClick();
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("id", 0));

        activity.findViewById(R.id.buttonHelp).performClick();
        assertEquals(HelpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.skin_activity_button_options).performClick();
        // Because the default passed here is true, a missing showAd extra would also make this
        // assertion fail.
        assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra("showAd", true));

        // Opened from a shared link; skin 3 has no creator link.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://catalog.example/skin.php?id=3"));
        // The manifest must route a view intent for a skin link to SkinActivity, otherwise a
        // shared link would not open this screen.
        assertEquals(SkinActivity.class.getName(),
                activity.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        SkinActivity shared = page(link);
        assertEquals("Space Captain", text(shared, R.id.textViewSkinName));
        assertEquals(View.GONE, shared.findViewById(R.id.buttonCredit).getVisibility());
        // The help button then takes the whole width; Categories stays shown beside it.
        View categories = shared.findViewById(R.id.skin_activity_button_options);
        // Idling the main looper lets layout run, so the Categories button has a measured width
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // isShown also requires every ancestor to be visible, and a width above 0 shows the button
        // still gets space beside the full-width help button.
        assertTrue(shown(shared, R.id.buttonHelp) && categories.isShown() && categories.getWidth() > 0);
        categories.performClick();
        assertEquals(OptionsActivity.class.getName(), shadowOf(shared).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void likeIsSentOnceAndASecondLikeIsRefused() {
        // The like count is read before the page opens, so the check holds whatever the count
        // starts at.
        int likes = count(2, true);
        SkinActivity activity = page(new Intent().putExtra("id", 2));
        activity.findViewById(R.id.skin_activity_button_like).performClick();
        waitForToast("You liked this skin.");
        assertEquals(likes + 1, count(2, true));

        // A second like is refused on the client: the count stays at likes + 1, so no second like
        // reaches the service.
        activity.findViewById(R.id.skin_activity_button_like).performClick();
        waitForToast("You already liked this skin.");
        assertEquals(likes + 1, count(2, true));
    }

    @Test
    public void applyWritesTheSkinSwitchesTheGameToItAndOffersShareAndOpen() throws Exception {
        File game = gameFolder();
        game.mkdirs();
        // options.txt mixes a CRLF line with LF lines and sets both skin keys to other values.
        // readAllLines accepts either ending, so the check below shows which lines were kept and
        // changed, not which ending was written.
        try (FileWriter options = new FileWriter(new File(game, "options.txt"))) {
            options.write("mp_username:Steve\r\ngame_skintypefull:Standard_Steve\ngame_lastcustomskinnew:Standard_Alex\n");
        }
        int downloads = count(4, false);
        SkinActivity activity = page(new Intent().putExtra("id", 4));
        activity.findViewById(R.id.buttonApply).performClick();
        // The share button appears only after apply has finished, and by then the status holds
        // both steps separated by a blank line.
        waitUntil(() -> shown(activity, R.id.skin_activity_button_share));

        assertEquals("Forest Knight is being downloaded...\n\nForest Knight downloaded and is being applied...",
                text(activity, R.id.skin_activity_text_view_status));
        Bitmap skin = BitmapFactory.decodeFile(new File(game, "custom.png").getPath());
        // A width of 64 shows that a full skin image was written, and the pixel check ties the
        // image to the downloaded skin.
        assertEquals(64, skin.getWidth());
        assertEquals(Color.rgb(0x2e, 0x8b, 0x57), skin.getPixel(10, 10));
        assertEquals(asList("mp_username:Steve", "game_skintypefull:Standard_Custom", "game_lastcustomskinnew:Standard_Custom"),
                Files.readAllLines(new File(game, "options.txt").toPath()));
        // The download count is updated in the background, so the test waits for it instead of
        // asserting it at once.
        waitUntil(() -> count(4, false) == downloads + 1);

        activity.findViewById(R.id.skin_activity_button_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Forest Knight at https://catalog.example/skin.php?id=4 "));
        activity.findViewById(R.id.skin_activity_button_open_game).performClick();
        // With the game package not installed, open-game shows a toast instead of starting an
        // activity.
        assertEquals("The game is not installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applySaysWhenTheGameFilesAreAbsent() {
        SkinActivity activity = page(new Intent().putExtra("id", 9));
        TextView status = (TextView) activity.findViewById(R.id.skin_activity_text_view_status);
        activity.findViewById(R.id.buttonApply).performClick();
        // endsWith is used because the status keeps earlier lines and the error is appended after
        // them.
        waitUntil(() -> status.getText().toString().endsWith("An unknown error occured."));

        // With the folder present but no options.txt, the second attempt fails differently and
        // asks about the game version.
        gameFolder().mkdirs();
        activity.findViewById(R.id.buttonApply).performClick();
        waitUntil(() -> status.getText().toString().endsWith(
                "Dark Wizard was not applied. Do you have Minecraft Pocket Edition 0.11.0 or above installed?"));
        // After a failed apply the share button stays hidden.
        assertFalse(shown(activity, R.id.skin_activity_button_share));
    }

    @Test
    public void ownerCancelsTheirPendingSubmission() {
        Context context = RuntimeEnvironment.getApplication();
        // The device id is stored before the page opens, so the screen and the cancel request run
        // with it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("uniqueDeviceId", "test-device-1").commit();
        SkinActivity activity = page(new Intent().putExtra("id", 14).putExtra("ownsSkin", true));
        assertEquals("Ocean Diver (Pending approval)", text(activity, R.id.textViewSkinName));
        // A pending skin owned by the device hides Like.
        assertFalse(shown(activity, R.id.skin_activity_button_like));

        activity.findViewById(R.id.button_cancel).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForToast("Your submission was cancelled.");
        // Once the submission is cancelled, SkinInfo for skin 14 throws JSONException. Reaching
        // the throw means the skin still exists.
        try {
            new SkinInfo(context, 14).getName();
            throw new AssertionError("skin 14 is still there");
        } catch (JSONException expected) {
        }

        // A second cancel of the removed submission is refused with a different toast.
        activity.findViewById(R.id.button_cancel).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForToast("The submission could not be cancelled.");
    }

    @Test
    public void statusShowsOwnSkinsStateAndHidesActionsOfOthersPendingSkins() {
        // With ownsSkin set, the skin's review state is appended to its name in parentheses. A
        // rejected skin keeps Apply and hides Cancel.
        assertEquals("Blue Explorer (Accepted)",
                text(page(new Intent().putExtra("id", 1).putExtra("ownsSkin", true)), R.id.textViewSkinName));
        SkinActivity rejected = page(new Intent().putExtra("id", 13).putExtra("ownsSkin", true));
        assertEquals("Golden Hero (Rejected)", text(rejected, R.id.textViewSkinName));
        assertTrue(shown(rejected, R.id.buttonApply) && !shown(rejected, R.id.button_cancel));

        // Opened by id without ownsSkin, pending skin 15 shows its plain name and hides Apply and
        // Like. Opened by a shared link, it shows a waiting toast and keeps Apply.
        SkinActivity pending = page(new Intent().putExtra("id", 15));
        assertEquals("River Guide", text(pending, R.id.textViewSkinName));
        assertFalse(shown(pending, R.id.buttonApply) || shown(pending, R.id.skin_activity_button_like));
        SkinActivity sharedPending = page(new Intent(Intent.ACTION_VIEW, Uri.parse("https://gallery.example/skin.php?id=15")));
        assertEquals("This skin is still waiting for approval.", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(sharedPending, R.id.buttonApply));
    }

    @Test
    public void ratingServiceStoresOnlyLikesTheServiceTook() {
        // isLiked records only likes the service accepted. The unknown id 9999 and a like sent
        // offline both return false and are not stored.
        SkinRatingService service = new SkinRatingService(RuntimeEnvironment.getApplication());
        assertTrue(service.likeSkin(6));
        assertTrue(service.isLiked(6));
        assertFalse(service.likeSkin(9999));
        assertFalse(service.isLiked(9999));
        offline(() -> assertFalse(service.likeSkin(7)));
        assertFalse(service.isLiked(7));
    }

    @Test
    public void optionsFileFixerNeedsTheFileAndKeepsOtherLines() throws Exception {
        // applyCustomSkinDefaults returns false when options.txt is absent.
        assertFalse(new OptionsFileFixer().applyCustomSkinDefaults());
        gameFolder().mkdirs();
        File options = new File(gameFolder(), "options.txt");
        // The input has no trailing newline, and the result shows that each line ends with a
        // newline after the rewrite, with the unrelated line kept in place.
        Files.write(options.toPath(), "game_skintypefull:Standard_Steve\ngfx_fancygraphics:1".getBytes());
        assertTrue(new OptionsFileFixer().applyCustomSkinDefaults());
        assertEquals("game_skintypefull:Standard_Custom\ngfx_fancygraphics:1\n", new String(Files.readAllBytes(options.toPath())));
    }
}
