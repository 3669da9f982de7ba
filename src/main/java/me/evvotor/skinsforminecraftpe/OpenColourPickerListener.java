package me.evvotor.skinsforminecraftpe;

import android.view.View;

import me.evvotor.paint.DrawTool;
import me.evvotor.paint.DrawingTouchListener;

/**
 * Switches the shared drawing tool to the colour picker, so the next touch takes the colour under it.
 */
class OpenColourPickerListener implements View.OnClickListener {
	
	final CanvasActivity activity;
	
	final DrawingTouchListener tool;
	
	OpenColourPickerListener(CanvasActivity activity, DrawingTouchListener tool) {
		this.activity = activity;
		this.tool = tool;
	}
	
	public void onClick(View v) {
		tool.setTool(DrawTool.PICKER);
	}
	
}
