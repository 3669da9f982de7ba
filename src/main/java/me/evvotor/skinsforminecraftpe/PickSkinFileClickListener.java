/*
 * Launches a system chooser for a get-content intent so the user can pick a skin file. The choice
 * is returned to the activity's onActivityResult with request code 1.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ipaulpro.afilechooser.utils.FileUtils;

class PickSkinFileClickListener implements View.OnClickListener {
    final SubmitActivity activity;

    PickSkinFileClickListener(SubmitActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        try {
            Intent target = FileUtils.createGetContentIntent();
            Intent intent = Intent.createChooser(target, "Select a file");
            activity.startActivityForResult(intent, 1);
        }
        catch(ActivityNotFoundException e) {
            // startActivityForResult throws when no app can handle the request, and the user then
            // sees this toast instead of a chooser.
            Toast.makeText(activity.context, "Install a gallery app to choose skin files.", Toast.LENGTH_SHORT).show();
        }
    }
}
