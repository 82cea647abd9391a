/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.Entry (the library is not served
 * here). Only the members the app calls: one point of a chart, x and y.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public void setX(float x) { this.x = x; }

    public void setY(float y) { this.y = y; }
}
