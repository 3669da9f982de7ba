package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

import me.evvotor.paint.BodyPart;
import me.evvotor.paint.CubeFace;

/**
 * Opens the canvas; the tapped face and part are kept but not passed on.
 */
class ComponentClickListener implements View.OnClickListener {
	
	final ComponentSelectionActivity activity;
	
	final CubeFace face;
	
	final BodyPart part;
	
	ComponentClickListener(ComponentSelectionActivity activity, CubeFace face, BodyPart part) {
		this.activity = activity;
		this.face = face;
		this.part = part;
	}
	
	public void onClick(View v) {
		// No extras are put on the intent, so CanvasActivity is not told which face or part was
		// tapped.
		Intent intent = new Intent(activity, CanvasActivity.class);
		activity.startActivity(intent);
	}
	
}
