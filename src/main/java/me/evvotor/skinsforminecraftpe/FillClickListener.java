package me.evvotor.skinsforminecraftpe;

import android.view.View;

import me.evvotor.paint.DrawTool;
import me.evvotor.paint.DrawingTouchListener;

/**
 * The activity reference is stored but not used; clicking only switches the tool to fill.
 */
class FillClickListener implements View.OnClickListener {
  final CanvasActivity activity;
  final DrawingTouchListener canvasTool;

  FillClickListener(CanvasActivity a, DrawingTouchListener ct) {
    this.activity = a;
    this.canvasTool = ct;
  }

  @Override
  public void onClick(View v) {
    this.canvasTool.setTool(DrawTool.FILL);
  }
}
