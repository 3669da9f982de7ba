package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

/**
 * Opens the help screen from the skin screen.
 */
class HelpClickListener2 implements View.OnClickListener {

  final SkinActivity activity;

  HelpClickListener2(SkinActivity a) {
    this.activity = a;
  }

  @Override
  public void onClick(View v) {
    Intent applySkin = new Intent(activity.context, HelpActivity.class);
    activity.startActivity(applySkin);
  }

}
