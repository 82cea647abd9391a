/* Stand-in for MPAndroidChart's MPPointF (the library is not served here): a point, or an offset. */
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x, y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
