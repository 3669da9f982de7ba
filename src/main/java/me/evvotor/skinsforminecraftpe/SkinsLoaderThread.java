/*
 * Loads the user's skins off the UI thread through the activity's parseSkins, then posts either
 * the result or a matching error runnable back to the UI thread.
 */
package me.evvotor.skinsforminecraftpe;

import java.io.IOException;
import java.util.ArrayList;

import me.evvotor.exception.ApiException;

import org.json.JSONException;

class SkinsLoaderThread extends Thread {
    final MySkinsActivity activity;

    SkinsLoaderThread(MySkinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            ArrayList<SkinInfo> skins = activity.parseSkins();
            activity.runOnUiThread(new ShowSkinsRunnable(this, skins));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            activity.runOnUiThread(new LoadErrorRunnable(this));
        } catch (ApiException e) {
            e.printStackTrace();
            activity.runOnUiThread(new NoSkinsRunnable(this));
        }
    }
}
