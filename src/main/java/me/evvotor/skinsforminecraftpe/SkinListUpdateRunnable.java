/*
 * Swaps the skins list for the loading indicator on the UI thread before a category fetch begins.
 */
package me.evvotor.skinsforminecraftpe;

class SkinListUpdateRunnable implements Runnable {
    final CategorySkinsLoader loader;

    SkinListUpdateRunnable(CategorySkinsLoader loader) {
        this.loader = loader;
    }

    public void run() {
        loader.activity.hideSkinsList();
        loader.activity.showLoading();
    }
}
