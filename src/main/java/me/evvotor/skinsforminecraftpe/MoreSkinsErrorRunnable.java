/*
 * Runs on the UI thread when fetching a further page fails: clears the activity's isLoading flag,
 * then shows the generic unexpected-error message.
 */
package me.evvotor.skinsforminecraftpe;

class MoreSkinsErrorRunnable implements Runnable {
    final MoreSkinsLoader loader;

    MoreSkinsErrorRunnable(MoreSkinsLoader loader) {
        this.loader = loader;
    }

    public void run() {
        loader.activity.isLoading = false;
        SkinsActivity.showError(loader.activity, loader.activity.getString(R.string.skins_error_unexpected));
    }
}
