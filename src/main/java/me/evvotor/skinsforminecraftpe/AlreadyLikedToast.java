/*
 * UI-thread task that shows a long toast saying the skin was already liked, using the context
 * reached through the like thread.
 */
package me.evvotor.skinsforminecraftpe;

import android.widget.Toast;

class AlreadyLikedToast implements Runnable {

  final LikeThread thread;

  AlreadyLikedToast(LikeThread thread) {
    this.thread = thread;
  }

  @Override
  public void run() {
    Toast.makeText(thread.owner.activity.context, R.string.skinLikedAlready,
        Toast.LENGTH_LONG).show();

  }
}
