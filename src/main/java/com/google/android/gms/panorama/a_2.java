/*
 * Creates a zzrg client for GoogleApiClient: the overridden zza receives the options as a plain
 * Object, casts them to NoOptions and passes the remaining arguments to a. a ignores the options
 * and gives the constructor only the context, looper, settings and both listeners.
 */
package com.google.android.gms.panorama;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzf;
import com.google.android.gms.internal.zzrg;

final class a_2
extends Api.zza {
    public zzrg a(Context context, Looper looper, zzf settings, Api.ApiOptions.NoOptions noOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return new zzrg(context, looper, settings, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public Api.zzb zza(Context context, Looper looper, zzf settings, Object object, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The cast throws ClassCastException when object is neither null nor a NoOptions; null
        // passes through unchanged.
        return this.a(context, looper, settings, (Api.ApiOptions.NoOptions)object, connectionCallbacks, onConnectionFailedListener);
    }
}
