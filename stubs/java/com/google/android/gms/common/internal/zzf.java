// Stand-in for Play services' client settings (zzf): the account and the scopes a client is
// built for; there is no sign-in service here.
package com.google.android.gms.common.internal;

import android.accounts.Account;

import java.util.Set;

public final class zzf {
    private final Account account;
    private final Set<String> scopes;

    public zzf(Account account, Set<String> scopes) {
        this.account = account;
        this.scopes = scopes;
    }

    /** The account the client acts for. */
    public Account zzpY() {
        return account;
    }

    /** The scopes the client asks for. */
    public Set<String> zzqb() {
        return scopes;
    }
}
