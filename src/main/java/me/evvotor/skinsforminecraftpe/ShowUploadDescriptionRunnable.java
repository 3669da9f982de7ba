/*
 * Appends the server's "description" text to the current upload status after a blank line. A reply
 * without that key leaves the status unchanged and only logs the exception.
 */
package me.evvotor.skinsforminecraftpe;

import org.json.JSONException;
import org.json.JSONObject;

class ShowUploadDescriptionRunnable implements Runnable {
    final SkinUploader uploader;
    final JSONObject object;

    ShowUploadDescriptionRunnable(SkinUploader uploader, JSONObject object) {
        this.uploader = uploader;
        this.object = object;
    }

    public void run() {
        try {
            this.uploader.statusView.setText(this.uploader.statusView.getText() + "\n\n" + this.object.getString("description"));
        }
        catch(JSONException e) {
            e.printStackTrace();
        }
    }
}
