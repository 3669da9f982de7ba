/*
 * Checks the picked file on a background thread to see whether it is a skin image. If it passes,
 * SkinRotationRenderer builds a preview, which is scaled to the screen width and posted to the
 * preview view. A rejected file goes through InvalidSkinRunnable. Out-of-memory and null-pointer
 * failures are only logged, and no new preview is posted.
 */
package me.evvotor.skinsforminecraftpe;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Display;

import java.io.File;

class SkinImageLoader extends Thread {
    final SubmitActivity activity;

    SkinImageLoader(SubmitActivity activity) {
        this.activity = activity;
    }

    public void run() {
        try {
            Bitmap image = BitmapFactory.decodeFile(activity.skinPath);

            // Only 64x32 and 64x64 images count as skins; anything else, or a file that does not
            // decode, clears the selection.
            if(image == null || image.getWidth() != 64 || (image.getHeight() != 32 && image.getHeight() != 64)) {
                activity.runOnUiThread(new InvalidSkinRunnable(this));
                return;
            }

            Display display = activity.getWindowManager().getDefaultDisplay();
            int width = display.getWidth();
            // A 64x32 skin gets a preview half as tall as the screen is wide, e.g. width 1080
            // gives height 540; a 64x64 skin gets a square preview.
            int height = image.getHeight() == 32 ? (int) Math.round(width * 0.5) : width;

            SkinRotationRenderer skinRotationRenderer = new SkinRotationRenderer(new File(activity.skinPath));
            // With filter set to false the scaling uses no bilinear smoothing, so the skin's
            // pixels stay sharp-edged when enlarged.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(skinRotationRenderer.createPreview(), width, height, false);

            activity.runOnUiThread(new SetPreviewBitmapRunnable(this, scaledBitmap));
        }
        catch(OutOfMemoryError e) {
            e.printStackTrace();
            // This only asks the runtime to collect garbage. Nothing is posted, so the preview
            // keeps whatever it showed before.
            System.gc();
        }
        catch(NullPointerException e) {
            e.printStackTrace();
        }
    }
}
