/*
 * Delivers a further page to the same onSkinsLoaded callback as the first page, after clearing
 * isLoading; an empty page is passed on as it is.
 */
package me.evvotor.skinsforminecraftpe;

import java.util.ArrayList;

class ShowMoreSkinsRunnable implements Runnable {
    final MoreSkinsLoader loader;
    final ArrayList skins;

    ShowMoreSkinsRunnable(MoreSkinsLoader loader, ArrayList skins) {
        this.loader = loader;
        this.skins = skins;
    }

    public void run() {
        loader.activity.isLoading = false;
        loader.activity.onSkinsLoaded(skins);
    }
}
