/*
 * Covers the submission screen, SubmitActivity: picking a file through a chooser, previewing it,
 * the order of form checks, upload outcomes, and the share, open and own-skins views that follow a
 * submission. Test images are written to the system temp directory at chosen sizes. pick() answers
 * the chooser by returning a file URI as the activity result, and fill() idles the main looper so
 * work posted by the form runs before state is read.
 */
package me.evvotor.skinsforminecraftpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SubmitTest extends AppTest {

    /**
     * Test images and the non-image file are all written to this shared temp directory.
     */
    private static final File DIR = new File(System.getProperty("java.io.tmpdir"));

    private static void pick(SubmitActivity activity, File file) {
        activity.findViewById(R.id.submit_activity_button_pick_file).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the GET_CONTENT intent in EXTRA_INTENT, so the inner intent's action
        // is the one checked.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private static void fill(SubmitActivity activity, String name, String creator, int category) {
        ((EditText) activity.findViewById(R.id.editTextName)).setText(name);
        ((EditText) activity.findViewById(R.id.editTextCreator)).setText(creator);
        ((Spinner) activity.findViewById(R.id.submit_activity_spinner_category)).setSelection(category);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String status(SubmitActivity activity) {
        return ((TextView) activity.findViewById(R.id.submit_activity_text_view_status)).getText().toString();
    }

    @Test
    public void newUserSubmitsAPreviewedSkinThatThenShowsAsTheirPendingSkin() throws Exception {
        SubmitActivity activity = start(SubmitActivity.class, new Intent());
        pick(activity, skinFile(DIR, 64, 64));
        // The preview is decoded in the background, so the test waits for a drawable.
        waitUntil(() -> activity.previewImage.getDrawable() != null);
        fill(activity, "Green Archer", "https://creator.example/me", 1);
        // Submit is enabled with category index 1; index 0 disables it.
        assertTrue(activity.findViewById(R.id.submit_activity_button_submit).isEnabled());
        activity.findViewById(R.id.submit_activity_button_submit).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> status(activity).endsWith("Green Archer was submitted and is waiting for approval."));
        // "0" is only the default passed to getString, so any stored id differs from it and shows
        // the submission created one.
        String deviceId = PreferenceManager.getDefaultSharedPreferences(activity).getString("uniqueDeviceId", "0");
        assertNotEquals("0", deviceId);

        activity.findViewById(R.id.submit_activity_button_share).performClick();
        String shared = shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("Look at this skin I submitted. Get Green Archer at https://gallery.example/skin.php?id="));
        activity.findViewById(R.id.submit_activity_button_open_skin).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The trailing space ensures the full id in the shared text matches the id in the open
        // intent, not just a prefix of it.
        assertTrue(shared.contains("?id=" + open.getIntExtra("id", 0) + " "));
        SkinActivity page = start(SkinActivity.class, open);
        TextView name = (TextView) page.findViewById(R.id.textViewSkinName);
        waitUntil(() -> name.getText().toString().equals("Green Archer (Pending approval)"));

        MySkinsActivity mine = start(MySkinsActivity.class, new Intent());
        // The list becomes visible once the device's own skins have loaded.
        waitUntil(() -> mine.recyclerView.getVisibility() == View.VISIBLE);
        assertEquals("Green Archer", visibleTexts(mine.recyclerView.getChildAt(0)).get(0));
    }

    @Test
    public void formChecksRunInOrderAndShowTheFirstProblem() throws Exception {
        SubmitActivity activity = start(SubmitActivity.class, new Intent());
        View submit = activity.findViewById(R.id.submit_activity_button_submit);
        // A fresh form starts with Submit disabled.
        assertFalse(submit.isEnabled());
        // Rows follow the check order: each row removes the previous problem so the next check
        // fires, and the file is still unset, so the missing-file message comes last.
        String[][] cases = {
                {"", "", "You forgot to provide a skin name."},
                {"Tiny", "", "Your skin name is too short."},
                {"My ShIt Hat", "", "Your skin name contains inappropriate language, remove it."},
                {"Hat_Skin!", "", "Your skin name must only contain English letters (A-Z) and numbers (0-9)."},
                {"Hat Skin 2", "", "You forgot to select your skin file."},
        };
        for (String[] c : cases) {
            fill(activity, c[0], c[1], 2);
            submit.performClick();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        activity.skinPath = skinFile(DIR, 64, 32).getPath();
        fill(activity, "Hat Skin 2", "creator.example/me", 2);
        submit.performClick();
        assertEquals("Your creator link should be a hyperlink.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        fill(activity, "Hat Skin 2", "www.creator.example", 2);
        submit.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Moving the spinner back to index 0 disables Submit again.
        fill(activity, "Hat Skin 2", "", 0);
        assertFalse(submit.isEnabled());
    }

    @Test
    public void onlySkinSizedImagesArePreviewed() throws Exception {
        SubmitActivity activity = start(SubmitActivity.class, new Intent());
        pick(activity, skinFile(DIR, 64, 32));
        waitUntil(() -> activity.previewImage.getDrawable() != null);
        int width = ((BitmapDrawable) activity.previewImage.getDrawable()).getBitmap().getWidth();
        // A 64x32 image is accepted, and its preview bitmap is half as tall as it is wide.
        assertEquals(width / 2, ((BitmapDrawable) activity.previewImage.getDrawable()).getBitmap().getHeight());

        pick(activity, skinFile(DIR, 32, 32));
        // A 32x32 image is refused: skinPath is cleared, a toast explains why, and the preview
        // bitmap is null.
        waitUntil(() -> activity.skinPath == null);
        assertEquals("The image you have selected doesn't seem to be a skin file.", ShadowToast.getTextOfLatestToast());
        assertNull(((BitmapDrawable) activity.previewImage.getDrawable()).getBitmap());

        // A file that does not decode as an image is refused the same way.
        File notAnImage = new File(DIR, "notes.png");
        Files.write(notAnImage.toPath(), "no picture".getBytes());
        // The toast is reset so the wait below is met only by a toast from this pick.
        ShadowToast.reset();
        pick(activity, notAnImage);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(activity.skinPath);
    }

    @Test
    public void uploadShowsTheServicesRefusalOrAnErrorAndKeepsTheDeviceId() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("uniqueDeviceId", "kept-device").commit();
        SubmitActivity activity = start(SubmitActivity.class, new Intent());
        String skin = skinFile(DIR, 64, 32).getPath();
        // uploadSkin is called directly: category "z" shows the service's refusal after the
        // uploading line, a missing file gives the generic failure, and a valid upload succeeds
        // without replacing the stored device id.
        activity.uploadSkin("Hat Skin 3", "z", "", skin, "kept-device", "");
        waitUntil(() -> status(activity).equals("Uploading your skin...\n\nUnknown category"));
        activity.uploadSkin("Hat Skin 3", "o", "", new File(DIR, "missing.png").getPath(), "kept-device", "");
        waitUntil(() -> status(activity).equals("Uploading your skin...\n\nThe skin could not be uploaded. Try again later."));

        activity.uploadSkin("Hat Skin 3", "o", "", skin, "kept-device", "");
        waitUntil(() -> status(activity).endsWith("waiting for approval."));
        assertEquals("kept-device", PreferenceManager.getDefaultSharedPreferences(activity).getString("uniqueDeviceId", null));
    }
}
