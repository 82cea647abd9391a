/*
 * A value row where a hint stands in for the value while the value is empty. When text is
 * non-empty, the text shows in dark indigo and the hint moves to a separate label. When text is
 * empty, the hint itself fills the text view, coloured by highlightedHint, and the label is
 * hidden. The text, hint and highlightedHint setters each rewrite the text view's content or
 * colour, so the order in which they run decides what shows. init applies the XML attributes in a
 * fixed order that relies on this. The row also exposes an info icon, an optional end icon and an
 * enable toggle on its tap area.
 */
package com.dorleren.hantal.goshopier.utils.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorleren.hantal.goshopier.R
import unnamed.WidgetTextViewWithHintBinding

class TextViewWithHint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetTextViewWithHintBinding =
        WidgetTextViewWithHintBinding.inflate(LayoutInflater.from(context), this, true)

    val infoIcon: ImageView
        get() = binding.infoIcon

    /**
     * The getter returns a plain String, so styled text loses its spans when read back, and
     * comparisons with "" work.
     */
    var text: CharSequence? = null
        get() = field?.toString()
        set(value) {
            field = value
            if (value != null && value != "") {
                binding.textView.setTextColor(context.getColor(R.color.dark_indigo))
                binding.textView.text = value
                binding.hintView.visibility = View.VISIBLE
            } else {
                // With empty text, the hint is shown in the text view, and highlightedHint decides
                // whether it looks like a value or is greyed.
                if(highlightedHint) {
                    binding.textView.setTextColor(context.getColor(R.color.dark_indigo))
                } else {
                    binding.textView.setTextColor(context.getColor(R.color.button_disable))
                }
                binding.textView.text = hint
                binding.hintView.visibility = View.GONE
            }
        }

    /**
     * Always updates the label. It replaces the text view's content only while text is null or
     * empty, and leaves its colour alone.
     */
    var hint: String = ""
        set(value) {
            field = value
            binding.hintView.text = value
            if (text == null || text == "") {
                binding.textView.text = value
                binding.hintView.visibility = View.GONE
            }
        }

    var endIcon: Drawable? = null
        set(value) {
            field = value
            binding.endIconView.setImageDrawable(value)
        }

    /**
     * Recolours the text view even when it shows real text. The next non-empty text assignment
     * sets dark indigo again.
     */
    var highlightedHint: Boolean = true
        set(value) {
            field = value
            if(value) {
                binding.textView.setTextColor(context.getColor(R.color.dark_indigo))
            } else {
                binding.textView.setTextColor(context.getColor(R.color.button_disable))
            }
        }

    var infoIconVisibility: Boolean = false
        set(value) {
            field = value
            binding.infoIcon.visibility = if(value) View.VISIBLE else View.GONE
        }

    /** pdetail: whether the row takes taps (setEnable). */
    fun isEnable(): Boolean = binding.clickArea.isEnabled

    fun setEnable(value: Boolean) {
        if(value) {
            binding.clickArea.isEnabled = true
            binding.clickArea.isClickable = false
        } else {
            binding.clickArea.isEnabled = false
            binding.clickArea.isClickable = true
        }
    }

    fun setVisibleEndIcon(value: Boolean) {
        binding.endIconView.visibility = if(value) View.VISIBLE else View.GONE
    }

    /**
     * text is applied before hint, so an XML text keeps its place, and the hint setter only fills
     * the label. Without an XML text, the text setter never runs, so the hint fills the text view,
     * and highlightedHint then sets its colour. The end icon is visible by default, and the info
     * icon is hidden by default.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.TextViewWithHint).apply {
            getString(5)?.let {
                text = it
            }
            getString(2)?.let {
                hint = it
            }
            getDrawable(0)?.let {
                endIcon = it
            }
            highlightedHint = getBoolean(1, true)
            infoIconVisibility = getBoolean(3, false)
            setVisibleEndIcon(getBoolean(4, true))
            recycle()
        }
    }
}

/** The screens' setter form of [TextViewWithHint.text]. */
fun TextViewWithHint.setText(value: CharSequence?) {
    // Goes through the text property's setter, so the colour and hint switching apply as usual.
    text = value
}
