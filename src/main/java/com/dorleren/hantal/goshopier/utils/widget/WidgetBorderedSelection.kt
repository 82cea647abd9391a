package com.dorleren.hantal.goshopier.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorleren.hantal.goshopier.R
import unnamed.DataBindingInflater
import unnamed.FormatUtils2
import unnamed.PriceUtils
import unnamed.WidgetBorderedSelectionBinding

class WidgetBorderedSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this widget.
     */
    private val binding: WidgetBorderedSelectionBinding = DataBindingInflater.inflate(
        LayoutInflater.from(context),
        R.layout.widget_bordered_selection,
        this,
        true,
        null
    ) as WidgetBorderedSelectionBinding

    /**
     * Starts with every label hidden; deductionRoot keeps its layout visibility until a setter
     * runs.
     */
    init {
        binding.refundLabel.visibility = View.GONE
        binding.shippingLabel.visibility = View.GONE
        binding.firstLabel.visibility = View.GONE
    }

    /**
     * Non-null shows the value under the hint label; null shows only the placeholder. Both hide
     * the price block.
     */
    fun setData(text: String?) {
        if (text != null) {
            binding.firstLabel.text = text
            binding.refundLabel.visibility = View.GONE
            binding.shippingLabel.visibility = View.VISIBLE
            binding.firstLabel.visibility = View.VISIBLE
            binding.deductionRoot.visibility = View.GONE
        } else {
            binding.firstLabel.text = null
            binding.refundLabel.visibility = View.VISIBLE
            binding.shippingLabel.visibility = View.GONE
            binding.firstLabel.visibility = View.GONE
            binding.deductionRoot.visibility = View.GONE
        }
    }

    fun setHintText(text: String) {
        binding.shippingLabel.text = text
    }

    fun setPlaceholderText(text: String) {
        binding.refundLabel.text = text
    }

    /**
     * Reads the shown text, so after setData(null) this is empty, not null.
     */
    val data: String
        get() = binding.firstLabel.text.toString()

    /**
     * Holds the discounted price when one applies, otherwise the full price.
     */
    val priceData: String
        get() = binding.refundValue.text.toString()

    @SuppressLint("SetTextI18n")
    fun setPriceData(label: String?, discountPrice: Double?, price: Double?, currency: String?) {
        binding.refundLabel.visibility = View.GONE
        binding.shippingLabel.visibility = View.VISIBLE
        binding.firstLabel.visibility = View.GONE
        binding.deductionRoot.visibility = View.VISIBLE
        binding.shippingValue.text = label
        // A discount counts only when non-null and not an empty price; the full price then moves
        // to deductionValue.
        if (discountPrice != null && !PriceUtils.isEmptyPrice(discountPrice)) {
            binding.refundValue.text = "${FormatUtils2.formatDecimal(discountPrice)} $currency"
            binding.deductionValue.visibility = View.VISIBLE
            binding.deductionValue.text = "${price?.let { FormatUtils2.formatDecimal(it) }} $currency"
        } else {
            binding.refundValue.text = "${price?.let { FormatUtils2.formatDecimal(it) }} $currency"
            binding.deductionValue.visibility = View.GONE
        }
    }
}
