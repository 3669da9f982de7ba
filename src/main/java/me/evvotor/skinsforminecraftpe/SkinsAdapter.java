/*
 * Supplies skin cells to a RecyclerView grid. onCreateViewHolder and onBindViewHolder delegate to
 * createHolder and bindHolder, which inflate the skin layout and fill a SkinViewHolder from the
 * SkinInfo at that position. The constructor computes the cell size once from the screen width and
 * column count. The holder reads itemWidth, itemHeight, context and listener directly. setSkins
 * swaps the list and redraws the grid.
 */
package me.evvotor.skinsforminecraftpe;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class SkinsAdapter extends RecyclerView.Adapter {
	
	final Context context;
	
	/**
	 * Raw list whose items are cast to SkinInfo in bindHolder; that cast sits outside the try, so
	 * a wrong element type is not caught there.
	 */
	private ArrayList skins;
	
	private ViewGroup container;
	
	Integer itemWidth;
	
	Integer itemHeight;
	
	View.OnClickListener listener;
	
	/**
	 * The context must be an Activity; without the skins list view, items are inflated without a
	 * parent.
	 */
	public SkinsAdapter(Context context, ArrayList skins, View.OnClickListener listener, int columns) {
		this.context = context;
		this.skins = skins;
		this.listener = listener;
		this.container = (ViewGroup)((Activity)context).findViewById(R.id.skins_activity_list_view_skins);
		// Item size follows the screen width minus a 20dp margin, split across the columns
		this.itemWidth = (int)(((Activity)context).getWindowManager().getDefaultDisplay().getWidth() - (20 * context.getResources().getDisplayMetrics().density));
		this.itemHeight = (int)(itemWidth * 0.66);
		// Both width and height are divided by columns; for example, 1020px over 2 columns gives
		// 510 wide, and 673 / 2 = 336 high.
		this.itemWidth = itemWidth / columns;
		this.itemHeight = itemHeight / columns;
	}
	
	public SkinViewHolder createHolder(ViewGroup viewGroup, int viewType) {
		// Inflated against the list view so the layout params resolve, but not attached, because
		// RecyclerView adds the view itself.
		View view = ((Activity)context).getLayoutInflater().inflate(R.layout.skin, container, false);
		view.setOnClickListener(listener);
		return new SkinViewHolder(this, view);
	}
	
	public void setSkins(ArrayList skins) {
		this.skins = skins;
		// notifyDataSetChanged rebinds every visible cell; no item-level change is reported.
		this.notifyDataSetChanged();
	}
	
	public void bindHolder(SkinViewHolder holder, int position) {
		SkinInfo skin = (SkinInfo)skins.get(position);
		try {
			holder.setTitle(skin.getName());
			holder.setLikes(skin.getLikes());
			holder.setDownloads(skin.getDownloads());
			holder.loadImage(skin.getPreviewUrl());
			holder.getImageView().setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public int getItemCount() {
		return skins.size();
	}
	
	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		this.bindHolder((SkinViewHolder)holder, position);
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		return this.createHolder(viewGroup, viewType);
	}
	
}
