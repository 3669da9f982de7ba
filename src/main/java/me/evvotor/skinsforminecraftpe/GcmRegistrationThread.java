/*
 * Registers the device for cloud messaging on a background thread and stores the registration id
 * under the "gcm" preference. Later runs skip the network call while that key holds a value.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

class GcmRegistrationThread extends Thread {
    final SubmitActivity activity;

    GcmRegistrationThread(SubmitActivity activity) {
        this.activity = activity;
    }

    public void run() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.context);
        if(prefs.getString("gcm", null) == null) {
            try {
                String regId = GoogleCloudMessaging.getInstance(activity.context).register("YOUR_GCM_SENDER_ID");
                // commit writes synchronously, which is acceptable because this already runs off
                // the UI thread. An IOException leaves the key unset, so the next run tries to
                // register again.
                prefs.edit().putString("gcm", regId).commit();
            }
            catch(IOException e) {
                e.printStackTrace();
            }
        }
    }
}
