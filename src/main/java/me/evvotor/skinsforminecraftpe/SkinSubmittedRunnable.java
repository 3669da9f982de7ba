/*
 * Passes the skin id returned by the server and the submitted name to the activity's
 * showSubmitted, on the UI thread.
 */
package me.evvotor.skinsforminecraftpe;

class SkinSubmittedRunnable implements Runnable {
    final SkinUploader uploader;
    final Integer skinId;

    SkinSubmittedRunnable(SkinUploader uploader, Integer skinId) {
        this.uploader = uploader;
        this.skinId = skinId;
    }

    public void run() {
        this.uploader.activity.showSubmitted(this.skinId, this.uploader.name);
    }
}
