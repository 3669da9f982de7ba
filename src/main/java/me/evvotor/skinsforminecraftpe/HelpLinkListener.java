package me.evvotor.skinsforminecraftpe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Opens one of the help screen's links in a browser, or tells the user to install one.
 */
class HelpLinkListener implements View.OnClickListener {
    final HelpActivity activity;
    /**
     * This is a string resource id, not the address itself. It is resolved on each click.
     */
    final int url;

    HelpLinkListener(HelpActivity activity, int url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(url)));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.context, R.string.toast_install_browser, Toast.LENGTH_LONG).show();
        }
    }
}
