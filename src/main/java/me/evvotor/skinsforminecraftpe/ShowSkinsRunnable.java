/*
 * Hands the loaded skins to the screen on the UI thread. The progress bar always goes away first.
 * A non-empty list is then given to the activity and shown, while an empty list shows the no-skins
 * message.
 */
package me.evvotor.skinsforminecraftpe;

import java.util.ArrayList;

class ShowSkinsRunnable implements Runnable {
    final SkinsLoaderThread loaderThread;
    final ArrayList<SkinInfo> skins;

    ShowSkinsRunnable(SkinsLoaderThread loaderThread, ArrayList<SkinInfo> skins) {
        this.loaderThread = loaderThread;
        this.skins = skins;
    }

    @Override
    public void run() {
        loaderThread.activity.hideProgressBar();
        if (skins.size() > 0) {
            loaderThread.activity.setSkins(skins);
            loaderThread.activity.showRecyclerView();
        } else {
            loaderThread.activity.showError(R.string.my_skins_error_no_skins);
        }
    }
}
