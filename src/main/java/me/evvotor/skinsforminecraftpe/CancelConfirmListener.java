/*
 * Confirms a cancel: pressing the alert's positive button starts a new CancelSkinThread, so the
 * network request stays off the UI thread.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.DialogInterface;

class CancelConfirmListener implements DialogInterface.OnClickListener {
		
	final CancelConfirmClickListener owner;
	
	CancelConfirmListener(CancelConfirmClickListener owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialogInterface, int which) {
		new CancelSkinThread(this).start();
	}
	
}
