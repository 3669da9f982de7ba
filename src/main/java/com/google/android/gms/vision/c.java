package com.google.android.gms.vision;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.util.Log;

import java.nio.ByteBuffer;

/**
 * This runnable controls access to the underlying receiver, calling it to process frames when
 * available from the camera.  This is designed to run detection on frames as fast as possible
 * (i.e., without unnecessary context switching or waiting on the next frame).
 *
 * While detection is running on a frame, new frames may be received from the camera.  As these
 * frames come in, the most recent frame is held onto as pending.  As soon as detection and its
 * associated processing is done for the previous frame, detection on the mostly recently received
 * frame will immediately start on the same thread.
 */
class c implements Runnable {

	final CameraSource	    b;
	
    /**
     * Lock guarding f, h, i and g; it is also the monitor run() waits on.
     */
    private final Object    e;
    /**
     * True while the loop may keep running; clearing it makes run() return.
     */
    private boolean         f;
    /**
     * Frame count, used as the frame id.
     */
    private int             h;
    /**
     * Latest frame not yet taken by run(); it holds at most one buffer.
     */
    private ByteBuffer      i;
    private Detector        c;
    private long            d;
    private long            g;

    /**
     * Constructs the processor for the CameraSource and given Detector.
     */
    c(CameraSource source, Detector detector) {
    	super();
    	this.b = source;
        this.d = SystemClock.elapsedRealtime();
        this.e = new Object();
        this.f = true;
        this.h = 0;
        this.c = detector;
    }

    /**
     * Only call after the processing thread has ended, so the detector is not released while
     * receiveFrame is still running on it.
     */
    void a() {
        assert(b.n.getState() == Thread.State.TERMINATED);
        c.release();
        c = null;
    }

    /**
     * Marks the runnable as active/not active.  Signals any blocked threads to continue.
     */
    void a(boolean running) {
        synchronized (e) {
            this.f = running;
            e.notifyAll();
        }
    }

    /**
     * Handles the Camera callback that handed us a new frame.
     */
    void a(byte[] data, Camera camera) {
        // An unused pending buffer goes straight back to the camera, so a slow detector only ever
        // drops old frames and buffers are not lost.
        synchronized (e) {
            if (i != null) {
                camera.addCallbackBuffer(i.array());
                i = null;
            }

            // Timestamps are measured from when this processor was created.
            g = SystemClock.elapsedRealtime() - d;

            // The counter goes up for dropped frames too, so gaps in ids show frames that were
            // skipped.
            h++;

            // b.p maps the camera's array to the ByteBuffer that wraps it, so data must be a
            // buffer the source handed to the camera.
            i = (ByteBuffer) b.p.get(data);
            e.notifyAll();
        }
    }

    /**
     * 
     * As long as the processor is running, waits for new frames from the Camera to show up and
     * then calls the detector to process them.
     */
    @Override
    public void run() {
        ByteBuffer data;
        Frame outputFrame;
        
        while (true) {
            synchronized (e) {
                // Waits again when woken with no frame while active; returns once f is cleared,
                // since the check below comes after the wait.
                while (f && i == null) {
                    try {
                        // Wait for the next frame to be received from the camera, since we
                        // don't have it yet.
                        e.wait();
                    } catch (InterruptedException ex) {
                        Log.d("CameraSource", "Frame processing loop terminated.", ex);
                        return;
                    }
                }

                if (!f) {
                    return;
                }

                // The frame is built under the lock so that i, h and g stay consistent with one
                // another.
                outputFrame = new Frame.Builder()
                        .setImageData(i, b.f.getWidth(),
                                b.f.getHeight(), ImageFormat.NV21)
                        .setId(h)
                        .setTimestampMillis(g)
                        .setRotation(b.e_3)
                        .build();

                // Hold onto the frame data locally, so that we can use this for detection
                // below.  We need to clear the pending buffer so that this buffer isn't recycled
                // back to the camera before we are done using that data.
                data = i;
                i = null;
            }

            // The detector runs outside the lock so new frames can still come in while it works.
            try {
                c.receiveFrame(outputFrame);
            } catch (Throwable t) {
                Log.e("CameraSource", "Exception thrown from receiver.", t);
            } finally {
                // The buffer always goes back to the camera, even when the receiver throws, or the
                // camera would run out of buffers.
                b.c.addCallbackBuffer(data.array());
            }
        }
    }

}
