// Stand-in for Play services' Plus entry point: only the options type its client builder (a_2)
// reads; there is no Plus service here.
package com.google.android.gms.plus;

import java.util.ArrayList;
import java.util.List;

public final class Plus {
    private Plus() {}

    public static final class PlusOptions {
        /** Entries passed on to the session as a String array. */
        final List<String> b = new ArrayList<String>();

        public PlusOptions() {}
    }
}
