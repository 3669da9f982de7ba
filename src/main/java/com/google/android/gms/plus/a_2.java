/*
 * Creates a zze client for GoogleApiClient: zza casts the untyped options to Plus.PlusOptions and
 * calls a, which builds a PlusSession from the settings, options and package name and gives it,
 * with both listeners, to zze.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzf;
import com.google.android.gms.internal.zzoa;
import com.google.android.gms.plus.internal.PlusCommonExtras;
import com.google.android.gms.plus.internal.PlusSession;
import com.google.android.gms.plus.internal.zze;

final class a_2
extends Api.zza {
    public zze a(Context context, Looper looper, zzf settings, Plus.PlusOptions plusOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // Null options fall back to a default PlusOptions, so reading options.b below does not hit
        // a null reference.
        Plus.PlusOptions options = plusOptions == null ? new Plus.PlusOptions() : plusOptions;
        // The session gets the name field of zzpY(), zzqb() converted by zzoa.zzc, the entries of
        // options.b as an array, an empty array, and the package name twice.
        return new zze(context, looper, settings, new PlusSession(settings.zzpY().name, zzoa.zzc(settings.zzqb()), options.b.toArray(new String[0]), new String[0], context.getPackageName(), context.getPackageName(), null, new PlusCommonExtras()), connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public int getPriority() {
        // Returns the fixed priority 2.
        return 2;
    }

    @Override
    public Api.zzb zza(Context context, Looper looper, zzf settings, Object object, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        return this.a(context, looper, settings, (Plus.PlusOptions)object, connectionCallbacks, onConnectionFailedListener);
    }
}
