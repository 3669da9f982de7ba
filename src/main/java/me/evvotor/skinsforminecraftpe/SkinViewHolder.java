/*
 * Holds the views of one skin grid cell for SkinsAdapter. It finds the title, likes, downloads and
 * image views once, sizes the image to the adapter's cell size and attaches the adapter's click
 * listener. bindHolder then pushes each SkinInfo's values through the setters and loadImage.
 */
package me.evvotor.skinsforminecraftpe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.text.NumberFormat;

public class SkinViewHolder extends RecyclerView.ViewHolder {
	
	final SkinsAdapter adapter;
	
	TextView titleView;
	TextView likesView;
	TextView downloadsView;
	ImageView imageView;
	
	SkinViewHolder(SkinsAdapter adapter, View v) {
		super(v);
		this.adapter = adapter;
		v.setOnClickListener(adapter.listener);
		this.titleView = (TextView)v.findViewById(R.id.skin_text_view_title);
		this.likesView = (TextView)v.findViewById(R.id.skin_text_view_likes);
		this.downloadsView = (TextView)v.findViewById(R.id.skin_text_view_downloads);
		this.imageView = (ImageView)v.findViewById(R.id.skin_image_view_image);
		// Fixes the image view to the adapter's computed cell size, so cells keep that size before
		// their image arrives.
		imageView.setLayoutParams(new LinearLayout.LayoutParams(adapter.itemWidth, adapter.itemHeight));
	}
	
	public ImageView getImageView() {
		return imageView;
	}
	
	public void setDownloads(Integer downloads) {
		// Formats with the default locale's grouping; for example, 12345 shows as 12,345 in an
		// English locale.
		String downloadsText = NumberFormat.getNumberInstance().format(downloads);
		downloadsView.setText(downloadsText);
	}
	
	public void setTitle(String title) {
		titleView.setText(title);
	}
	
	public void setLikes(Integer likes) {
		String likesText = NumberFormat.getNumberInstance().format(likes);
		likesView.setText(likesText);
	}
	
	public void loadImage(String url) {
		// Picasso resizes the image to the same width and height used for the layout params, so
		// the loaded bitmap matches the cell.
		Picasso.with(adapter.context).load(url).resize(adapter.itemWidth, adapter.itemHeight).into(imageView);
	}
	
}
