package me.evvotor.skinsforminecraftpe;

import android.view.View;

import me.evvotor.paint.DrawingTouchListener;

/**
 * Empties the shared canvas; the chosen tool and colour stay.
 */
class ClearCanvasClickListener implements View.OnClickListener {
	
	final CanvasActivity activity;
	
	final DrawingTouchListener tool;
	
	ClearCanvasClickListener(CanvasActivity activity, DrawingTouchListener tool) {
		this.activity = activity;
		this.tool = tool;
	}
	
	public void onClick(View v) {
		tool.clear();
	}
	
}
