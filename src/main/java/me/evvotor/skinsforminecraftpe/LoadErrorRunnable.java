/*
 * Posted to the UI thread after an I/O or JSON failure while loading the user's skins; it swaps
 * the progress bar for an unable-to-load message.
 */
package me.evvotor.skinsforminecraftpe;

class LoadErrorRunnable implements Runnable {
    final SkinsLoaderThread loaderThread;

    LoadErrorRunnable(SkinsLoaderThread loaderThread) {
        this.loaderThread = loaderThread;
    }

    @Override
    public void run() {
        loaderThread.activity.hideProgressBar();
        loaderThread.activity.showError(R.string.my_skins_error_unable_to_load);
    }
}
