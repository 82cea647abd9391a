/*
 * MPAndroidChart marker that shows the highlighted entry's icon in its dot image and centres
 * itself on the point.
 */
package com.dorleren.hantal.goshopier.ui.other.reports.lineChartUtils

import android.content.Context
import android.widget.ImageView
import com.dorleren.hantal.goshopier.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class CustomLineChartMarker(
    context: Context,
) : MarkerView(context, R.layout.line_chart_marker) {

    lateinit var dot: ImageView

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        super.refreshContent(e, highlight)
        // The view is looked up again on every refresh; a null entry makes e!! throw.
        dot = findViewById<ImageView>(R.id.imageViewMarkerCircleIndicator)!!
        dot.setImageDrawable(e!!.icon)
    }

    /**
     * Minus half the width and half the height centres the marker on the point, e.g. (-20, -20)
     * for a 40×40 view.
     */
    override fun getOffset(): MPPointF {
        return MPPointF(
            (-(width / 2)).toFloat(),
            (-height / 2).toFloat()
        )
    }
}
