/*
 * Opens the help screen from the main screen when the view this listener is attached to is
 * clicked.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

class HelpClickListener implements View.OnClickListener {
    final MainActivity activity;

    HelpClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.context, HelpActivity.class);
        activity.startActivity(intent);
    }
}
