/* Stand-in for MPAndroidChart's value selection listener (the library is not served here). */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    /** A touch selected the entry nearest to it. */
    void onValueSelected(Entry e, Highlight h);

    /** A touch selected nothing (the chart has no entries). */
    void onNothingSelected();
}
