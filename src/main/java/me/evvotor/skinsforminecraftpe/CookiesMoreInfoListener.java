/*
 * Opens the cookie information address, read from string resources, in an app that can view links
 * when a dialog button is pressed.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class CookiesMoreInfoListener implements DialogInterface.OnClickListener {
    final OptionsActivity activity;

    CookiesMoreInfoListener(OptionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getResources().getString(R.string.main_activity_alert_cookies_more_info_url)));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app can view the link, so a long toast asks the user to install a
            // browser instead of the exception escaping the click handler.
            Toast.makeText(activity.context, R.string.toast_install_browser, Toast.LENGTH_LONG).show();
        }
    }
}
