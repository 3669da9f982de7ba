package com.google.android.gms.common;

final class EmptyValueBytesC extends BytePayload {
    EmptyValueBytesC(byte[] value) {
        super(value);
    }

    @Override
    protected byte[] createBytes() {
        return ByteEncoder.encode("");
    }
}
