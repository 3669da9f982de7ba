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
     * Lock guarding active, frameId, pendingData and timestampMillis; it is also the monitor run()
     * waits on.
     */
    private final Object    lock;
    /**
     * True while the loop may keep running; clearing it makes run() return.
     */
    private boolean         active;
    /**
     * Frame count, used as the frame id.
     */
    private int             frameId;
    /**
     * Latest frame not yet taken by run(); it holds at most one buffer.
     */
    private ByteBuffer      pendingData;
    private Detector        detector;
    private long            startTimeMillis;
    private long            timestampMillis;

    /**
     * Constructs the processor for the CameraSource and given Detector.
     */
    c(CameraSource source, Detector detector) {
    	super();
    	this.b = source;
        this.startTimeMillis = SystemClock.elapsedRealtime();
        this.lock = new Object();
        this.active = true;
        this.frameId = 0;
        this.detector = detector;
    }

    /**
     * Only call after the processing thread has ended, so the detector is not released while
     * receiveFrame is still running on it.
     */
    void a() {
        assert(b.n.getState() == Thread.State.TERMINATED);
        detector.release();
        detector = null;
    }

    /**
     * Marks the runnable as active/not active.  Signals any blocked threads to continue.
     */
    void a(boolean running) {
        synchronized (lock) {
            this.active = running;
            lock.notifyAll();
        }
    }

    /**
     * Handles the Camera callback that handed us a new frame.
     */
    void a(byte[] data, Camera camera) {
        // An unused pending buffer goes straight back to the camera, so a slow detector only ever
        // drops old frames and buffers are not lost.
        synchronized (lock) {
            if (pendingData != null) {
                camera.addCallbackBuffer(pendingData.array());
                pendingData = null;
            }

            // Timestamps are measured from when this processor was created.
            timestampMillis = SystemClock.elapsedRealtime() - startTimeMillis;

            // The counter goes up for dropped frames too, so gaps in ids show frames that were
            // skipped.
            frameId++;

            // b.p maps the camera's array to the ByteBuffer that wraps it, so data must be a
            // buffer the source handed to the camera.
            pendingData = b.p.get(data);
            lock.notifyAll();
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
            synchronized (lock) {
                // Waits again when woken with no frame while active; returns once active is
                // cleared, since the check below comes after the wait.
                while (active && pendingData == null) {
                    try {
                        // Wait for the next frame to be received from the camera, since we
                        // don't have it yet.
                        lock.wait();
                    } catch (InterruptedException ex) {
                        Log.d("CameraSource", "Frame processing loop terminated.", ex);
                        return;
                    }
                }

                if (!active) {
                    return;
                }

                // The frame is built under the lock so that pendingData, frameId and
                // timestampMillis stay consistent with one another.
                outputFrame = new Frame.Builder()
                        .setImageData(pendingData, b.f.getWidth(),
                                b.f.getHeight(), ImageFormat.NV21)
                        .setId(frameId)
                        .setTimestampMillis(timestampMillis)
                        .setRotation(b.e_3)
                        .build();

                // Hold onto the frame data locally, so that we can use this for detection
                // below.  We need to clear the pending buffer so that this buffer isn't recycled
                // back to the camera before we are done using that data.
                data = pendingData;
                pendingData = null;
            }

            // The detector runs outside the lock so new frames can still come in while it works.
            try {
                detector.receiveFrame(outputFrame);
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
