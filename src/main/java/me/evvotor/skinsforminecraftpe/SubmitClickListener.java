/*
 * Checks the submit form when the button is tapped. If every check passes, it asks for
 * confirmation in a dialog whose positive button starts the upload through SubmitConfirmListener.
 * All inputs are read at tap time and captured in that listener, including the stored device and
 * messaging ids, so edits made while the dialog is open do not change what is sent. The checks run
 * in a fixed order, and only the first failure is shown, as a long toast.
 */
package me.evvotor.skinsforminecraftpe;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

class SubmitClickListener implements View.OnClickListener {
    final SubmitActivity activity;
    final Spinner spinner;

    SubmitClickListener(SubmitActivity activity, Spinner spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    public void onClick(View v) {
        EditText txtName = (EditText) activity.findViewById(R.id.editTextName);
        EditText txtCreator = (EditText) activity.findViewById(R.id.editTextCreator);
        String name = txtName.getText().toString();
        // The category sent is the lowercased first character of the spinner's selected text, e.g.
        // an entry starting with G gives "g". An empty entry text would make substring throw.
        String category = this.spinner.getSelectedItem().toString().substring(0, 1).toLowerCase();
        String creatorLink = txtCreator.getText().toString();
        String filePath = activity.skinPath;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.context);
        // With empty-string defaults, a preference that was never stored makes SkinUploader leave
        // that field out instead of sending null.
        String deviceId = prefs.getString("uniqueDeviceId","");
        String gcmId = prefs.getString("gcm","");

        if(name.isEmpty()) {
            Toast.makeText(activity.context, "You forgot to provide a skin name.", Toast.LENGTH_LONG).show();
        }
        else if(name.length() < 5) {
            Toast.makeText(activity.context, "Your skin name is too short.", Toast.LENGTH_LONG).show();
        }
        else if(ProfanityFilter.containsProfanity(name)) {
            Toast.makeText(activity.context, "Your skin name contains inappropriate language, remove it.", Toast.LENGTH_LONG).show();
        }
        else if(!ProfanityFilter.hasOnlyAllowedChars(name, new char[]{' '})) {
            Toast.makeText(activity.context, "Your skin name must only contain English letters (A-Z) and numbers (0-9).", Toast.LENGTH_LONG).show();
        }
        else if(filePath == null) {
            Toast.makeText(activity.context, "You forgot to select your skin file.", Toast.LENGTH_LONG).show();
        }
        else if(!creatorLink.isEmpty() && !creatorLink.startsWith("https://") && !creatorLink.startsWith("http://") && !creatorLink.startsWith("www.")) {
            Toast.makeText(activity.context, "Your creator link should be a hyperlink.", Toast.LENGTH_LONG).show();
        }
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
            builder.setTitle(R.string.submitAlertTitle);
            builder.setMessage(R.string.submitAlertMessage);
            builder.setPositiveButton(R.string.submitAlertPositive, new SubmitConfirmListener(this, name, category, creatorLink, filePath, deviceId, gcmId));
            builder.setNegativeButton(R.string.submitAlertNegative, new SubmitCancelListener(this));

            builder.show();
        }
    }
}
