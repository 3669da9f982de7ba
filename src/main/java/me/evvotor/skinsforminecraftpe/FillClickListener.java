/*
 * Switches the shared drawing touch listener to the fill tool when its button is clicked, so later
 * canvas touches go through that tool.
 */
package me.evvotor.skinsforminecraftpe;

import android.view.View;

import me.evvotor.paint.DrawTool;
import me.evvotor.paint.DrawingTouchListener;

class FillClickListener implements View.OnClickListener {
  final CanvasActivity activity;
  final DrawingTouchListener touchListener;

  FillClickListener(CanvasActivity activity, DrawingTouchListener touchListener) {
    this.activity = activity;
    this.touchListener = touchListener;
  }

  @Override
  public void onClick(View v) {
    this.touchListener.setTool(DrawTool.FILL);
  }
}
