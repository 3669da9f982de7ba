/*
 * Handles the cancel alert's negative button; its callback does nothing, so the dialog simply
 * closes as AlertDialog buttons do and no request is sent.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.DialogInterface;

class CancelDismissListener implements DialogInterface.OnClickListener {
	
	final CancelConfirmClickListener owner;
	
	CancelDismissListener(CancelConfirmClickListener owner) {
		this.owner = owner;
	}
	
	public void onClick(DialogInterface dialogInterface, int which) {
		
	}
	
}
