package me.evvotor.skinsforminecraftpe;

import java.util.ArrayList;

/**
 * Background thread that fetches the next page from the loader already created by CategorySkinsLoader.
 */
class MoreSkinsLoader extends Thread {
    final SkinsActivity activity;

    MoreSkinsLoader(SkinsActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            // Needs activity.skinsLoader to be set first; if it is null the resulting exception
            // lands in the error path.
            ArrayList list = activity.skinsLoader.loadMore();
            // Unlike the first page, an empty next page is passed straight to the activity with no
            // "no skins" message.
            activity.runOnUiThread(new ShowMoreSkinsRunnable(this, list));
        }
        catch(Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(new MoreSkinsErrorRunnable(this));
        }
    }
}
