package me.evvotor.skinsforminecraftpe;

import android.widget.Button;
import android.widget.LinearLayout;

class SkinLoadThread extends Thread {
  final SkinActivity activity;
  final Button downloadButton;
  final int width;
  final Button actionButton;
  final LinearLayout buttonBar;
  final LinearLayout detailsLayout;

  SkinLoadThread(SkinActivity a, Button downloadButton, int width, Button actionButton,
      LinearLayout buttonBar, LinearLayout detailsLayout) {
    this.activity = a;
    this.downloadButton = downloadButton;
    this.width = width;
    this.actionButton = actionButton;
    this.buttonBar = buttonBar;
    this.detailsLayout = detailsLayout;
  }

  @Override
  public void run() {
    try {
      SkinInfo info = new SkinInfo(activity.context, activity.skinId);
      String name = info.getName();
      // Written from this background thread, before the first UI update is posted.
      activity.skinName = name;
      String creator = info.getCreator();
      activity.runOnUiThread(new ShowSkinRunnable(this, name, creator, info));
      Integer downloads = info.getDownloads();
      Integer likes = info.getLikes();
      String status = info.getStatus();

      activity.runOnUiThread(new StatusUpdateRunnable(this, status, name, downloads, likes));

      String[][] similar = info.getSimilar();
      // The similar and more-by sections are posted only when they have entries.
      if (similar.length != 0) {
        activity.runOnUiThread(new SimilarSkinsRunnable(this, similar));
      }

      String[][] moreBy = info.getMoreBy();
      if (moreBy.length != 0) {
        activity.runOnUiThread(new MoreBySkinsRunnable(this, moreBy));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
