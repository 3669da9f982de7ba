/*
 * Background worker for one like click: it checks the stored like flag first, sends a like only
 * when none is recorded, then posts the matching toast.
 */
package me.evvotor.skinsforminecraftpe;

class LikeThread extends Thread {
  final LikeClickListener owner;

  LikeThread(LikeClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    SkinRatingService ratingService = new SkinRatingService(owner.activity.context);
    if (ratingService.isLiked(owner.activity.skinId)) {
      // Toasts are posted through runOnUiThread because this code runs on a worker thread.
      owner.activity.runOnUiThread(new AlreadyLikedToast(this));
    } else {
      final Boolean liked = ratingService.likeSkin(owner.activity.skinId);
      owner.activity.runOnUiThread(new LikeResultToast(this, liked));
    }
  }
}
