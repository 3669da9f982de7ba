/*
 * Opens the system share sheet with a plain-text subject and a message that names the submitted
 * skin and links to its gallery page.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

class ShareSubmittedSkinClickListener implements View.OnClickListener {
    final SubmitActivity activity;
    final String skinName;
    final Integer skinId;

    ShareSubmittedSkinClickListener(SubmitActivity activity, String skinName, Integer skinId) {
        this.activity = activity;
        this.skinName = skinName;
        this.skinId = skinId;
    }

    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "I submitted a skin.");
        // The link ends with the skin id, e.g. id 42 gives id=42; a null id would print as null.
        intent.putExtra(Intent.EXTRA_TEXT, "Look at this skin I submitted. Get " + this.skinName + " at https://gallery.example/skin.php?id=" + this.skinId + " #mcpeskins");
        activity.startActivity(intent);
    }
}
