/*
 * Robolectric test of the panorama client builder a_2. With NoOptions, the test expects a client
 * that holds the very settings and callbacks it was given, checked with assertSame. Any other
 * options object is expected to fail with ClassCastException.
 */
package com.google.android.gms.panorama;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.zzf;
import com.google.android.gms.internal.zzrg;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PanoramaClientBuilderTest {

    @Test
    public void builderTakesNoOptionsAndHandsOnItsArguments() {
        Context context = RuntimeEnvironment.getApplication();
        // The settings have a null account and no scopes, because only their identity is checked.
        zzf settings = new zzf(null, Collections.<String>emptySet());
        GoogleApiClient.ConnectionCallbacks callbacks = new GoogleApiClient.ConnectionCallbacks() {};
        zzrg client = (zzrg) new a_2().zza(context, Looper.getMainLooper(), settings, new Api.ApiOptions.NoOptions(), callbacks, null);
        assertSame(settings, client.settings);
        assertSame(callbacks, client.connectionCallbacks);
        try {
            new a_2().zza(context, Looper.getMainLooper(), settings, "options", callbacks, null);
            // AssertionError is not a ClassCastException, so if zza returns normally it escapes
            // the catch and fails the test.
            throw new AssertionError("options were accepted");
        } catch (ClassCastException expected) {
        }
    }
}
