/*
 * Posted to the UI thread when loading fails with ApiException; it swaps the progress bar for the
 * no-skins message.
 */
package me.evvotor.skinsforminecraftpe;

class NoSkinsRunnable implements Runnable {
    final SkinsLoaderThread loaderThread;

    NoSkinsRunnable(SkinsLoaderThread loaderThread) {
        this.loaderThread = loaderThread;
    }

    @Override
    public void run() {
        loaderThread.activity.hideProgressBar();
        loaderThread.activity.showError(R.string.my_skins_error_no_skins);
    }
}
