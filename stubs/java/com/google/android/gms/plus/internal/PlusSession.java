// Stand-in for Play services' PlusSession: keeps the values the Plus client builder (a_2) puts
// in; there is no Plus service here.
package com.google.android.gms.plus.internal;

public class PlusSession {
    public final String accountName;
    public final String[] scopes;
    public final String[] a;
    public final String[] b;
    public final String packageName1;
    public final String packageName2;
    public final String c;
    public final PlusCommonExtras extras;

    public PlusSession(String accountName, String[] scopes, String[] a, String[] b,
            String packageName1, String packageName2, String c, PlusCommonExtras extras) {
        this.accountName = accountName;
        this.scopes = scopes;
        this.a = a;
        this.b = b;
        this.packageName1 = packageName1;
        this.packageName2 = packageName2;
        this.c = c;
        this.extras = extras;
    }
}
