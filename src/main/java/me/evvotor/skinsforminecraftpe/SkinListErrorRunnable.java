/*
 * Runs on the UI thread when the first page cannot be fetched: clears isLoading and shows the
 * generic unexpected-error message.
 */
package me.evvotor.skinsforminecraftpe;

class SkinListErrorRunnable implements Runnable {
    final CategorySkinsLoader loader;

    SkinListErrorRunnable(CategorySkinsLoader loader) {
        this.loader = loader;
    }

    public void run() {
        loader.activity.isLoading = false;
        SkinsActivity.showError(loader.activity, loader.activity.getString(R.string.skins_error_unexpected));
    }
}
