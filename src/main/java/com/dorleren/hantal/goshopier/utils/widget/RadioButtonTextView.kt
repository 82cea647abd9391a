/*
 * A checkbox row with a title. It draws its icon from checked, checkable and selectWithTickIcon,
 * and changes its background when it is enabled or disabled. While it is disabled, it swallows
 * each finger lift and turns it into an onDisabledClick call, throttled to one call per half
 * second. XML attributes set the title, single-line mode and tick style in init. init comes after
 * the property declarations because Kotlin runs initializers in source order, and the text setter
 * needs binding.
 */
package com.dorleren.hantal.goshopier.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorleren.hantal.goshopier.R
import androidx.databinding.DataBindingUtil
import unnamed.NotificationBindingBase

class RadioButtonTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: NotificationBindingBase =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_radio_button_text_view, this, true)
    /**
     * Called only for taps made while the view is disabled, and never for normal clicks.
     */
    var onDisabledClick: () -> Unit = {}
    private val clickIntervalMillis = 500L // 0.5 seconds
    /**
     * Changed only when onDisabledClick actually fires, so skipped taps don't push the window
     * forward.
     */
    private var lastClickTime: Long = 0

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    var text: CharSequence = ""
        set(value) {
            field = value
            binding.mTitleView.text = value
        }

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

    var selectWithTickIcon: Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (!isEnabled) {
            if (event?.action == MotionEvent.ACTION_UP) {
                val currentTime = SystemClock.elapsedRealtime()
                if (currentTime - lastClickTime >= clickIntervalMillis) {
                    lastClickTime = currentTime
                    onDisabledClick()
                }
                return true
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Unchecked always shows the empty box, whatever checkable is. Changing selectWithTickIcon
     * doesn't redraw by itself: the new style shows only on the next checked or checkable change,
     * or on a direct call.
     */
    fun updateIcon() {
        binding.mIconView.setImageDrawable(
            context.getDrawable(
                when {
                    checked && checkable -> {
                        if(selectWithTickIcon) R.drawable.ic_checkbox_filled_with_tick
                        else R.drawable.ic_checkbox_filled
                    }
                    checked && !checkable -> R.drawable.ic_checkbox_disabled
                    else -> R.drawable.ic_checkbox_empty
                }
            )
        )
    }

    /**
     * The background follows only calls to this method, so the layout's background stays until the
     * first call.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if(enabled) {
            binding.mRoot.background = context.getDrawable(R.drawable.bg_rounded_corners_gray_27_5)
        } else {
            binding.mRoot.background = context.getDrawable(R.drawable.bg_rounded_corners_gray_27_5_disable)
        }
    }

    /**
     * Only turns single-line mode on, and passing false leaves the title as it is.
     */
    fun setSingleLine(value: Boolean) {
        if(value) {
            binding.mTitleView.isSingleLine = true
        }
    }


    /**
     * Attribute indices: 2 is the title, 0 is single line (default false), and 1 is the tick style
     * (default true). The icon isn't drawn here.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.RadioButtonTextView, DEFAULT_VALUE, DEFAULT_VALUE)
            .apply {
                getString(2)?.let {
                    text = it
                }
                setSingleLine(getBoolean(0, false))
                selectWithTickIcon = getBoolean(1, true)
                recycle()
            }
    }
}
