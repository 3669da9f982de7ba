package me.evvotor.skinsforminecraftpe;

import android.view.View;

import me.evvotor.paint.DrawingTouchListener;

/**
 * Empties the shared canvas; the chosen tool and colour stay.
 */
class ClearCanvasClickListener implements View.OnClickListener {
	
	final CanvasActivity activity;
	
	final DrawingTouchListener touchListener;
	
	ClearCanvasClickListener(CanvasActivity activity, DrawingTouchListener touchListener) {
		this.activity = activity;
		this.touchListener = touchListener;
	}
	
	public void onClick(View v) {
		// The canvas is cleared at once, with no confirmation. The activity field is kept but not
		// used here.
		touchListener.clear();
	}
	
}
