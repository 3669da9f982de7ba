// Stand-in for the vision CameraSource: only the state the given frame loop (c) and camera
// callbacks (b, d, e) use. There is no camera here; whoever drives it sets the camera, preview
// size and buffers.
package com.google.android.gms.vision;

import android.hardware.Camera;

import com.google.android.gms.common.images.Size;

import java.nio.ByteBuffer;
import java.util.IdentityHashMap;
import java.util.Map;

public class CameraSource {
    /** Lock guarding the camera. */
    final Object b = new Object();
    /** The open camera, or null. */
    Camera c;
    /** Rotation given to each frame. */
    int e_3;
    /** Preview size. */
    Size f;
    /** Thread that runs the frame processor o. */
    Thread n;
    /** Frame processor that feeds the detector. */
    final c o;
    /** Each camera buffer's array, mapped to the ByteBuffer that wraps it. */
    final Map<byte[], ByteBuffer> p = new IdentityHashMap<byte[], ByteBuffer>();

    public CameraSource(Detector detector) {
        o = new c(this, detector);
    }

    public interface PictureCallback {
        void onPictureTaken(byte[] data);
    }

    public interface ShutterCallback {
        void onShutter();
    }
}
