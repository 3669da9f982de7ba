/*
 * Opens the options activity from the submit screen, with the showAd extra set to false for that
 * screen to read.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

class SubmitOptionsClickListener implements View.OnClickListener {
    final SubmitActivity activity;

    SubmitOptionsClickListener(SubmitActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity.context, OptionsActivity.class);
        intent.putExtra("showAd", false);
        activity.startActivity(intent);
    }
}
