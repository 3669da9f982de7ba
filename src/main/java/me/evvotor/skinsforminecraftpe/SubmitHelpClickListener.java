/*
 * Opens the help activity from the submit screen with a plain intent that carries no extras.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

class SubmitHelpClickListener implements View.OnClickListener {
    final SubmitActivity activity;

    SubmitHelpClickListener(SubmitActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity.context, HelpActivity.class);
        activity.startActivity(intent);
    }
}
