package me.evvotor.skinsforminecraftpe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.analytics.HitBuilders;

import me.evvotor.paint.CheckerboardRenderer;
import me.evvotor.paint.DrawingTouchListener;

/**
 * Screen where a skin is drawn. It shows a checkerboard background sized by orientation, a square
 * drawing canvas, and tool buttons that all share one touch listener.
 */
public class CanvasActivity extends AppCompatActivity {
	
	Context context = this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.canvas_activity);
		
		Integer width = getWindowManager().getDefaultDisplay().getWidth();
		Integer height = getWindowManager().getDefaultDisplay().getHeight();
		//Used for checkerboard sizing logic
		double proportion = 1.5;
		
		//Now gain the canvas ImageView and set its background image to a checkerboard pattern
		CheckerboardRenderer checkerboard = null;
		
		// Portrait unless the width is at least 1.5 times the height. For example, 1080x1920 is
		// portrait since 1080 < 2880, and 1920x1080 is landscape since 1920 >= 1620.
		if((double) width < ((double) height) * proportion) {
			//in portrait
			//hence make the width==height its a square!
			width = getWindowManager().getDefaultDisplay().getWidth();
			// In portrait the background is a square as wide as the display, e.g. 1080x1080.
			height = width;
			//create background
			checkerboard = new CheckerboardRenderer(width, height, 8, 8);
			
		} else {
			//in landscape
			//take the padding and the action bar off the available height
			int paddingDp = 25;
			float density = context.getResources().getDisplayMetrics().density;
			// 25 dp is rounded up to whole pixels; at density 2.75 this gives ceil(68.75) = 69.
			int paddingPixels = (int) Math.ceil(paddingDp * density);
			// The bar is not laid out yet inside onCreate, so its height comes from the theme.
			TypedValue actionBarSize = new TypedValue();
			getTheme().resolveAttribute(R.attr.actionBarSize, actionBarSize, true);
			height = getWindowManager().getDefaultDisplay().getHeight() - paddingPixels - TypedValue.complexToDimensionPixelSize(actionBarSize.data, getResources().getDisplayMetrics());
			//width is a fixed fraction of the height
			double widthRatio = 0.66;
			// Width is 0.66 of the height, rounded down; a height of 1000 gives a width of 660.
			width = (int) Math.floor(height * widthRatio);
			//create background
			checkerboard = new CheckerboardRenderer(width, height, 8, 8);
		}
		
		ImageView viewCheckerboard = (ImageView) findViewById(R.id.create_activity_image_view_background);
		// checkerboard is assigned in both branches, so it is never null here.
		viewCheckerboard.setImageBitmap(checkerboard.render());
		
		//Get the imageview that shows the canvas to be drawn on
		width = getWindowManager().getDefaultDisplay().getWidth();
		height = width;
		ImageView canvas = (ImageView) findViewById(R.id.create_activity_image_view_canvas);
		// The drawing canvas is always a square of full display width in either orientation,
		// taking the same 8, 8 arguments as the checkerboard.
		DrawingTouchListener touchListener = new DrawingTouchListener(canvas, width, height, 8, 8);
		canvas.setOnTouchListener(touchListener);

		// Brush
		Button brushButton = (Button) findViewById(R.id.create_activity_button_brush);
		// Every tool listener gets the same touchListener, so tool and colour state are held in
		// that one object.
		brushButton.setOnClickListener(new BrushClickListener(this, touchListener));

		// Paint Bucket
		Button fillButton = (Button) findViewById(R.id.create_activity_button_fill);
		fillButton.setOnClickListener(new FillClickListener(this, touchListener));

		// Eraser
		Button eraserButton = (Button) findViewById(R.id.create_activity_button_eraser);
		eraserButton.setOnClickListener(new EraserClickListener(this, touchListener));

		// Colour
		Button colourButton = (Button) findViewById(R.id.create_activity_button_colour);
		// Only the colour listener also receives the canvas width.
		colourButton.setOnClickListener(new ColourPickerClickListener(this, width, touchListener));

		// Colour Picker
		Button colourPickerButton = (Button) findViewById(R.id.create_activity_button_colour_picker);
		colourPickerButton.setOnClickListener(new OpenColourPickerListener(this, touchListener));

		// Clear Canvas
		Button clearCanvasButton = (Button) findViewById(R.id.create_activity_button_clear);
		clearCanvasButton.setOnClickListener(new ClearCanvasClickListener(this, touchListener));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.help, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Other items are still reported as handled, because true is returned below for every
		// item.
		if(item.getItemId() == R.id.action_help) {
			//then start the help activity
			Intent intent = new Intent(context, HelpActivity.class);
			startActivity(intent);
		}
		
		return true;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		//Add statistics
		if(MainActivity.tracker != null) {
			MainActivity.tracker.setScreenName("me.evvotor.skinsforminecraftpe.CreateActivity");
			MainActivity.tracker.send(new HitBuilders.ScreenViewBuilder().build());
		}
	}
}
