package me.evvotor.paint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Paints square cells onto the bitmap shown by an ImageView, driven by touch events.
 */
public class DrawingTouchListener implements View.OnTouchListener {

    private ImageView imageView;
    private Bitmap bitmap;
    private Canvas canvas;
    private Paint paint;
    private Integer width;
    private Integer cellSize;
    private DrawTool tool;
    private Boolean drawing = false;

    /**
     * cellSize = width / cellsPerRow, e.g. 640 / 64 = 10 px cells; cellsPerRow must be nonzero and
     * no larger than width, or cells are 0 px wide.
     */
    public DrawingTouchListener(ImageView target, Integer width, Integer height, Integer cellsPerRow, Integer bodyPruningFactor) {
        this.imageView = target;
        this.width = width;
        this.cellSize = (width / cellsPerRow);

        this.paint = new Paint();
        this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        this.canvas = new Canvas(bitmap);

        this.tool = DrawTool.BRUSH;

        imageView.setImageBitmap(getBitmap());
        imageView.setOnTouchListener(this);
    }

    private void invalidateView() {
        this.imageView.invalidate();
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public void setColor(Integer color) {
        this.paint.setColor(color);
    }

    /**
     * Draws a cell in the x, y position
     */
    public void drawCellAt(Integer x, Integer y) {
        // Snaps the touch point to the top-left corner of its cell: 37 becomes 30 with 10 px
        // cells.
        x /= this.cellSize;
        x *= this.cellSize;
        y /= this.cellSize;
        y *= this.cellSize;

        this.canvas.drawRect(new Rect(x, y, x + this.cellSize, y + this.cellSize), this.paint);
        invalidateView();
    }

    /**
     * Sets the drawing tool that's going to be used
     */
    public void setTool(DrawTool tool) {
        this.tool = tool;
    }

    /**
     * Gets the color used when painting
     */
    public Integer getColor() {
        return this.paint.getColor();
    }

    /**
     * Erases the cell at a certain x, y coordinate
     */
    public void eraseCellAt(Integer x, Integer y) {
        x /= this.cellSize;
        x *= this.cellSize;
        y /= this.cellSize;
        y *= this.cellSize;

        // Keeps the colour so it is the same after the erase.
        Integer colorBefore = this.paint.getColor();

        // CLEAR writes transparent pixels, then the mode is reset so later brush strokes draw
        // normally again.
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.canvas.drawRect(new Rect(x, y, x + this.cellSize, y + this.cellSize), this.paint);
        this.paint.setXfermode(null);
        this.paint.setColor(colorBefore);
        invalidateView();
    }

    /**
     * Erases all the cells of this skin.
     */
    public void clear() {
        this.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        invalidateView();
    }

    /**
     * Paints every cell whose color matches the color at x, y
     */
    public void fillRegion(Integer x, Integer y) {
        // A touch lifted outside the bitmap fills nothing, since getPixel would throw there.
        if (!this.isInside(x, y)) {
            return;
        }
        Integer startColor = this.bitmap.getPixel(x, y);

        // Tests only each cell's top-left pixel, and matches every cell of that colour across the
        // bitmap, not just the connected area.
        for (Integer i = 0; i < this.bitmap.getWidth(); i += this.cellSize) {
            for (Integer j = 0; j < this.bitmap.getHeight(); j += this.cellSize) {
                if (startColor == this.bitmap.getPixel(i, j)) {
                    this.canvas.drawRect(new Rect(i, j, i + this.cellSize, j + this.cellSize), this.paint);
                }
            }
        }
        invalidateView();

    }

    private boolean isInside(int x, int y) {
        return x >= 0 && y >= 0 && x < this.bitmap.getWidth() && y < this.bitmap.getHeight();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Fill acts once on release; brush and eraser act only on moves that come between a down
        // and an up.
        if (this.tool == DrawTool.FILL) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                this.fillRegion(((int) motionEvent.getX()), ((int) motionEvent.getY()));
            }
        } else if (this.tool == DrawTool.BRUSH) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                this.drawing = false;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                this.drawing = true;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                if (this.drawing) {
                    this.drawCellAt(((int) motionEvent.getX()), ((int) motionEvent.getY()));
                }
            }
        } else if (this.tool == DrawTool.ERASER) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                this.drawing = false;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                this.drawing = true;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                if (this.drawing) {
                    this.eraseCellAt(((int) motionEvent.getX()), ((int) motionEvent.getY()));
                }
            }
        } else if (this.tool == DrawTool.PICKER && motionEvent.getAction() == MotionEvent.ACTION_UP
                && this.isInside(((int) motionEvent.getX()), ((int) motionEvent.getY()))) {
            // Takes the colour under the touch as the drawing colour; a touch lifted outside the
            // bitmap keeps the colour.
            this.setColor(this.bitmap.getPixel(((int) motionEvent.getX()), ((int) motionEvent.getY())));
        }

        // Always consumes the event so that the move and up events that follow keep coming.
        return true;
    }

}
