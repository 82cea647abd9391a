/* Stand-in for MPAndroidChart's chart gesture listener (the library is not served here). */
package com.github.mikephil.charting.listener;

public interface OnChartGestureListener {
    /** A finger went down on the chart. */
    void onChartGestureStart();

    /** The finger left the chart (or the gesture was cancelled). */
    void onChartGestureEnd();
}
