/*
 * Handles the confirmation dialog's negative button. It does nothing, so the dialog just closes
 * and no upload starts.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.DialogInterface;

class SubmitCancelListener implements DialogInterface.OnClickListener {
    final SubmitClickListener listener;

    SubmitCancelListener(SubmitClickListener listener) {
        this.listener = listener;
    }

    public void onClick(DialogInterface dialog, int which) {

    }
}
