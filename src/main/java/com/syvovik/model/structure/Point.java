/*
 * Holds two Length coordinates in final fields with no setters; the int constructor wraps each
 * coordinate in a new Length.
 */
package com.syvovik.model.structure;

/**
 * A position given by two lengths.
 */
public class Point {

    private final Length x;
    private final Length y;

    public Point(Length x, Length y) {
        this.x = x;
        this.y = y;
    }

    public Point(int x, int y) {
        this(new Length(x), new Length(y));
    }

    public Length getX() {
        return x;
    }

    public Length getY() {
        return y;
    }

}
