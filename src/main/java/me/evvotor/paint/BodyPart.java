package me.evvotor.paint;

/**
 * Represents a part of the body that is going to be painted
 */
public enum BodyPart {
    /**
     * Part of the body to paint.
     */
    HEAD,
    TORSO,
    ARM,
    LEG,
}
