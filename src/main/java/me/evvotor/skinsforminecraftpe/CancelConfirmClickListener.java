/*
 * Shows a yes/no alert when the cancel view is tapped. The positive button hands off to
 * CancelConfirmListener, which starts the background cancel request, and the negative button goes
 * to CancelDismissListener.
 */
package me.evvotor.skinsforminecraftpe;

import android.app.AlertDialog;
import android.view.View;

class CancelConfirmClickListener implements View.OnClickListener {
	
	final StatusUpdateRunnable owner;
	
	CancelConfirmClickListener(StatusUpdateRunnable owner) {
		this.owner = owner;
	}
	
	public void onClick(View v) {
		// The dialog uses the context reached through the owning StatusUpdateRunnable's loader and
		// activity, and the later cancel classes walk the same owner chain back to it.
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(owner.loader.activity.context);
		alertBuilder.setTitle(R.string.skin_activity_cancel_alert_title);
		alertBuilder.setMessage(R.string.skin_activity_cancel_alert_message);
		alertBuilder.setPositiveButton(R.string.submitAlertPositive, new CancelConfirmListener(this));
		alertBuilder.setNegativeButton(R.string.submitAlertNegative, new CancelDismissListener(this));
		alertBuilder.show();
	}
	
}
