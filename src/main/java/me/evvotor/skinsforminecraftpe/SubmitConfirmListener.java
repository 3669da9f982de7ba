/*
 * Handles the positive button of the submit confirmation dialog. It passes the values captured
 * during validation to the activity's uploadSkin: name, category, creator link, file path, device
 * id and messaging id, in that order. All fields are final, so the upload uses what the form held
 * when it was tapped.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.DialogInterface;

class SubmitConfirmListener implements DialogInterface.OnClickListener {
    final SubmitClickListener listener;
    final String name;
    final String category;
    final String creatorLink;
    final String filePath;
    final String deviceId;
    final String gcmId;

    SubmitConfirmListener(SubmitClickListener listener, String name, String category, String creatorLink, String filePath, String deviceId, String gcmId) {
        this.listener = listener;
        this.name = name;
        this.category = category;
        this.creatorLink = creatorLink;
        this.filePath = filePath;
        this.deviceId = deviceId;
        this.gcmId = gcmId;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.listener.activity.uploadSkin(this.name, this.category, this.creatorLink, this.filePath, this.deviceId, this.gcmId);
    }
}
