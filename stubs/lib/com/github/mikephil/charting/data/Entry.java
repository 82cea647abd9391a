/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.Entry (the library is not served
 * here). Only the members the app calls: one point of a chart, x and y, and the icon a marker shows
 * for it.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class Entry {
    private float x;
    private float y;
    private Drawable icon;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Drawable icon) {
        this(x, y);
        this.icon = icon;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public void setX(float x) { this.x = x; }

    public void setY(float y) { this.y = y; }

    public Drawable getIcon() { return icon; }
}
