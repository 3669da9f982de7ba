/*
 * Hands the first page of skins to the activity on the UI thread, clearing isLoading before the
 * list goes to onSkinsLoaded.
 */
package me.evvotor.skinsforminecraftpe;

import java.util.ArrayList;

class ShowCategorySkinsRunnable implements Runnable {
    final CategorySkinsLoader loader;
    final ArrayList skins;

    ShowCategorySkinsRunnable(CategorySkinsLoader loader, ArrayList list) {
        this.loader = loader;
        skins = list;
    }

    public void run() {
        loader.activity.isLoading = false;
        loader.activity.onSkinsLoaded(skins);
    }
}
