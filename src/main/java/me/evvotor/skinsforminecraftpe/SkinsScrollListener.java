/*
 * Watches the skins grid while it scrolls and asks SkinsActivity for the next page when the end
 * comes into view.
 */
package me.evvotor.skinsforminecraftpe;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

class SkinsScrollListener extends RecyclerView.OnScrollListener {
		
	final SkinsActivity activity;
	
	SkinsScrollListener(SkinsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onScrolled(RecyclerView view, int dx, int dy) {
		super.onScrolled(view, dx, dy);
		// Skips the check while no cells are laid out.
		if (activity.layoutManager.getChildCount() > 0) {
			// For example, with 100 skins, reaching last fully visible position 98 calls
			// loadMoreSkins; isLoading and getAreMore stop it from firing again during a load or
			// after the last page.
			Integer last = ((GridLayoutManager)activity.layoutManager).findLastCompletelyVisibleItemPosition();
			// Load the next page once the list is scrolled near its end
			if (activity.skinsLoader.getAreMore() && !activity.isLoading && (last >= activity.skins.size()-2)) {
				activity.loadMoreSkins();
			}
		}
	}
	
}
