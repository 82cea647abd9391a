/*
 * A page indicator that draws one circular dot per page and restyles the dots around the selected
 * page. Setting count rebuilds the dots, and updateSelection then indexes container children up to
 * dotCount. For that reason, count must be set before updateSelection is called. The selected dot
 * is 8dp and dark indigo, its neighbours are 6dp, and all other dots are 4dp; the unselected dots
 * are tinted manatee_30, and every dot gets 5dp margins.
 */
package com.dorleren.hantal.goshopier.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorleren.hantal.goshopier.R
import kotlin.math.abs
import androidx.databinding.DataBindingUtil
import unnamed.DimenUtils
import unnamed.WidgetIndicatorBinding
import androidx.core.view.get

class WidgetIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<WidgetIndicatorBinding>(
        LayoutInflater.from(context),
        R.layout.widget_indicator,
        this,
        true,
        null
    ) as WidgetIndicatorBinding

    /**
     * Copies the value into dotCount and rebuilds the dots. The new dots keep default sizing until
     * updateSelection runs, and currentPosition is left unchanged.
     */
    var count: Int = 1
        set(value) {
            field = value
            dotCount = value
            rebuildDots()
        }

    private var dotCount: Int = 1
    /**
     * -1 means nothing has been selected yet; only updateSelection changes this value, and only
     * for in-range positions.
     */
    var currentPosition: Int = -1

    fun rebuildDots() {
        binding.dotContainer.removeAllViews()
        // A count of zero or less leaves the container empty. Each dot gets its own drawable from
        // getDrawable.
        repeat(dotCount) {
            val dot = View(context).apply {
                background = context.getDrawable(R.drawable.bg_circle)
            }
            binding.dotContainer.addView(dot)
        }
    }

    fun updateSelection(position: Int) {
        // An out-of-range position returns early, keeping the previous styling and
        // currentPosition.
        if (position < 0 || position >= dotCount) return
        currentPosition = position
        for (i in 0 until dotCount) {
            // With 6 dots and position 2, the offsets are -2, -1, 0, 1, 2, 3. Dot 2 is selected at
            // 8dp, dots 1 and 3 get type 0 at 6dp, and dots 0, 4 and 5 get type 1 at 4dp.
            val offset = i - position
            when {
                offset == 0 -> {
                    val view = binding.dotContainer[i]
                    val color = view.context.getColor(R.color.dark_indigo)
                    // mutate() gives this drawable its own state, so the tint does not spread to
                    // other drawables that share its constant state.
                    view.background.mutate().setTint(color)
                    // Replaces the dot's layout params; the margins are then set on this same
                    // params object.
                    view.layoutParams = LinearLayout.LayoutParams(
                        DimenUtils.dp(8),
                        DimenUtils.dp(8)
                    )
                    val margin = DimenUtils.dp(5)
                    (view.layoutParams as LinearLayout.LayoutParams).setMargins(margin, margin, margin, margin)
                }
                abs(offset) == 1 -> styleDot(0, binding.dotContainer[i])
                else -> styleDot(1, binding.dotContainer[i])
            }
        }
    }

    companion object {
        // type 0: dot next to the selected one, type 1: any other unselected dot
        fun styleDot(type: Int, view: View) {
            // The tint is applied regardless of type. A type other than 0 or 1 keeps the view's
            // current layout params and still gets margins.
            view.background.setTint(view.context.getColor(R.color.manatee_30))
            when (type) {
                0 -> {
                    view.layoutParams = LinearLayout.LayoutParams(
                        DimenUtils.dp(6),
                        DimenUtils.dp(6)
                    )
                }
                1 -> {
                    view.layoutParams = LinearLayout.LayoutParams(
                        DimenUtils.dp(4),
                        DimenUtils.dp(4)
                    )
                }
            }
            // The cast relies on the params just assigned, or on the LinearLayout params the view
            // already had.
            val margin = DimenUtils.dp(5)
            (view.layoutParams as LinearLayout.LayoutParams).setMargins(margin, margin, margin, margin)
        }
    }

}
