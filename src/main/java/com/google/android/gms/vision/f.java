package com.google.android.gms.vision;

import android.hardware.Camera;

import com.google.android.gms.common.images.Size;

/**
 * Holds the preview size and the picture size chosen for the camera.
 */
class f {
    private Size a;
    private Size b;

    /**
     * Copies both camera sizes into Size values.
     */
    public f(Camera.Size cameraPreviewSize, Camera.Size cameraPictureSize) {
        a = new Size(cameraPreviewSize.width, cameraPreviewSize.height);
        b = new Size(cameraPictureSize.width, cameraPictureSize.height);
    }

    public Size a() {
        return a;
    }

    public Size b() {
        return b;
    }
}
