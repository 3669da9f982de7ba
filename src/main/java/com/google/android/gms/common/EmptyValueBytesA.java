package com.google.android.gms.common;

final class EmptyValueBytesA extends BytePayload {
    EmptyValueBytesA(byte[] value) {
        super(value);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
