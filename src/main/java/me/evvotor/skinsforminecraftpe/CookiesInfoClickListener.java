package me.evvotor.skinsforminecraftpe;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/*
A listener for handling clicks to the cookies info popup.
*/
class CookiesInfoClickListener implements DialogInterface.OnClickListener
{
    // The app's main activity.
    final MainActivity activity;
    // Constructor method. Assign the main activity for later use.
    CookiesInfoClickListener(MainActivity activity)
    {
        this.activity = activity;
    }
    // Define the popup options clickListener. Called on any click within the popup.
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The same action runs whatever button was pressed, because the value of which is never
        // checked.
        try
        {
            // Attempt to navigate to a page giving more information about cookies.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getResources().getString(R.string.main_activity_alert_cookies_more_info_url)));
            activity.startActivity(browserIntent);
        }
        // In case there is no web browser on the device, catch the exception and instead show a toast.
        catch (ActivityNotFoundException exception)
        {
            // The toast is shown through the activity's context field, and it is shown in place of
            // the page, so the dialog click always gives the user some feedback.
            Toast.makeText(activity.context, R.string.toast_install_browser, Toast.LENGTH_LONG).show();
        }
    }
}
