package me.evvotor.skinsforminecraftpe;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (`bash run.sh start`), not a test: starts the launcher activity and prints the
 * texts of the screen it shows, and of the dialog over it.
 */
public class StartMainActivity extends AppTest {

    @Test
    public void start() {
        // setup() runs the launcher through its whole start lifecycle before anything is printed.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> true);
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog may never have been shown or may already be closed; only one still showing is
        // printed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("--- dialog ---");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View root) {
        for (String text : visibleTexts(root)) {
            System.out.println(text);
        }
    }
}
