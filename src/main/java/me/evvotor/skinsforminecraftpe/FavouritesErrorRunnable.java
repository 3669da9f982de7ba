/*
 * Posted to the UI thread when one favourite skin fails to load; it hides the whole list,
 * including cards already added, and shows an unexpected-error message.
 */
package me.evvotor.skinsforminecraftpe;

import android.view.View;

class FavouritesErrorRunnable implements Runnable {
    final FavouritesLoader loader;

    FavouritesErrorRunnable(FavouritesLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.container.setVisibility(View.GONE);
        loader.messageView.setVisibility(View.VISIBLE);
        loader.messageView.setText(R.string.my_favourites_activity_error_unexpected);
    }
}
