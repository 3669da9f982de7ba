/*
 * Starts the skin creator's component selection screen from the main screen when the attached view
 * is clicked.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

import java.io.File;

class OpenCreatorClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenCreatorClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // open the creator with the cached net file
        File netFile = new File(activity.getCacheDir(), "1.net.png");
        Intent intent = new Intent(activity.context, ComponentSelectionActivity.class);
        // Only the absolute path travels in the netFile extra; whether the file exists is not
        // checked here.
        intent.putExtra("netFile", netFile.getAbsolutePath());
        activity.startActivity(intent);
    }
}
