/*
 * Opens SkinActivity for one row of the similar-skins array: the index picks the row, and its
 * first column is parsed as the id extra.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

class SimilarSkinClickListener implements View.OnClickListener {

	final SimilarSkinsRunnable parent;
	final int index;
	
	SimilarSkinClickListener(SimilarSkinsRunnable parent, int index) {
		this.parent = parent;
		this.index = index;
	}
	
	public void onClick(View v) {
		Intent i = new Intent(parent.parent.activity.context, SkinActivity.class);
		i.putExtra("id", Integer.parseInt(parent.skins[index][0]));
		parent.parent.activity.startActivity(i);
	}
	
}
