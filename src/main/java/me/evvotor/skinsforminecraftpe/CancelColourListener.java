package me.evvotor.skinsforminecraftpe;

import android.content.DialogInterface;

/**
 * Cancel button of the colour dialog; the drawing colour stays as it was.
 */
class CancelColourListener implements DialogInterface.OnClickListener {
    final ColourPickerClickListener listener;

    CancelColourListener(ColourPickerClickListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is set here, and the alert dialog closes itself after any button click.
     */
    public void onClick(DialogInterface dialogInterface, int which) {

    }
}
