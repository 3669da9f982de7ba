/*
 * Bundles a fixed MultiProcessor with a mutable Tracker b, initially null, and an int c starting
 * at zero.
 */
package com.google.android.gms.vision;

class j {
    final MultiProcessor    a;
    Tracker                 b;
    int                     c;

    j(MultiProcessor processor) {
        super();
        this.a = processor;
        c = 0;
    }
}
