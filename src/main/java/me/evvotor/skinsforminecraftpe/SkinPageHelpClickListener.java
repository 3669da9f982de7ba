package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

/**
 * Opens the help screen from a skin page.
 */
class SkinPageHelpClickListener implements View.OnClickListener {

	final SkinActivity activity;
	
	SkinPageHelpClickListener(SkinActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View v) {
		// A new HelpActivity is started on each tap; no flags reuse one that is already open.
		Intent i = new Intent(activity.context, HelpActivity.class);
		activity.startActivity(i);
	}
	
}
