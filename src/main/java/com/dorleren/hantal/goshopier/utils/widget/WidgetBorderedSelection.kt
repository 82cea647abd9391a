/*
 * A bordered selection row that switches between three display modes by toggling child visibility.
 * The placeholder mode shows the refund label, the chosen-text mode shows the first label with the
 * shipping hint, and the price mode shows the deduction root. setData picks between the first two
 * modes depending on whether the text is null, and setPriceData switches to the price mode.
 * setHintText and setPlaceholderText only change text and never visibility, so they can be called
 * before or after a mode setter. data and priceData read back whatever the labels currently hold.
 */
package com.dorleren.hantal.goshopier.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorleren.hantal.goshopier.R
import androidx.databinding.DataBindingUtil
import unnamed.FormatUtils2
import unnamed.PriceUtils
import unnamed.WidgetBorderedSelectionBinding

class WidgetBorderedSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    @JvmField
    val binding: WidgetBorderedSelectionBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.widget_bordered_selection,
        this,
        true,
        null
    )

    /**
     * Hides the three labels until a mode setter runs; the deduction root is not touched here, so
     * its visibility from the layout stands until then.
     */
    init {
        binding.mRefundLabel.visibility = View.GONE
        binding.mShippingLabel.visibility = View.GONE
        binding.mFirstLabel.visibility = View.GONE
    }

    fun setData(text: String?) {
        if (text != null) {
            binding.mFirstLabel.text = text
            binding.mRefundLabel.visibility = View.GONE
            binding.mShippingLabel.visibility = View.VISIBLE
            binding.mFirstLabel.visibility = View.VISIBLE
            binding.mDeductionRoot.visibility = View.GONE
        } else {
            // Clearing the label makes data return an empty string while in placeholder mode.
            binding.mFirstLabel.text = null
            binding.mRefundLabel.visibility = View.VISIBLE
            binding.mShippingLabel.visibility = View.GONE
            binding.mFirstLabel.visibility = View.GONE
            binding.mDeductionRoot.visibility = View.GONE
        }
    }

    fun setHintText(text: String) {
        binding.mShippingLabel.text = text
    }

    fun setPlaceholderText(text: String) {
        binding.mRefundLabel.text = text
    }

    /**
     * Reads the label, not a stored field; setPriceData never changes this text, so after it this
     * still returns the text from the last setData call.
     */
    val data: String
        get() = binding.mFirstLabel.text.toString()

    /**
     * Holds the discounted price when a discount applies, otherwise the regular price, each
     * followed by a space and the currency.
     */
    val priceData: String
        get() = binding.mRefundValue.text.toString()

    @SuppressLint("SetTextI18n")
    fun setPriceData(label: String?, discountPrice: Double?, price: Double?, currency: String?) {
        binding.mRefundLabel.visibility = View.GONE
        binding.mShippingLabel.visibility = View.VISIBLE
        binding.mFirstLabel.visibility = View.GONE
        binding.mDeductionRoot.visibility = View.VISIBLE
        binding.mShippingValue.text = label
        // A discount is shown only when it is non-null and PriceUtils does not treat it as empty.
        // For discountPrice 80, price 100 and currency "TRY", the refund value shows formatted 80
        // plus " TRY" and the deduction value shows formatted 100 plus " TRY".
        if (discountPrice != null && !PriceUtils.isEmptyPrice(discountPrice)) {
            binding.mRefundValue.text = "${FormatUtils2.formatDecimal(discountPrice)} $currency"
            binding.mDeductionValue.visibility = View.VISIBLE
            binding.mDeductionValue.text = "${price?.let { FormatUtils2.formatDecimal(it) }} $currency"
        } else {
            binding.mRefundValue.text = "${price?.let { FormatUtils2.formatDecimal(it) }} $currency"
            binding.mDeductionValue.visibility = View.GONE
        }
    }
}
