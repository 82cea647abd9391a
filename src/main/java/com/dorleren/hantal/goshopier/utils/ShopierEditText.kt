/*
 * An edit text with a fixed selector background, a set font and 15 dp padding on every side.
 * setError swaps in an error border, and any focus change or text edit puts the normal selector
 * back, so an error shows only until the user next interacts.
 */
package com.dorleren.hantal.goshopier.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dorleren.hantal.goshopier.R
import kotlin.math.roundToInt

class ShopierEditText(context: Context, attributeSet: AttributeSet?) : AppCompatEditText(context, attributeSet) {

    init {
        val background = ContextCompat.getDrawable(context, R.drawable.shopier_edit_text_selector)
        setBackground(background)

        val typeface = ResourcesCompat.getFont(context, R.font.gilroy_medium)
        setTypeface(typeface)

        // Converts 15 dp by hand: at 480 dpi the scale is 3 and the padding is 45 px.
        val densityDpi = context.resources.displayMetrics.densityDpi.toFloat()
        val scale = densityDpi / DisplayMetrics.DENSITY_DEFAULT
        val padding = (15f * scale).roundToInt()
        setPadding(padding, padding, padding, padding)

        setOnFocusChangeListener { _, _ ->
            setBackground(ContextCompat.getDrawable(context, R.drawable.shopier_edit_text_selector))
        }

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each edit resets the background, which clears an error border set by setError.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val border = ContextCompat.getDrawable(context, R.drawable.shopier_edit_text_selector)
                setBackground(border)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    constructor(context: Context) : this(context, null)

    fun setError() {
        val errorBg = ContextCompat.getDrawable(context, R.drawable.edit_text_border_error)
        background = errorBg
    }

    companion object {
        const val NORMAL_STATE = 0
    }
}
