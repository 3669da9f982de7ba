/*
 * Runs on the UI thread after a connection or stream failure during upload and appends the
 * upload_unexpected_error text to the status view after a blank line.
 */
package me.evvotor.skinsforminecraftpe;

class UploadIoErrorRunnable implements Runnable {
    final SkinUploader uploader;

    UploadIoErrorRunnable(SkinUploader uploader) {
        this.uploader = uploader;
    }

    public void run() {
        String errorDescription = this.uploader.activity.getResources().getString(R.string.upload_unexpected_error);
        this.uploader.statusView.setText(this.uploader.statusView.getText() + "\n\n" + errorDescription);
    }
}
