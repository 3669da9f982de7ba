/*
 * Like-button handler that starts a new LikeThread for each click, keeping the rating lookup and
 * request off the UI thread.
 */
package me.evvotor.skinsforminecraftpe;

import android.view.View;

class LikeClickListener implements View.OnClickListener {

  final SkinActivity activity;

  LikeClickListener(SkinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    new LikeThread(this).start();
  }
}
