package me.evvotor.skinsforminecraftpe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.evvotor.network.CachingHttpClient;

import com.squareup.okhttp.OkHttpClient;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the app's tests share: the stand-in skins service runs beside them (run.sh starts it), and
 * the app's background threads post their results to the main looper, which the tests run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Runs the main looper until the condition holds, for at most 20 seconds. */
    static void waitUntil(BooleanSupplier condition) {
        // One deadline covers the whole wait, so the total is bounded at 20 seconds however often
        // the condition is checked.
        long end = System.currentTimeMillis() + 20000;
        do {
            // Idling first delivers what background threads posted, so the condition sees their
            // results.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out waiting");
    }

    /** The colour the made skin files have at x, y: each pixel tells where it is. */
    static int colourAt(int x, int y) {
        // Scaling by 4 keeps coordinates 0..63 in 0..252, inside a colour channel. For example,
        // (8, 8) gives rgb(32, 32, 128).
        return Color.rgb(x * 4, y * 4, 128);
    }

    /** Writes a width x height PNG whose pixels are colourAt(x, y). */
    static File skinFile(File dir, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Coordinates wrap every 64 pixels, so larger files repeat the pattern and stay in
                // channel range.
                bitmap.setPixel(x, y, colourAt(x % 64, y % 64));
            }
        }
        // The size is part of the name, so two sizes in one directory don't overwrite each other,
        // and the same size does.
        File file = new File(dir, "skin" + width + "x" + height + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the check with the app's service client failing, as without a network. */
    static void offline(Runnable check) {
        OkHttpClient online = CachingHttpClient.sharedClient;
        // A new client whose only interceptor throws, so every request fails with IOException.
        CachingHttpClient.sharedClient = new OkHttpClient();
        CachingHttpClient.sharedClient.interceptors().add(chain -> {
            throw new IOException("offline");
        });
        try {
            check.run();
        } finally {
            // Restored in finally, so a failing check doesn't leave the static client broken for
            // later tests.
            CachingHttpClient.sharedClient = online;
        }
    }

    /** Taps a button of the latest dialog; the dialog hands the tap on through the main looper. */
    static void clickDialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be a framework or a support AlertDialog, and the two share no type
        // with getButton.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.support.v7.app.AlertDialog) dialog).getButton(which).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs the activity through create, start and resume, so its views exist on
        // return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the shown TextViews (buttons included) under root, in layout order. */
    static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** The views of a type under root, in layout order. */
    static <T extends View> List<T> findAll(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(findAll(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    private static void collect(View view, List<String> texts) {
        // A view that isn't visible hides its whole subtree, so recursion stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so blank labels don't appear in the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
