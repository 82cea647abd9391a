/*
 * A card that inflates a report layout into itself and fills its title, body and icon from XML
 * attributes.
 */
package com.dorleren.hantal.goshopier.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dorleren.hantal.goshopier.R

class ShopierReport(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int):
        CardView(context, attributeSet, defStyleAttr)
{

    init {
        inflate(context, R.layout.shopier_report_layout, this)

        val array = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ShopierReport,
            defStyleAttr,
            0,
        )
        try {
            // Reads by raw index into the ShopierReport styleable, with the title at 2, the body
            // at 0 and the icon at 1, so this mapping depends on that array's order.
            val title = array.getString(2)
            val body = array.getString(0)
            val reportIcon = array.getDrawable(1)

            // The !! needs the inflated layout to contain all three ids; otherwise construction
            // throws.
            findViewById<TextView>(R.id.textViewReportTitle)!!.text = title
            findViewById<TextView>(R.id.textViewReportBody)!!.text = body
            findViewById<ImageView>(R.id.imageViewReportIcon)!!.setImageDrawable(reportIcon)
        } finally {
            // Recycled in finally so the typed array is released even if a lookup throws.
            array.recycle()
        }

    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context) : this(context, null)
}
