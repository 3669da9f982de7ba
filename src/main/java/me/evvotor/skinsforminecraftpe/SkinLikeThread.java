package me.evvotor.skinsforminecraftpe;

/**
 * Sends the like off the UI thread, then shows the result on it.
 */
class SkinLikeThread extends Thread {
		
	final LikeClickListener2 owner;
	
	SkinLikeThread(LikeClickListener2 owner) {
		this.owner = owner;
	}
	
	public void run() {
		SkinRatingService service = new SkinRatingService(owner.activity.context);
		// The result is unboxed later, so a null from the service would throw in the toast.
		final Boolean liked = service.likeSkin(owner.id);
		owner.activity.runOnUiThread(new LikeResultToast2(this, liked));
	}
	
}
