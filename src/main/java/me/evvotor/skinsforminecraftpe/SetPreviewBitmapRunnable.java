/*
 * Posted from the image-loading thread to put the scaled preview bitmap on the activity's preview
 * image. Views may only be changed on the UI thread.
 */
package me.evvotor.skinsforminecraftpe;

import android.graphics.Bitmap;

class SetPreviewBitmapRunnable implements Runnable {
    final Bitmap bitmap;
    final SkinImageLoader loader;

    SetPreviewBitmapRunnable(SkinImageLoader loader, Bitmap bitmap) {
        this.loader = loader;
        this.bitmap = bitmap;
    }

    public void run() {
        this.loader.activity.previewImage.setImageBitmap(bitmap);
    }
}
