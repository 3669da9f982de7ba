/*
 * Runs on the UI thread after a rejected image. It shows a toast, clears the preview and resets
 * skinPath to null, so the submit check asks for a file again.
 */
package me.evvotor.skinsforminecraftpe;

import android.widget.Toast;

class InvalidSkinRunnable implements Runnable {
    final SkinImageLoader loader;

    InvalidSkinRunnable(SkinImageLoader loader) {
        this.loader = loader;
    }

    public void run() {
        Toast.makeText(loader.activity.context, "The image you have selected doesn't seem to be a skin file.", Toast.LENGTH_SHORT).show();
        loader.activity.previewImage.setImageBitmap(null);
        loader.activity.skinPath = null;
    }
}
