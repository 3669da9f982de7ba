// Stand-in for Play services' PlusCommonExtras: extras of a Plus session, empty here.
package com.google.android.gms.plus.internal;

public class PlusCommonExtras {
    public PlusCommonExtras() {}
}
