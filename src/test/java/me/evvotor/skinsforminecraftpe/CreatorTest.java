/*
 * Tests the skin editor: the part-selection screen cutting a skin file into scaled parts, the
 * canvas screen's colour dialog and tools, the touch listener on its own, the rotation renderer
 * and the checkerboard background. Skin files come from skinFile, whose pixels encode their own
 * coordinates through colourAt, so one pixel of a cut part tells which region it came from.
 * Touches go through dispatchTouchEvent and reach the listener installed on the view.
 */
package me.evvotor.skinsforminecraftpe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.io.File;
import java.security.InvalidParameterException;
import java.util.List;

import me.evvotor.paint.CheckerboardRenderer;
import me.evvotor.paint.DrawTool;
import me.evvotor.paint.DrawingTouchListener;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

public class CreatorTest extends AppTest {

    /**
     * The tests read this bitmap once and then check later paint in it, so they rely on it being
     * the bitmap the view keeps drawing into; a drawable of another type throws
     * ClassCastException.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static void touch(View view, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** A stroke: down, a move to x, y, up. */
    private static void stroke(View view, int x, int y) {
        // The down must come first: brushAndEraserActOnlyOnMovesAfterADownAndFillOnlyInside shows
        // that moves without one paint nothing.
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_MOVE, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void creatorShowsThePartsOfTheSkinFileAndATapOpensTheCanvas() throws Exception {
        // Every pixel is rgb(4x, 4y, 128) for its own x and y, so a part's source position can be
        // read back from its colour.
        File skin = skinFile(new File(System.getProperty("java.io.tmpdir")), 64, 32);
        ComponentSelectionActivity activity = start(ComponentSelectionActivity.class,
                new Intent().putExtra("netFile", skin.getAbsolutePath()));

        // The front head is the 8x8 block at x 8, y 8, scaled up; the top head the one at x 8, y 0.
        Bitmap frontHead = shown((ImageView) activity.findViewById(R.id.component_selection_activity_front_head));
        assertEquals(colourAt(8, 8), frontHead.getPixel(0, 0));
        // The bottom-right pixel matches source (15, 15), so the whole 8x8 block is shown
        // stretched, with nothing cropped.
        assertEquals(colourAt(15, 15), frontHead.getPixel(frontHead.getWidth() - 1, frontHead.getHeight() - 1));
        Bitmap topHead = shown((ImageView) activity.findViewById(R.id.component_selection_activity_top_head));
        assertEquals(colourAt(8, 0), topHead.getPixel(0, 0));
        Bitmap bottomLeg = shown((ImageView) activity.findViewById(R.id.component_selection_activity_bottom_left_leg));
        assertEquals(colourAt(8, 16), bottomLeg.getPixel(0, 0));

        activity.findViewById(R.id.component_selection_activity_back_torso).performClick();
        assertEquals(CanvasActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void canvasToolsPaintFillEraseAndPickColoursOnACheckerboard() {
        CanvasActivity activity = start(CanvasActivity.class, new Intent());
        ImageView canvas = (ImageView) activity.findViewById(R.id.create_activity_image_view_canvas);
        Bitmap drawing = shown(canvas);
        // The canvas is eight cells wide, so cell is one cell's width in pixels.
        int cell = drawing.getWidth() / 8;
        Bitmap background = shown((ImageView) activity.findViewById(R.id.create_activity_image_view_background));
        // The first and last pixel of one background cell differ, since each cell holds a smaller
        // checker pattern.
        assertNotEquals(background.getPixel(0, 0), background.getPixel(cell - 1, 0));

        // The colour dialog sets the brush colour.
        activity.findViewById(R.id.create_activity_button_colour).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<SeekBar> channels = findAll(dialog.getWindow().getDecorView(), SeekBar.class);
        // Seek bars come in layout order; 200 on the first and 50 on the third, with the second at
        // 0, give rgb(200, 0, 50).
        channels.get(0).setProgress(200);
        channels.get(2).setProgress(50);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        activity.findViewById(R.id.create_activity_button_brush).performClick();
        // A touch at (cell + 1, 1) lies in column 1, row 0, and the brush fills that whole cell:
        // its corners (cell, 0) and (2 * cell - 1, cell - 1) change, while cell 0, 0 stays
        // transparent.
        stroke(canvas, cell + 1, 1);
        assertEquals(Color.rgb(200, 0, 50), drawing.getPixel(cell, 0));
        assertEquals(Color.rgb(200, 0, 50), drawing.getPixel(2 * cell - 1, cell - 1));
        assertEquals(0, drawing.getPixel(0, 0));

        // The picker takes the colour under the touch; fill paints every cell of the touched colour.
        activity.findViewById(R.id.create_activity_button_colour).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the second bar moves, yet the colour becomes rgb(200, 255, 50), so the dialog opens
        // on the current colour.
        findAll(dialog.getWindow().getDecorView(), SeekBar.class).get(1).setProgress(255);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        activity.findViewById(R.id.create_activity_button_fill).performClick();
        stroke(canvas, 1, 1);
        // Cell 0, 0 was transparent, so every transparent cell, 7, 7 included, takes the new
        // colour, while the painted cell 1, 0 keeps its own.
        assertEquals(Color.rgb(200, 255, 50), drawing.getPixel(0, 0));
        assertEquals(Color.rgb(200, 255, 50), drawing.getPixel(7 * cell, 7 * cell));
        assertEquals(Color.rgb(200, 0, 50), drawing.getPixel(cell, 0));
        activity.findViewById(R.id.create_activity_button_colour_picker).performClick();
        // The picker takes rgb(200, 0, 50) from cell 1, 0; the brush then paints cell 0, 0 back to
        // that colour.
        stroke(canvas, cell + 1, 1);
        activity.findViewById(R.id.create_activity_button_brush).performClick();
        stroke(canvas, 1, 1);
        assertEquals(Color.rgb(200, 0, 50), drawing.getPixel(0, 0));

        activity.findViewById(R.id.create_activity_button_eraser).performClick();
        stroke(canvas, 1, 1);
        assertEquals(0, drawing.getPixel(0, 0));
        activity.findViewById(R.id.create_activity_button_clear).performClick();
        assertEquals(0, drawing.getPixel(7 * cell, 7 * cell));
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    public void landscapeCanvasFitsItsBackgroundBelowTheActionBar() {
        CanvasActivity activity = start(CanvasActivity.class, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        int bar = activity.getSupportActionBar().getHeight();
        assertTrue(bar > 0);
        // 25dp in pixels, rounded up: 25 at density 1, 50 at density 2.
        int padding = (int) Math.ceil(25 * activity.getResources().getDisplayMetrics().density);
        Bitmap background = shown((ImageView) activity.findViewById(R.id.create_activity_image_view_background));
        // The background fills what is left of the display height after the padding and the action
        // bar, measured once idling has run layout.
        assertEquals(activity.getWindowManager().getDefaultDisplay().getHeight() - padding - bar, background.getHeight());
    }

    @Test
    public void brushAndEraserActOnlyOnMovesAfterADownAndFillOnlyInside() {
        ImageView view = new ImageView(org.robolectric.RuntimeEnvironment.getApplication());
        // The constructor must attach the listener to the view, since the touches below go to the
        // view and change the listener's bitmap.
        DrawingTouchListener listener = new DrawingTouchListener(view, 80, 80, 8, 8);
        listener.setColor(Color.RED);
        touch(view, MotionEvent.ACTION_MOVE, 5, 5);
        assertEquals(0, listener.getBitmap().getPixel(5, 5));
        stroke(view, 5, 5);
        touch(view, MotionEvent.ACTION_MOVE, 25, 5);
        // The stroke at (5, 5) colours its whole cell, corner (0, 0) included; the move to (25, 5)
        // after the up paints nothing.
        assertEquals(Color.RED, listener.getBitmap().getPixel(0, 0));
        assertEquals(0, listener.getBitmap().getPixel(25, 5));

        listener.setTool(DrawTool.ERASER);
        touch(view, MotionEvent.ACTION_MOVE, 5, 5);
        assertEquals(Color.RED, listener.getBitmap().getPixel(5, 5));
        stroke(view, 5, 5);
        assertEquals(0, listener.getBitmap().getPixel(5, 5));
        assertEquals(Color.RED, (int) listener.getColor());

        // A fill or a pick lifted outside the view paints nothing and keeps the colour.
        listener.setTool(DrawTool.FILL);
        // (90, -3) lies outside the 80x80 view on both axes.
        stroke(view, 90, -3);
        assertEquals(0, listener.getBitmap().getPixel(5, 5));
        listener.setTool(DrawTool.PICKER);
        stroke(view, 90, -3);
        assertEquals(Color.RED, (int) listener.getColor());
    }

    @Test
    public void rotationRendererCutsEachRegionAndRefusesUnknownRotations() throws Exception {
        SkinRotationRenderer renderer = new SkinRotationRenderer(skinFile(new File(System.getProperty("java.io.tmpdir")), 64, 32));
        // Pixel (0, 0) of each part gives its source origin: torso rotation 1 is the 8-wide region
        // at (20, 20), and rotation 2 a 4-wide one at (28, 20).
        Bitmap torso = renderer.getTorsoPart(1);
        assertEquals(8, torso.getWidth());
        assertEquals(colourAt(20, 20), torso.getPixel(0, 0));
        assertEquals(colourAt(28, 20), renderer.getTorsoPart(2).getPixel(0, 0));
        assertEquals(4, renderer.getTorsoPart(2).getWidth());
        assertEquals(colourAt(48, 20), renderer.getArmPart(2).getPixel(0, 0));
        assertEquals(colourAt(48, 16), renderer.getArmPart(5).getPixel(0, 0));
        assertEquals(colourAt(12, 20), renderer.getLegPart(3).getPixel(0, 0));
        assertEquals(colourAt(4, 16), renderer.getLegPart(4).getPixel(0, 0));
        assertEquals(colourAt(40, 8), renderer.getHatLayer(1).getPixel(0, 0));
        assertEquals(colourAt(16, 0), renderer.getHeadFace(5).getPixel(0, 0));

        assertEquals(16, renderer.renderRotation(1).getWidth());
        assertEquals(8, renderer.renderRotation(0).getWidth());
        Bitmap preview = renderer.createPreview();
        assertEquals(51, preview.getWidth());
        // The first view is rotation 1: its head, from x 8, starts 4 pixels in.
        assertEquals(colourAt(8, 8), preview.getPixel(4, 0));

        // InvalidParameterException is the only exception caught, so the AssertionError thrown
        // when a rotation is accepted reaches JUnit.
        for (int rotation : new int[] {-1, 6}) {
            try {
                renderer.getHeadFace(rotation);
                throw new AssertionError("rotation " + rotation + " was accepted");
            } catch (InvalidParameterException expected) {
            }
        }
        try {
            // The hat layer refuses rotation 4, although the head accepts 5.
            renderer.getHatLayer(4);
            throw new AssertionError("the hat layer has no rotation 4");
        } catch (InvalidParameterException expected) {
        }
    }

    @Test
    public void checkerboardCellsHoldATwoByTwoPattern() {
        // The 80x40 board split 8 by 4 has 10x10 cells: in the first cell, pixel 0 is grey and
        // pixel 9, across its middle, is white, and (79, 39), in the last cell's lower-right
        // quarter, is grey.
        Bitmap board = new CheckerboardRenderer(80, 40, 8, 4).render();
        assertEquals(0xFF888888, board.getPixel(0, 0));
        assertEquals(0xFFFFFFFF, board.getPixel(9, 0));
        assertEquals(0xFFFFFFFF, board.getPixel(0, 9));
        assertEquals(0xFF888888, board.getPixel(79, 39));
        assertTrue(board.getHeight() == 40);
    }
}
