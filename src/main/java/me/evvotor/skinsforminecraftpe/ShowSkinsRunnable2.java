package me.evvotor.skinsforminecraftpe;

import java.util.ArrayList;

/**
 * UI-thread step that hands a non-empty first page of skins to the activity.
 */
class ShowSkinsRunnable2 implements Runnable {
    final SkinListLoader2 loader;
    final ArrayList skins;

    ShowSkinsRunnable2(SkinListLoader2 loader, ArrayList list) {
        this.loader = loader;
        skins = list;
    }

    public void run() {
        // Cleared here as in the error paths, so every finished load resets the flag.
        loader.activity.hasMore = false;
        loader.activity.onSkinsLoaded(skins);
    }
}
