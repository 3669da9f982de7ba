package com.google.android.gms.common;

final class EmptyValueBytesB extends BytePayload {
    EmptyValueBytesB(byte[] value) {
        super(value);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
