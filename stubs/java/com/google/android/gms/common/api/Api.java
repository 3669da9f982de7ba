// Stand-in for Play services' Api registry types: the client builders (plus and panorama a_2)
// extend zza; there is no Play services client here.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.zzf;

public final class Api {
    private Api() {}

    /** Builds an API's client from the account settings and the caller's options. */
    public abstract static class zza {
        public abstract zzb zza(Context context, Looper looper, zzf settings, Object options,
                GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener);

        /** A builder with no priority of its own reports 0. */
        public int getPriority() {
            return 0;
        }
    }

    /** A built client. */
    public interface zzb {}

    /** Options a caller passes for an API. */
    public interface ApiOptions {
        /** Options of an API that takes none. */
        final class NoOptions implements ApiOptions {}
    }
}
