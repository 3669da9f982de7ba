/*
 * UI-thread task that shows a long toast reporting whether the like request succeeded.
 */
package me.evvotor.skinsforminecraftpe;

import android.widget.Toast;

class LikeResultToast implements Runnable {
  final LikeThread thread;
  final Boolean liked;

  LikeResultToast(LikeThread thread, Boolean liked) {
    this.thread = thread;
    this.liked = liked;
  }

  @Override
  public void run() {
    int stringId = R.string.skinLikeFailed;
    // Failure is the default message, and only a true result switches it; a null Boolean would
    // fail on unboxing here.
    if (liked) {
      stringId = R.string.skinLikeSucceeded;
    }
    Toast.makeText(thread.owner.activity.context, stringId, Toast.LENGTH_LONG).show();

  }
}
