/*
 * Opens the skin activity for the given skin id and sets the ownsSkin extra to true.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

class OpenSkinClickListener implements View.OnClickListener {
    final SubmitActivity activity;
    final Integer skinId;

    OpenSkinClickListener(SubmitActivity activity, Integer skinId) {
        this.activity = activity;
        this.skinId = skinId;
    }

    public void onClick(View v) {
        Intent intent = new Intent(activity.context, SkinActivity.class);
        intent.putExtra("id", skinId);
        intent.putExtra("ownsSkin", true);
        activity.startActivity(intent);
    }
}
