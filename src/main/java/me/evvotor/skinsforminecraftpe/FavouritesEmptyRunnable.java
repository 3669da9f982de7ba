/*
 * Posted to the UI thread after the favourites loader has gone through every preference; if no
 * card was added to the container, it hides the list and shows the no-liked-skins message.
 */
package me.evvotor.skinsforminecraftpe;

import android.view.View;

class FavouritesEmptyRunnable implements Runnable {
    final FavouritesLoader loader;

    FavouritesEmptyRunnable(FavouritesLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        if (loader.container.getChildCount() == 0) {
            loader.container.setVisibility(View.GONE);
            loader.messageView.setVisibility(View.VISIBLE);
            loader.messageView.setText(R.string.my_favourites_activity_error_no_liked_skins);
        }
    }
}
