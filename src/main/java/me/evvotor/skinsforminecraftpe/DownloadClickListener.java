/*
 * Apply-button handler that asks the skin activity to load its current skin id under the name
 * ShowSkinRunnable received from the info fetch.
 */
package me.evvotor.skinsforminecraftpe;

import android.view.View;

class DownloadClickListener implements View.OnClickListener {
  final ShowSkinRunnable runner;

  DownloadClickListener(ShowSkinRunnable runner) {
    this.runner = runner;
  }

  @Override
  public void onClick(View v) {
    runner.loader.activity.loadSkin(runner.loader.activity.skinId, runner.name);
  }
}
