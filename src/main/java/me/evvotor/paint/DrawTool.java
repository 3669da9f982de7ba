package me.evvotor.paint;

/**
 * Represents the drawing tool chosen by the user
 */
public enum DrawTool {
    /**
     * Selects the tool handled in DrawingTouchListener.onTouch.
     */
    BRUSH,
    FILL,
    PICKER,
    ERASER
}
