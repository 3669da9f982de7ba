/*
 * render fills a bitmap allocated once in the constructor with scaled 2x2 gray and white tiles and
 * returns that same bitmap, so later calls draw over the previous content. The outer loop counts
 * rows but moves across the x axis, and the inner loop counts columns but moves down the y axis.
 */
package me.evvotor.paint;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws a grid of gray and white checker tiles onto a bitmap.
 */
public class CheckerboardRenderer {

    private Integer width;
    private Integer columns;
    private Integer rows;
    private Bitmap bitmap;
    private Paint paint;

    /**
     * The cell size is width / rows, so the cells are drawn square.
     */
    public CheckerboardRenderer(Integer width, Integer height, Integer rows, Integer columns) {
        this.width = width;
        this.rows = rows;
        this.columns = columns;
        this.paint = new Paint();
        this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    private Bitmap createCheckerTile() {
        Bitmap result = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);

        result.setPixel(0, 0, Color.GRAY);
        result.setPixel(1, 1, Color.GRAY);
        result.setPixel(0, 1, Color.WHITE);
        result.setPixel(1, 0, Color.WHITE);

        return result;
    }

    public Bitmap render() {
        Canvas canvas = new Canvas(this.bitmap);
        Bitmap checkerTile = createCheckerTile();
        Rect src = new Rect(0, 0, 2, 2);

        Integer x = 0;
        Integer y = 0;
        // Cell size comes from width and rows, e.g. 640 / 8 = 80 px; integer division drops the
        // remainder, so 650 / 8 = 81 leaves the rightmost 2 px undrawn, and rows = 0 throws
        // ArithmeticException.
        Integer cellSize = this.width / this.rows;

        for (Integer i = 0; i < this.rows; i++) {
            for (Integer j = 0; j < this.columns; j++) {
                // The 2x2 tile is stretched over the whole cell, so an 80 px cell shows four 40 px
                // checker quadrants.
                Rect dest = new Rect(x, y, x + cellSize, y + cellSize);
                canvas.drawBitmap(checkerTile, src, dest, paint);
                y += cellSize;
            }
            // Resetting y and then advancing x starts the next vertical strip of cells one cell to
            // the right.
            y = 0;
            x += cellSize;
        }
        return this.bitmap;
    }

}
