// Stand-in for Play services' scope helper (zzoa), used by the Plus client builder.
package com.google.android.gms.internal;

import java.util.Set;

public final class zzoa {
    private zzoa() {}

    /** The scopes as an array, in the set's order. */
    public static String[] zzc(Set<String> scopes) {
        return scopes.toArray(new String[0]);
    }
}
