package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

/**
 * Opens the help screen.
 */
class HelpClickListener4 implements View.OnClickListener {
    final SubmitActivity activity;

    HelpClickListener4(SubmitActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity.context, HelpActivity.class);
        activity.startActivity(intent);
    }
}
