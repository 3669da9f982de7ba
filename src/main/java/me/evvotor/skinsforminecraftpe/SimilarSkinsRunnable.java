package me.evvotor.skinsforminecraftpe;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adds one clickable preview per similar skin to the button bar; must run on the UI thread because
 * it inflates and adds views.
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
			// Each row's first column is the skin id as a string; a non-numeric id throws
			// NumberFormatException.
			View similarSkin = inflater.inflate(R.layout.related_skin, null);
			ImageView view = (ImageView)similarSkin.findViewById(R.id.related_skin_image_view_skin);
			view.setOnClickListener(new SimilarSkinClickListener(this, i));
			SkinInfo info = new SkinInfo(parent.activity.context, Integer.parseInt(skins[i][0]));
			// Preview width is screen width minus 20dp; at density 2 on a 1080px screen that is
			// 1040px wide and 686px high.
			int requestedSize = (int)(parent.activity.getWindowManager().getDefaultDisplay().getWidth() - (20 * parent.activity.context.getResources().getDisplayMetrics().density));
			parent.activity.loadSkinImageSized(info.getPreviewUrl(), view, requestedSize, (int)(requestedSize * 0.66));
			parent.buttonBar.addView(similarSkin);
		}
		((TextView)parent.activity.findViewById(R.id.textViewSimilar)).setVisibility(View.VISIBLE);
	}
	
}
