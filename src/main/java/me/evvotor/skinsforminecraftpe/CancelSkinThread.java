/*
 * Asks the server on a background thread to cancel the current skin's submission, then posts a
 * success or error toast back to the UI thread. It reads the device id saved in the default shared
 * preferences and sends it with the skin id. A JSON reply whose error flag is true counts as a
 * failure.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONObject;

import me.evvotor.exception.ApiException;
import me.evvotor.network.CachingHttpClient;

class CancelSkinThread extends Thread {
		
	CancelSkinThread(CancelConfirmListener owner) {
		this.owner = owner;
	}
	
	final CancelConfirmListener owner;
	
	public void run() {
		try {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(owner.owner.owner.loader.activity.context);
			String udi = prefs.getString("uniqueDeviceId", null);
			// A missing device id or one equal to "0" stops before any request; the thrown
			// exception lands in the catch below and shows the error toast.
			if (udi == null || udi.equals("0"))
				throw new ApiException("invalid udi");
			CachingHttpClient client = new CachingHttpClient(owner.owner.owner.loader.activity.context.getCacheDir(), "https://catalog.example/api/1.8/dynamic/cancel.php?id=" + owner.owner.owner.loader.activity.skinId + "&udi=" + udi);
			// A body that is not a JSON object, or one without a boolean error field, throws here,
			// and the catch also turns that into the error toast.
			JSONObject object = new JSONObject(client.fetch().getBody());
			if (object.getBoolean("error"))
				throw new Exception("unable to cancel skin submission");
			owner.owner.owner.loader.activity.runOnUiThread(new CancelSuccessToast(this));
		} catch (Exception e) {
			e.printStackTrace();
			owner.owner.owner.loader.activity.runOnUiThread(new CancelErrorToast(this));
		}
	}
	
}
