/*
 * Starts a new SkinLikeThread for the stored skin id on each click; the thread reads the activity
 * and the id back from this listener.
 */
package me.evvotor.skinsforminecraftpe;

import android.view.View;

class LikeByIdClickListener implements View.OnClickListener {
	
	final SkinActivity activity;
	
	final Integer id;
	
	LikeByIdClickListener(SkinActivity activity, Integer id) {
		this.activity = activity;
		this.id = id;
	}
	
	public void onClick(View v) {
		SkinLikeThread thread = new SkinLikeThread(this);
		thread.start();
	}
	
}
