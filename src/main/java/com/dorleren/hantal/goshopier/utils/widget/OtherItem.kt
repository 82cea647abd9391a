/*
 * A settings-style row with an icon, a label and an optional divider, all set from XML attributes
 * when the view is built. The icon can later be replaced by a remote logo through Glide.
 */
package com.dorleren.hantal.goshopier.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.dorleren.hantal.goshopier.R
import unnamed.SummaryViewHolder

class OtherItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SummaryViewHolder

    /**
     * Reads the attributes by index: 0 is the icon drawable, 1 is the label text, and 2 controls
     * the divider, which is hidden by default. recycle must come last, because the TypedArray
     * can't be used after it.
     */
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_other_item, this, true)
        context.obtainStyledAttributes(attrs, R.styleable.OtherItem).apply {
            getDrawable(0)?.let {
                binding.icon.setImageDrawable(it)
            }
            getString(1)?.let {
                binding.label.text = it
            }
            val visible = getBoolean(2, false)
            binding.divider.visibility = if (visible) View.VISIBLE else View.GONE
            recycle()
        }
    }

    /**
     * Shows the image at logoUrl as the row's icon in the tint colour; while it loads, or when it
     * can't be loaded, the defaultRes drawable shows.
     */
    fun provideImageDefaultValue(logoUrl: String, defaultRes: Int, tint: Int) {
        // The colour filter stays on the ImageView, so it tints the placeholder, the error
        // drawable and the loaded logo alike.
        binding.icon.setColorFilter(tint)
        Glide.with(this).load(logoUrl).placeholder(defaultRes).error(defaultRes).into(binding.icon)
    }
}
