/*
 * Sends a like for the listener's skin id through SkinRatingService off the UI thread, then posts
 * the returned result to SkinLikeResultToast.
 */
package me.evvotor.skinsforminecraftpe;

class SkinLikeThread extends Thread {
		
	final LikeByIdClickListener owner;
	
	SkinLikeThread(LikeByIdClickListener owner) {
		this.owner = owner;
	}
	
	public void run() {
		SkinRatingService service = new SkinRatingService(owner.activity.context);
		final Boolean liked = service.likeSkin(owner.id);
		owner.activity.runOnUiThread(new SkinLikeResultToast(this, liked));
	}
	
}
