/*
 * Downloads a skin image on a background thread and writes it as custom.png in the Minecraft PE
 * folder on external storage. Progress is reported through three UI-thread runnables that edit
 * statusView. The order is: started message, write the file, wait two seconds, post the applied
 * runnable, then report the download to the server. An exception at any step posts the error
 * runnable instead.
 */
package me.evvotor.skinsforminecraftpe;

import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import me.evvotor.network.CachingHttpClient;

class SkinDownloadThread extends Thread {

	final Integer skinId;
	final TextView statusView;
	final String name;
	
	final SkinActivity activity;
	
	SkinDownloadThread(SkinActivity activity, Integer id, TextView statusView, String name) {
		this.activity = activity;
		this.skinId = id;
		this.statusView = statusView;
		this.name = name;
	}
	
	public void run() {
		SkinInfo info = new SkinInfo(activity.context, skinId);
		try {
			activity.runOnUiThread(new DownloadStartedRunnable(this));
			// The path is games/com.mojang/minecraftpe/custom.png under external storage.
			// FileOutputStream overwrites an existing file, and a missing folder makes it throw,
			// which ends in the error message.
			File skinFile = new File(Environment.getExternalStorageDirectory() + File.separator + "games" + File.separator + "com.mojang" + File.separator + "minecraftpe", "custom.png");
			Bitmap skinBitmap = info.getImage();
			OutputStream os = new FileOutputStream(skinFile);
			try {
				// The quality value is ignored for PNG, which is lossless; the finally closes the
				// stream even when compress throws.
				skinBitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
			} finally {
				os.close();
			}
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			activity.runOnUiThread(new DownloadAppliedRunnable(this));
			// Reports the download to the server
			CachingHttpClient client = new CachingHttpClient(activity.context.getCacheDir(), "https://catalog.example/api/1.8/dynamic/download.php?id=" + skinId);
			// The response is not checked, and the applied message is already showing; a failure
			// here still posts the error runnable after it.
			client.fetch();
		} catch (Exception e) {
			e.printStackTrace();
			activity.runOnUiThread(new DownloadErrorRunnable(this));
		}
	}
	
}
