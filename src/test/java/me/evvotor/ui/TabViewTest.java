/*
 * Renders TabView into a 100 by 40 bitmap to check its bar. Selected, black covers rows 30 to 39
 * out to the left edge; deselected, grey starts at row 35, so the bar is 10 rows and then 5 rows
 * tall.
 */
package me.evvotor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabViewTest {

    private static Bitmap drawn(TabView tab) {
        Bitmap bitmap = Bitmap.createBitmap(100, 40, Bitmap.Config.ARGB_8888);
        tab.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void selectedTabDrawsATallBlackBarAndDeselectedAShortGreyOne() {
        TabView tab = new TabView(RuntimeEnvironment.getApplication());
        // Selected before it is laid out, the tab still draws its bar at the size it gets.
        tab.select();
        tab.layout(0, 0, 100, 40);
        Bitmap selected = drawn(tab);
        assertEquals(Color.BLACK, selected.getPixel(50, 39));
        assertEquals(Color.BLACK, selected.getPixel(0, 30));
        assertNotEquals(Color.BLACK, selected.getPixel(50, 29));

        tab.deselect();
        Bitmap deselected = drawn(tab);
        assertEquals(Color.rgb(56, 56, 56), deselected.getPixel(99, 35));
        assertNotEquals(Color.rgb(56, 56, 56), deselected.getPixel(50, 34));
    }
}
