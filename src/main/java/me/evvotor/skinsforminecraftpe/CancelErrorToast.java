/*
 * Shows the short cancel-failed toast; CancelSkinThread posts it with runOnUiThread because a
 * toast has to be shown from the UI thread.
 */
package me.evvotor.skinsforminecraftpe;

import android.widget.Toast;

class CancelErrorToast implements Runnable {
		
	final CancelSkinThread owner;
	
	CancelErrorToast(CancelSkinThread owner) {
		this.owner = owner;
	}
	
	public void run() {
		Toast.makeText(owner.owner.owner.owner.loader.activity.context, R.string.skin_activity_cancel_error, Toast.LENGTH_SHORT).show();
	}
	
}
