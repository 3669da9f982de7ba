package me.evvotor.skinsforminecraftpe;

import android.view.View;

import me.evvotor.paint.DrawTool;
import me.evvotor.paint.DrawingTouchListener;

/**
 * Switches the shared drawing tool to the colour picker, so the next touch takes the colour under it.
 */
class OpenColourPickerListener implements View.OnClickListener {
	
	final CanvasActivity activity;
	
	final DrawingTouchListener touchListener;
	
	OpenColourPickerListener(CanvasActivity activity, DrawingTouchListener touchListener) {
		this.activity = activity;
		this.touchListener = touchListener;
	}
	
	public void onClick(View v) {
		// This only changes the tool; it does not show the colour dialog.
		touchListener.setTool(DrawTool.PICKER);
	}
	
}
