package me.evvotor.skinsforminecraftpe;

import android.support.v7.app.AlertDialog;
import android.view.View;

import me.evvotor.paint.DrawingTouchListener;

/**
 * Opens a colour picker dialog preloaded with the current drawing colour.
 */
class ColourPickerClickListener implements View.OnClickListener {
    final CanvasActivity activity;
    final Integer skinId;
    final DrawingTouchListener colourPicker;

    ColourPickerClickListener(CanvasActivity activity, Integer skinId, DrawingTouchListener colourPicker) {
        this.activity = activity;
        this.skinId = skinId;
        this.colourPicker = colourPicker;
    }

    public void onClick(View v) {
        // skinId is divided by 3 with integer division, so ids 0 to 2 all pass 0 and 3 to 5 pass
        // 1.
        ColourPickerDialog colourPickerDialog = new ColourPickerDialog(activity.context, skinId / 3, colourPicker.getColor());
        AlertDialog.Builder alertDialogBuilder = colourPickerDialog.buildDialog();
        // Positive and negative buttons are attached to the builder before show(), since buttons
        // can't be added after the dialog is built.
        alertDialogBuilder.setPositiveButton(R.string.create_activity_alert_colour_picker_okay, new ColourPickedListener(this, colourPickerDialog));
        alertDialogBuilder.setNegativeButton(R.string.create_activity_alert_colour_picker_cancel, new CancelColourListener(this));

        alertDialogBuilder.show();
    }
}
