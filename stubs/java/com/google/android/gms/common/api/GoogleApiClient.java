// Stand-in for Play services' GoogleApiClient: only the callback types the client builders take;
// there is no Play services connection here.
package com.google.android.gms.common.api;

public final class GoogleApiClient {
    private GoogleApiClient() {}

    public interface ConnectionCallbacks {}

    public interface OnConnectionFailedListener {}
}
