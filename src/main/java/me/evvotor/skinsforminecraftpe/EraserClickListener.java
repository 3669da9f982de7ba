package me.evvotor.skinsforminecraftpe;

import android.view.View;

import me.evvotor.paint.DrawTool;
import me.evvotor.paint.DrawingTouchListener;

/**
 * Switches the shared drawing tool to the eraser; the activity reference is kept but not used
 * here.
 */
class EraserClickListener implements View.OnClickListener {

	final CanvasActivity activity;
	
	final DrawingTouchListener tool;
	
	EraserClickListener(CanvasActivity activity, DrawingTouchListener tool) {
		this.activity = activity;
		this.tool = tool;
	}
	
	public void onClick(View v) {
		tool.setTool(DrawTool.ERASER);
	}
	
}
