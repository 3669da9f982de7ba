/*
 * Builds the favourites screen off the UI thread. It scans every stored preference for keys
 * starting with skinRating, reads the rest of the key as a skin id, loads that skin's info and
 * posts a card for it to the UI thread. A skin that fails to load posts the error runnable, and
 * the loop moves on. The empty check is posted last, so it runs after every card posted before it
 * and sees the final child count.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

class FavouritesLoader extends Thread {
    final MyFavouritesActivity activity;
    final LinearLayout container;
    final TextView messageView;

    FavouritesLoader(MyFavouritesActivity activity, LinearLayout container, TextView messageView) {
        this.activity = activity;
        this.container = container;
        this.messageView = messageView;
    }

    @Override
    public void run() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity.context);
        Map<String, ?> preferenceMap = sharedPreferences.getAll();
        for (Map.Entry<String, ?> entry : preferenceMap.entrySet()) {
            String key = entry.getKey();
            if (key.startsWith("skinRating")) {
                // For the key skinRating42, removing the prefix leaves "42", which parses to id
                // 42.
                Integer id = Integer.parseInt(key.replace("skinRating", ""));
                try {
                    SkinInfo skin = new SkinInfo(activity.context, id);
                    String title = skin.getName();
                    activity.runOnUiThread(new SkinCardBuilder(this, title, id, skin));
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new FavouritesErrorRunnable(this));
                }
            }
        }
        activity.runOnUiThread(new FavouritesEmptyRunnable(this));
    }
}
