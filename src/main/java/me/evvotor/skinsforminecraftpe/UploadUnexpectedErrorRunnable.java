/*
 * Runs on the UI thread when the server reply can't be parsed or lacks an expected key. It appends
 * the same upload_unexpected_error text as the I/O path, after a blank line.
 */
package me.evvotor.skinsforminecraftpe;

class UploadUnexpectedErrorRunnable implements Runnable {
    final SkinUploader uploader;

    UploadUnexpectedErrorRunnable(SkinUploader uploader) {
        this.uploader = uploader;
    }

    public void run() {
        String errorDescription = this.uploader.activity.getResources().getString(R.string.upload_unexpected_error);
        this.uploader.statusView.setText(this.uploader.statusView.getText() + "\n\n" + errorDescription);
    }
}
