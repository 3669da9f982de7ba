// Stand-in for the vision Detector: a subclass decides what to do with each frame; there is no
// detection library here.
package com.google.android.gms.vision;

public abstract class Detector {
    /** Takes one frame from the frame loop. */
    public abstract void receiveFrame(Frame frame);

    /** Frees what the detector holds; nothing by default. */
    public void release() {}
}
