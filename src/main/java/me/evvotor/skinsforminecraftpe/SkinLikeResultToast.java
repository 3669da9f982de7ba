/*
 * Shows a long toast on the UI thread that says whether the like succeeded, using the result
 * SkinLikeThread got from the rating service.
 */
package me.evvotor.skinsforminecraftpe;

import android.widget.Toast;

class SkinLikeResultToast implements Runnable {
		
	final SkinLikeThread owner;
	
	final Boolean liked;
	
	SkinLikeResultToast(SkinLikeThread owner, Boolean liked) {
		this.owner = owner;
		this.liked = liked;
	}
	
	public void run() {
		Integer message = liked ? R.string.skinLikeSucceeded : R.string.skinLikeFailed;
		Toast.makeText(owner.owner.activity.context, message, Toast.LENGTH_LONG).show();
	}
	
}
