/*
 * Launches the app installed under a fixed package name, showing a short toast when that app
 * cannot be started.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class OpenMinecraftClickListener implements View.OnClickListener {

  final SkinActivity activity;

  OpenMinecraftClickListener(SkinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    try {
      Intent mineCraft = activity.getPackageManager().getLaunchIntentForPackage(
          "com.mojang.minecraftpe");
      // getLaunchIntentForPackage returns null when the package is not installed or has no
      // launcher activity.
      if (mineCraft == null) {
        Toast.makeText(activity.context, R.string.skin_activity_no_minecraft, Toast.LENGTH_SHORT)
            .show();
        return;
      }
      // setFlags replaces the intent's flags rather than adding to them, so any flags the launch
      // intent carried are dropped in favour of CLEAR_TOP.
      mineCraft.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      activity.startActivity(mineCraft);
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
      Toast.makeText(activity.context, R.string.skin_activity_no_minecraft, Toast.LENGTH_SHORT)
          .show();
    }
  }
}
