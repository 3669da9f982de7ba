/*
 * Opens SkinActivity for one row of the parent runnable's skins array: the stored index picks the
 * row, and its first column is parsed as the skin id. A non-numeric id throws
 * NumberFormatException from the click.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

class MoreBySkinClickListener implements View.OnClickListener {

	final MoreBySkinsRunnable parent;
	final int index;
	
	MoreBySkinClickListener(MoreBySkinsRunnable parent, int index) {
		this.parent = parent;
		this.index = index;
	}
	
	public void onClick(View v) {
		Intent intent = new Intent(parent.parent.activity.context, SkinActivity.class);
		intent.putExtra("id", Integer.parseInt(parent.skins[index][0]));
		parent.parent.activity.startActivity(intent);
	}
	
}
