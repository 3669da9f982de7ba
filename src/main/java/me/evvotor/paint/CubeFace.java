package me.evvotor.paint;

/**
 * Represents a face of the model cube
 */
public enum CubeFace {
    /**
     * Face of the model cube.
     */
    FRONT,
    LEFT,
    RIGHT,
    BACK,
    TOP,
    BOTTOM
}
