package com.google.android.gms.vision;

import android.hardware.Camera;

import com.google.android.gms.common.images.Size;

/**
 * Holds the preview size and the picture size chosen for the camera.
 */
class f {
    private Size previewSize;
    private Size pictureSize;

    /**
     * Copies both camera sizes into Size values.
     */
    public f(Camera.Size cameraPreviewSize, Camera.Size cameraPictureSize) {
        previewSize = new Size(cameraPreviewSize.width, cameraPreviewSize.height);
        pictureSize = new Size(cameraPictureSize.width, cameraPictureSize.height);
    }

    public Size a() {
        return previewSize;
    }

    public Size b() {
        return pictureSize;
    }
}
