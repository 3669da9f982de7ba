// Stand-in for the vision Frame: image data with its size, format, id, time and rotation.
package com.google.android.gms.vision;

import java.nio.ByteBuffer;

public final class Frame {
    private ByteBuffer imageData;
    private int width;
    private int height;
    private int format;
    private int id;
    private long timestampMillis;
    private int rotation;

    private Frame() {}

    public ByteBuffer getImageData() {
        return imageData;
    }

    public int getWidth() {
        return width;
    }

    public int getId() {
        return id;
    }

    public int getRotation() {
        return rotation;
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setImageData(ByteBuffer data, int width, int height, int format) {
            frame.imageData = data;
            frame.width = width;
            frame.height = height;
            frame.format = format;
            return this;
        }

        public Builder setId(int id) {
            frame.id = id;
            return this;
        }

        public Builder setTimestampMillis(long timestampMillis) {
            frame.timestampMillis = timestampMillis;
            return this;
        }

        public Builder setRotation(int rotation) {
            frame.rotation = rotation;
            return this;
        }

        public Frame build() {
            return frame;
        }
    }
}
