/*
 * Opens a colour picker dialog when the view is clicked, seeded with the drawing listener's
 * current colour and sized from the canvas width. Its OK and Cancel buttons go to separate
 * listeners that both receive this object; the OK listener also receives the picker dialog itself.
 */
package me.evvotor.skinsforminecraftpe;

import android.support.v7.app.AlertDialog;
import android.view.View;

import me.evvotor.paint.DrawingTouchListener;

class ColourPickerClickListener implements View.OnClickListener {
    final CanvasActivity activity;
    final Integer canvasWidth;
    final DrawingTouchListener touchListener;

    ColourPickerClickListener(CanvasActivity activity, Integer canvasWidth, DrawingTouchListener touchListener) {
        this.activity = activity;
        this.canvasWidth = canvasWidth;
        this.touchListener = touchListener;
    }

    public void onClick(View v) {
        // The preview is a third of the canvas width, rounded down by integer division, e.g. 1080
        // gives 360.
        ColourPickerDialog colourPickerDialog = new ColourPickerDialog(activity.context, canvasWidth / 3, touchListener.getColor());
        AlertDialog.Builder alertDialogBuilder = colourPickerDialog.buildDialog();
        alertDialogBuilder.setPositiveButton(R.string.create_activity_alert_colour_picker_okay, new ColourPickedListener(this, colourPickerDialog));
        alertDialogBuilder.setNegativeButton(R.string.create_activity_alert_colour_picker_cancel, new CancelColourListener(this));

        alertDialogBuilder.show();
    }
}
