/*
 * Opens OptionsActivity from the skin page with the showAd extra set to false.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

class OptionsClickListener implements View.OnClickListener {
	
	final SkinActivity activity;
	
	OptionsClickListener(SkinActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		Intent intent = new Intent(activity.context, OptionsActivity.class);
		intent.putExtra("showAd", false);
		activity.startActivity(intent);
	}
	
}
