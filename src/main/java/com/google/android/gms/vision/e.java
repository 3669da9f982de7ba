/*
 * Forwards the camera's shutter event to the optional CameraSource.ShutterCallback b; nothing
 * happens when b is null.
 */
package com.google.android.gms.vision;

import android.hardware.Camera;

/**
 * Wraps the camera shutter callback.
 */
class e implements Camera.ShutterCallback {

	CameraSource.ShutterCallback	b;
    final CameraSource	a;
	
	e(CameraSource source) {
		super();
		this.a = source;
	}
	
	@Override
	public void onShutter() {
		if (b != null) {
			b.onShutter();
		}
	}

}
