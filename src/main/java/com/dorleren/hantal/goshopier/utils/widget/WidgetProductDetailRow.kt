/*
 * A title-and-description row whose properties push values into the bound views and also keep them
 * in their fields. The description text colour starts from the colour the inflated layout gives
 * the view.
 */
package com.dorleren.hantal.goshopier.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorleren.hantal.goshopier.R
import androidx.databinding.DataBindingUtil
import unnamed.WidgetProductDetailRowBinding

class WidgetProductDetailRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Public, so callers can reach the views directly; text set that way bypasses these
     * properties, and their getters then return older values.
     */
    val binding = DataBindingUtil.inflate<WidgetProductDetailRowBinding>(
        LayoutInflater.from(context),
        R.layout.widget_product_detail_row,
        this,
        true,
        null
    ) as WidgetProductDetailRowBinding

    var titleText: String = ""
        set(value) {
            binding.titleView.text = value
            field = value
        }

    var descriptionText: String = ""
        set(value) {
            binding.descriptionView.text = value
            field = value
        }

    /**
     * Read once after inflation, so the getter returns the layout's colour until the setter is
     * used.
     */
    var descriptionTextColor: Int = binding.descriptionView.currentTextColor
        set(value) {
            binding.descriptionView.setTextColor(value)
            field = value
        }

}
