/*
 * A title-and-description row whose texts come from XML attributes through the same property
 * setters used at runtime. Each setter writes to its view and keeps the value in its backing
 * field. setHighlightedDescription recolours the description with shopierPurple, resolved against
 * the current theme.
 */
package com.dorleren.hantal.goshopier.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorleren.hantal.goshopier.R
import androidx.databinding.DataBindingUtil
import unnamed.WidgetDiscountDetailRowItemBinding

class WidgetDiscountDetailRowItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding = DataBindingUtil.inflate<WidgetDiscountDetailRowItemBinding>(
        LayoutInflater.from(context),
        R.layout.widget_discount_detail_row_item,
        this,
        true,
        null
    ) as WidgetDiscountDetailRowItemBinding

    /**
     * The getter returns the last assigned value, not the view's text, so text written directly to
     * the view is not reflected here.
     */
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


    init {
        // Index 1 holds the title and index 0 the description. An absent attribute skips the
        // setter, so the property stays empty and the view keeps its layout text.
        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.WidgetDiscountDetailRowItem)
        attrArray.getString(1)?.let {
            titleText = it
        }
        attrArray.getString(0)?.let {
            descriptionText = it
        }

        attrArray.recycle()
    }

    fun setHighlightedDescription() {
        binding.descriptionView.setTextColor(resources.getColor(R.color.shopierPurple, context.theme))
    }

}
