/*
 * Exercises CameraSource's frame handling on Robolectric's shadow camera by setting its fields by
 * hand rather than running a real preview. The loop test registers buffers, queues frames, then
 * starts, wakes and stops the processing thread in that order. It checks which frames reach the
 * detector and that each buffer goes back to the camera. The other tests check a two-way key/index
 * map and the picture and shutter callbacks.
 */
package com.google.android.gms.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;

import com.google.android.gms.common.images.Size;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameLoopTest {

    @Test
    public void keysMapToSequentialIndicesAndBack() {
        zza map = new zza();
        int first = map.zzka(700);
        assertEquals(first, map.zzka(700));
        int second = map.zzka(5);
        assertEquals(first + 1, second);
        assertEquals(700, map.zzkb(first));
        assertEquals(5, map.zzkb(second));
        // The counter is shared, so another map hands out new indices for the same key.
        assertEquals(second + 1, new zza().zzka(700));
        try {
            map.zzkb(second + 1);
            // The AssertionError thrown here is not caught by the NullPointerException handler, so
            // looking up an index this map never gave out must throw for the test to pass.
            throw new AssertionError("an index this map never gave was found");
        } catch (NullPointerException expected) {
        }
    }

    /**
     * Registers a fresh 8-byte array in source.p with a ByteBuffer that wraps it; wrap shares the
     * array, so the frames checked below give the same array back from getImageData().array().
     */
    private static byte[] buffer(CameraSource source) {
        byte[] data = new byte[8];
        source.p.put(data, ByteBuffer.wrap(data));
        return data;
    }

    @Test
    public void loopDetectsTheNewestFrameAndReturnsEveryBufferToTheCamera() throws Exception {
        List<Frame> frames = new ArrayList<>();
        boolean[] released = {false};
        CameraSource source = new CameraSource(new Detector() {
            public void receiveFrame(Frame frame) {
                synchronized (frames) {
                    frames.add(frame);
                }
            }

            public void release() {
                released[0] = true;
            }
        });
        Camera camera = Camera.open();
        source.c = camera;
        source.f = new Size(4, 2);
        // Width 4 and an e_3 of 1 come back below as the detected frame's width and rotation.
        source.e_3 = 1;
        byte[] dropped = buffer(source);
        byte[] newest = buffer(source);

        // Two frames come before the loop runs: the older goes straight back to the camera.
        new b(source).onPreviewFrame(dropped, camera);
        source.o.a(newest, camera);
        // Only the dropped buffer has been handed back so far; newest stays held until the loop
        // detects it.
        assertEquals(1, shadowOf(camera).getAddedCallbackBuffers().size());
        assertSame(dropped, shadowOf(camera).getAddedCallbackBuffers().get(0));

        source.n = new Thread(source.o);
        source.n.start();
        // One 5-second deadline covers every wait below, so a stuck loop ends the test instead of
        // hanging it.
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(camera).getAddedCallbackBuffers().size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        // Woken while active with no frame pending, the loop waits on for the next frame.
        while (source.n.getState() != Thread.State.WAITING && System.currentTimeMillis() < end) {
            Thread.sleep(1);
        }
        // The sleep after a(true) gives the woken thread time to go back to waiting before the
        // next frame is queued.
        source.o.a(true);
        Thread.sleep(100);
        byte[] later = buffer(source);
        source.o.a(later, camera);
        while (shadowOf(camera).getAddedCallbackBuffers().size() < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        source.o.a(false);
        source.n.join(5000);
        assertFalse(source.n.isAlive());
        synchronized (frames) {
            // Detection runs on the loop thread, so the list is read under the same lock the
            // detector writes under; only newest and later are detected, never dropped.
            assertEquals(2, frames.size());
            assertSame(later, frames.get(1).getImageData().array());
            assertEquals(2, frames.get(0).getId());
            assertEquals(4, frames.get(0).getWidth());
            assertEquals(1, frames.get(0).getRotation());
            assertSame(newest, frames.get(0).getImageData().array());
        }
        assertSame(newest, shadowOf(camera).getAddedCallbackBuffers().get(1));
        // The no-argument a() must pass release() on to the detector.
        source.o.a();
        assertTrue(released[0]);
    }

    @Test
    public void pictureAndShutterCallbacksReachTheUserAndRestartThePreview() {
        CameraSource source = new CameraSource(null);
        Camera camera = Camera.open();
        source.c = camera;
        List<Object> heard = new ArrayList<>();
        d picture = new d(source);
        // Before b is set, the first onShutter call must add nothing and not throw; only the
        // second adds, so heard ends as the shutter marker followed by the picture bytes.
        picture.b = heard::add;
        e shutter = new e(source);
        shutter.onShutter();
        shutter.b = () -> heard.add("shutter");
        shutter.onShutter();
        byte[] jpeg = {1};
        picture.onPictureTaken(jpeg, camera);
        assertEquals(2, heard.size());
        assertSame(jpeg, heard.get(1));
        assertTrue(shadowOf(camera).isPreviewing());
    }
}
