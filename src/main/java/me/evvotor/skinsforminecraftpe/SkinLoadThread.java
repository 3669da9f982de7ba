/*
 * Worker thread that loads a skin's details through SkinInfo and posts each piece to the UI thread
 * as soon as it is ready: first the name and creator, then the status with counts, then the
 * similar and more-by lists.
 */
package me.evvotor.skinsforminecraftpe;

import android.widget.Button;
import android.widget.LinearLayout;

class SkinLoadThread extends Thread {
  final SkinActivity activity;
  final Button applyButton;
  final int width;
  final Button likeButton;
  final LinearLayout similarLayout;
  final LinearLayout detailsLayout;

  SkinLoadThread(SkinActivity activity, Button applyButton, int width, Button likeButton,
      LinearLayout similarLayout, LinearLayout detailsLayout) {
    this.activity = activity;
    this.applyButton = applyButton;
    this.width = width;
    this.likeButton = likeButton;
    this.similarLayout = similarLayout;
    this.detailsLayout = detailsLayout;
  }

  @Override
  public void run() {
    try {
      SkinInfo info = new SkinInfo(activity.context, activity.skinId);
      String name = info.getName();
      activity.skinName = name;
      String creator = info.getCreator();
      // Posted before the counts and lists are fetched, so the main content appears without
      // waiting for the later requests.
      activity.runOnUiThread(new ShowSkinRunnable(this, name, creator, info));
      Integer downloads = info.getDownloads();
      Integer likes = info.getLikes();
      String status = info.getStatus();

      activity.runOnUiThread(new StatusUpdateRunnable(this, status, name, downloads, likes));

      String[][] similar = info.getSimilar();
      if (similar.length != 0) {
        activity.runOnUiThread(new SimilarSkinsRunnable(this, similar));
      }

      String[][] moreBy = info.getMoreBy();
      if (moreBy.length != 0) {
        activity.runOnUiThread(new MoreBySkinsRunnable(this, moreBy));
      }
    } catch (Exception e) {
      // Any failure ends the load at that step; updates already posted stay on screen and later
      // ones are never sent.
      e.printStackTrace();
    }
  }
}
