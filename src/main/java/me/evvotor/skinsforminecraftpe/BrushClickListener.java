package me.evvotor.skinsforminecraftpe;

import android.view.View;

import me.evvotor.paint.DrawTool;
import me.evvotor.paint.DrawingTouchListener;

/**
 * Switches the shared drawing tool to the brush.
 */
class BrushClickListener implements View.OnClickListener {
	
	final CanvasActivity activity;
	
	final DrawingTouchListener tool;
	
	BrushClickListener(CanvasActivity activity, DrawingTouchListener tool) {
		this.activity = activity;
		this.tool = tool;
	}
	
	public void onClick(View v) {
		tool.setTool(DrawTool.BRUSH);
	}
	
}
