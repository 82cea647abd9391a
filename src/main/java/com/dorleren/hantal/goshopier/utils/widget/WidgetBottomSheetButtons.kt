/*
 * A pair of bottom-sheet buttons whose labels come from XML attributes at construction or from the
 * text properties later. A missing label hides its button. Both click setters route the caller's
 * lambda through ViewUtils.setDebouncedClick with the same 500 ms interval.
 */
package com.dorleren.hantal.goshopier.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorleren.hantal.goshopier.R
import androidx.databinding.DataBindingUtil
import unnamed.ViewUtils
import unnamed.WidgetBottomSheetButtonsBinding

class WidgetBottomSheetButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val binding = DataBindingUtil.inflate<WidgetBottomSheetButtonsBinding>(
        LayoutInflater.from(context),
        R.layout.widget_bottom_sheet_buttons,
        this,
        true,
        null
    ) as WidgetBottomSheetButtonsBinding

    /**
     * A null value hides the button. A non-null value only sets the text and does not make a
     * button that was hidden earlier visible again.
     */
    var purpleButtonText: String? = null
        set(value) {
            field = value
            value?.let {
                binding.purpleButton.text = value
            } ?: run {
                binding.purpleButton.visibility = GONE
            }
        }

    var whiteButtonText: String? = null
        set(value) {
            field = value
            value?.let {
                binding.whiteButton.text = value
            } ?: run {
                binding.whiteButton.visibility = GONE
            }
        }

    init {
        // Styleable index 0 feeds the purple button and index 1 the white one; an absent attribute
        // hides that button from the start.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.WidgetBottomSheetButtons)
        val purpleText = attributes.getString(0)
        purpleText?.let {
            binding.purpleButton.text = it
        } ?: run {
            binding.purpleButton.visibility = GONE
        }
        val whiteText = attributes.getString(1)
        whiteText?.let {
            binding.whiteButton.text = it
        } ?: run {
            binding.whiteButton.visibility = GONE
        }
        // The TypedArray is recycled only after both strings have been read, because it cannot be
        // used after recycling.
        attributes.recycle()
    }

    fun setPurpleButtonEnabled(enabled: Boolean) {
        binding.purpleButton.isEnabled = enabled
    }

    fun setPurpleButtonClickListener(listener: () -> Unit) {
        // The caller's lambda is wrapped so clicks pass through the debounce helper with a 500L
        // interval.
        ViewUtils.setDebouncedClick(binding.purpleButton, 500L) {
            listener()
        }
    }

    fun setWhiteButtonClickListener(listener: () -> Unit) {
        ViewUtils.setDebouncedClick(binding.whiteButton, 500L) {
            listener()
        }
    }

}
