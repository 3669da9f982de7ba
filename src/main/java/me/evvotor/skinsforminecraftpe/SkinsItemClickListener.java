/*
 * Opens SkinActivity for the tapped grid cell. The RecyclerView position of the clicked view
 * indexes activity.skins, and that SkinInfo's id goes into the id extra. When the activity reports
 * that an ad is due, the interstitial is loaded first. Any exception, such as a position that no
 * longer matches the list, is only printed and nothing opens.
 */
package me.evvotor.skinsforminecraftpe;

import android.content.Intent;
import android.view.View;

class SkinsItemClickListener implements View.OnClickListener {
		
	final SkinsActivity activity;
	
	SkinsItemClickListener(SkinsActivity activity) {
		this.activity = activity;
	}
	
	public void onClick(View view) {
		try {
			if (activity.shouldShowAd())
				activity.loadInterstitial();
			Integer index = activity.skinsList.getChildPosition(view);
			SkinInfo info = (SkinInfo)activity.skins.get(index);
			Integer id = info.getId();
			Intent intent = new Intent(activity.context, SkinActivity.class);
			intent.putExtra("id", id);
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
