/*
 * Builds a colour chooser from three sliders, one each for red, green and blue, each running 0 to
 * 255, with a preview view whose background shows the colour they form. The class is the listener
 * of its own sliders, so every progress change repaints the preview. Callers read the result
 * through getColour, as ColourPickedListener does when OK is pressed.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A colour dialog: a preview of the colour, size pixels wide, above a red, a green and a blue
 * slider that start at the current colour.
 */
class ColourPickerDialog implements SeekBar.OnSeekBarChangeListener {
    final Context context;
    final int size;
    final View preview;
    final SeekBar[] channels = new SeekBar[3];

    ColourPickerDialog(Context context, int size, int colour) {
        this.context = context;
        this.size = size;
        this.preview = new View(context);
        // Only the red, green and blue parts of the starting colour are kept; getColour builds
        // with Color.rgb, so its result is always fully opaque.
        int[] values = {Color.red(colour), Color.green(colour), Color.blue(colour)};
        for (int i = 0; i < 3; i++) {
            channels[i] = new SeekBar(context);
            channels[i].setMax(255);
            channels[i].setProgress(values[i]);
            channels[i].setOnSeekBarChangeListener(this);
        }
        // The listener is attached after setProgress, so the starting values fire no callback and
        // the preview is painted once here instead.
        preview.setBackgroundColor(getColour());
    }

    int getColour() {
        return Color.rgb(channels[0].getProgress(), channels[1].getProgress(), channels[2].getProgress());
    }

    AlertDialog.Builder buildDialog() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The preview is size wide and half as tall, so a size of 200 gives 200 by 100 pixels.
        layout.addView(preview, new LinearLayout.LayoutParams(size, size / 2));
        for (SeekBar channel : channels) {
            layout.addView(channel);
        }
        return new AlertDialog.Builder(context).setView(layout);
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        preview.setBackgroundColor(getColour());
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
