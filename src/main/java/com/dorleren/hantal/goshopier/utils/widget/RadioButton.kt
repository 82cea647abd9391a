/*
 * A checkbox-like view whose icon follows three flags: checked, checkable and semiChecked. Each
 * setter stores its flag and redraws through updateIcon, so the icon shows the layout's default
 * until one of them or updateIcon runs.
 */
package com.dorleren.hantal.goshopier.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorleren.hantal.goshopier.R
import unnamed.WidgetRadioButtonViewBinding

class RadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetRadioButtonViewBinding =
        WidgetRadioButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    var checked: Boolean = false
        set(value) {
            field = value
            updateIcon()
        }

    var checkable: Boolean = true
        set(value) {
            field = value
            updateIcon()
        }

    var semiChecked: Boolean = false
        set(value) {
            field = value
            updateIcon()
        }

    /**
     * Also enables the view only while it is checkable. The branches are checked in order, so
     * checked wins over semiChecked: checked and semiChecked together show the tick. semiChecked
     * only has an effect while unchecked, and every other case shows the empty box.
     */
    fun updateIcon() {
        isEnabled = checkable
        binding.icon.setImageDrawable(
            context.getDrawable(
                when {
                    checked && checkable -> R.drawable.ic_checkbox_filled_with_tick
                    checked && !checkable -> R.drawable.ic_checkbox_disabled
                    !checked && semiChecked -> R.drawable.ic_checkbox_filled_2
                    checked || semiChecked -> R.drawable.ic_checkbox_empty
                    else -> R.drawable.ic_checkbox_empty
                }
            )
        )
    }
}
