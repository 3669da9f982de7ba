package com.google.android.gms.vision;

import android.hardware.Camera;

/**
 * Callback that delivers preview frames from the camera to the CameraSource.
 */
class b implements Camera.PreviewCallback {
    /**
     * Frames are passed on to the processor held in a.o.
     */
    final CameraSource	a;

    b(CameraSource source) {
		super();
		this.a = source;
	}
    
	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// Runs on the camera's callback thread; the processor only keeps the buffer and wakes its
		// own thread, so this returns quickly.
		a.o.a(data, camera);
	}

}
