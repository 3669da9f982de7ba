/*
 * Fills the similar-skins section. Each row of skins becomes a related_skin view whose preview
 * opens that skin, loaded at the display width less 20dp and 66% of that for height.
 */
package me.evvotor.skinsforminecraftpe;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

/**
 * Adds one clickable preview per similar skin to the similar layout; must run on the UI thread
 * because it inflates and adds views.
 */
class SimilarSkinsRunnable implements Runnable {
		
	final SkinLoadThread parent;
	final String[][] skins;
	
	SimilarSkinsRunnable(SkinLoadThread parent, String[][] skins) {
		this.parent = parent;
		this.skins = skins;
	}
	
	public void run() {
		LayoutInflater inflater = parent.activity.activity.getLayoutInflater();
		for (int i = 0; i < skins.length; ++i) {
			View similarSkin = inflater.inflate(R.layout.related_skin, null);
			ImageView previewImage = (ImageView)similarSkin.findViewById(R.id.related_skin_image_view_skin);
			// The listener keeps the row index rather than the id and reads skins[index][0] only
			// when clicked.
			previewImage.setOnClickListener(new SimilarSkinClickListener(this, i));
			SkinInfo info = new SkinInfo(parent.activity.context, Integer.parseInt(skins[i][0]));
			int previewWidth = (int)(parent.activity.getWindowManager().getDefaultDisplay().getWidth() - (20 * parent.activity.context.getResources().getDisplayMetrics().density));
			parent.activity.loadSkinImageSized(info.getPreviewUrl(), previewImage, previewWidth, (int)(previewWidth * 0.66));
			parent.similarLayout.addView(similarSkin);
		}
		// The heading is set visible after the loop, so it shows even when skins is empty.
		parent.activity.findViewById(R.id.textViewSimilar).setVisibility(View.VISIBLE);
	}
	
}
