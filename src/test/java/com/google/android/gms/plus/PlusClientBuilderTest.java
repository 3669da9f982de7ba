/*
 * Robolectric test of the plus client builder. It expects a priority of 2 and checks that the
 * session it creates carries the account name, the scopes in order, and the app's package name in
 * both package fields. It runs once with null options and then with a PlusOptions holding one
 * entry.
 */
package com.google.android.gms.plus;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.zzf;
import com.google.android.gms.plus.internal.zze;

import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlusClientBuilderTest {

    @Test
    public void builderMakesASessionFromTheAccountScopesAndOptions() {
        Context context = RuntimeEnvironment.getApplication();
        // LinkedHashSet keeps insertion order, so the scopes array can be compared as profile
        // followed by email.
        zzf settings = new zzf(new Account("player@example.com", "com.example"), new LinkedHashSet<>(asList("profile", "email")));
        a_2 builder = new a_2();
        assertEquals(2, builder.getPriority());

        // The last three arguments are all null, so this call covers building a client with no
        // options given.
        zze client = (zze) builder.zza(context, Looper.getMainLooper(), settings, null, null, null);
        assertEquals("player@example.com", client.session.accountName);
        assertArrayEquals(new String[] {"profile", "email"}, client.session.scopes);
        assertEquals(0, client.session.a.length);
        assertEquals(context.getPackageName(), client.session.packageName1);
        assertEquals(context.getPackageName(), client.session.packageName2);

        Plus.PlusOptions options = new Plus.PlusOptions();
        options.b.add("visible-actions");
        client = (zze) builder.zza(context, Looper.getMainLooper(), settings, options, null, null);
        assertArrayEquals(new String[] {"visible-actions"}, client.session.a);
    }
}
