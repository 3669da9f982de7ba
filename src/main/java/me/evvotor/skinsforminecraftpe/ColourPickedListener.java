package me.evvotor.skinsforminecraftpe;

import android.content.DialogInterface;

/**
 * OK button of the colour dialog: the chosen colour becomes the drawing colour.
 */
class ColourPickedListener implements DialogInterface.OnClickListener {
    final ColourPickerClickListener listener;
    final ColourPickerDialog dialog;

    ColourPickedListener(ColourPickerClickListener listener, ColourPickerDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        // The colour is read when OK is pressed, so it is the sliders' final colour, not the
        // starting one.
        listener.touchListener.setColor(dialog.getColour());
    }
}
