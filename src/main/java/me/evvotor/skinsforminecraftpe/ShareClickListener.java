/*
 * Builds a plain-text ACTION_SEND intent holding the skin's name and a catalog link built from its
 * id. It then starts the intent, so the system resolves an app that can send the text.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
	
	final SkinActivity activity;
	
	final String name;
	
	final Integer id;
	
	ShareClickListener(SkinActivity activity, String name, Integer id) {
		this.activity = activity;
		this.name = name;
		this.id = id;
	}
	
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "I have a new skin.");
		intent.putExtra(Intent.EXTRA_TEXT, "I have a new skin. Check out, " + name + " at https://catalog.example/skin.php?id=" + id + " #mcpeskins");
		activity.startActivity(intent);
	}
	
}
