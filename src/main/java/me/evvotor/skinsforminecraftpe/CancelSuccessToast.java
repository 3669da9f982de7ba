/*
 * Shows the short cancel-succeeded toast on the UI thread once CancelSkinThread gets a reply
 * without the error flag.
 */
package me.evvotor.skinsforminecraftpe;

import android.widget.Toast;

class CancelSuccessToast implements Runnable {
		
	final CancelSkinThread owner;
	
	CancelSuccessToast(CancelSkinThread owner) {
		this.owner = owner;
	}
	
	public void run() {
		Toast.makeText(owner.owner.owner.owner.loader.activity.context, R.string.skin_activity_cancel_okay, Toast.LENGTH_SHORT).show();
	}
	
}
