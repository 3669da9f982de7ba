/*
 * Passes a taken picture to the optional PictureCallback b, then restarts preview on a.c, if set,
 * while holding the monitor a.b.
 */
package com.google.android.gms.vision;

import android.hardware.Camera;

class d implements Camera.PictureCallback {

	CameraSource.PictureCallback b;
	final CameraSource a;
	
	d(CameraSource source) {
		super();
		this.a = source;
	}

	@Override
	public void onPictureTaken(byte[] buf, Camera camera) {
		if (b != null) {
			b.onPictureTaken(buf);
		}
		synchronized (a.b) {
			if (a.c != null) {
				a.c.startPreview();
			}
		}
	}
	
}
