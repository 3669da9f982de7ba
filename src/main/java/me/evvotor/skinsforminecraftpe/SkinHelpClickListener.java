/*
 * Opens the help screen as a new activity, started from the skin activity, when the help button is
 * clicked.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

class SkinHelpClickListener implements View.OnClickListener {

  final SkinActivity activity;

  SkinHelpClickListener(SkinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(activity.context, HelpActivity.class);
    activity.startActivity(intent);
  }

}
