/*
 * Builds the "more by" list on the UI thread. Each row of skins becomes an inflated related_skin
 * view with a MoreBySkinClickListener holding that row's index. A sized preview is loaded into it
 * and the view is appended to the details layout.
 */
package me.evvotor.skinsforminecraftpe;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

class MoreBySkinsRunnable implements Runnable {
		
	final SkinLoadThread parent;
	final String[][] skins;
	
	MoreBySkinsRunnable(SkinLoadThread parent, String[][] skins) {
		this.parent = parent;
		this.skins = skins;
	}
	
	public void run() {
		LayoutInflater inflater = parent.activity.activity.getLayoutInflater();
		for (int i = 0; i < skins.length; ++i) {
			View moreBySkinView = inflater.inflate(R.layout.related_skin, null);
			ImageView previewImage = (ImageView)moreBySkinView.findViewById(R.id.related_skin_image_view_skin);
			previewImage.setOnClickListener(new MoreBySkinClickListener(this, i));
			SkinInfo info = new SkinInfo(parent.activity.context, Integer.parseInt(skins[i][0]));
			// Preview width is the display width less 20dp; for example 1080px at density 3 gives
			// 1080 - 60 = 1020, and the height becomes 1020 * 0.66 = 673.
			int previewWidth = (int)(parent.activity.getWindowManager().getDefaultDisplay().getWidth() - (20 * parent.activity.context.getResources().getDisplayMetrics().density));
			parent.activity.loadSkinImageSized(info.getPreviewUrl(), previewImage, previewWidth, (int)(previewWidth * 0.66));
			parent.detailsLayout.addView(moreBySkinView);
			// The heading is made visible on each pass, so it appears only when at least one skin
			// was added; an empty array leaves it as it was.
			parent.activity.findViewById(R.id.textViewMoreBy).setVisibility(View.VISIBLE);
		}
	}

}
