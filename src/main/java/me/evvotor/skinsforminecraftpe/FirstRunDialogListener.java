/*
 * When the first-run dialog's button is pressed, records that the first run is over by storing
 * false under isFirstRun in the given preferences.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class FirstRunDialogListener implements DialogInterface.OnClickListener {
    final OptionsActivity activity;
    final SharedPreferences preferences;

    FirstRunDialogListener(OptionsActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFirstRun", false);
        // commit writes to storage synchronously on the calling thread, unlike apply.
        editor.commit();
    }
}
