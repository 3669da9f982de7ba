/*
 * Switches the drawing touch listener to the eraser tool when its view is clicked. The stored
 * activity is not read in the click handler, so only the touch listener's tool changes.
 */
package me.evvotor.skinsforminecraftpe;

import android.view.View;

import me.evvotor.paint.DrawTool;
import me.evvotor.paint.DrawingTouchListener;

class EraserClickListener implements View.OnClickListener {

	final CanvasActivity activity;
	
	final DrawingTouchListener touchListener;
	
	EraserClickListener(CanvasActivity activity, DrawingTouchListener touchListener) {
		this.activity = activity;
		this.touchListener = touchListener;
	}
	
	public void onClick(View v) {
		touchListener.setTool(DrawTool.ERASER);
	}
	
}
