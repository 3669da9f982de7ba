package me.evvotor.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

// Extend the TextView class.
// The custom view will display a color based on whether or not it is considered 'selected'.

public class TabView extends TextView
{
    // The Paint object for drawing the base rectangle.
    private Paint paint = new Paint();
    // A possible Rect object containing the rectangle dimensions, to give to the paint object.
    private Rect bounds;
    // The possibly-selected state, false by default.
    private Boolean selected;

    // Call the inherited constructor with only the context argument.
    public TabView(Context context)
    {
        super(context);
        // The constructor calls deselect so that selected and bounds are set before onDraw first
        // reads them.
        deselect();
    }

    // Call the inherited constructor with both the context and attrs arguments.
    public TabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        deselect();
    }

    // Update the tab indicator to indicate the current selected state.
    private void updateIndicator()
    {
        // The bounds come from the current size, so onSizeChanged calls this again once the view
        // is laid out or resized.
        paint.setColor(this.selected ? Color.BLACK : Color.rgb(56, 56, 56));
        this.bounds = new Rect(
                0,
                super.getHeight() - (selected ? 10 : 5),
                super.getWidth(),
                super.getHeight()
        );
    }

    /**
     * A selected tab draws a black bar 10 pixels tall along the bottom edge, and an unselected tab
     * draws a dark grey bar 5 pixels tall.
     */
    public void select()
    {
        this.selected = true;
        updateIndicator();
    }

    public void deselect()
    {
        this.selected = false;
        updateIndicator();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)
    {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        updateIndicator();
    }

    // Override the onDraw method and use the base class' drawing, with the added rectangle.
    @Override
    protected void onDraw(Canvas canvas)
    {
        Log.d("progress", String.valueOf(this.selected));
        // The text is drawn first and the bar is painted over it afterwards.
        super.onDraw(canvas);
        // Draw a rectangle of the given color.
        canvas.drawRect(this.bounds, paint);
    }
}
