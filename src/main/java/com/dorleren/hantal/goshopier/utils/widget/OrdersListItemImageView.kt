/*
 * A list-row image for one order: it shows either a thumbnail or a placeholder with a count, plus
 * an optional status dot. setOrder first sets the thumbnail's visibility and starts a Glide load
 * into it. It then picks the dot drawable and decides, without waiting for the load, whether the
 * count replaces the thumbnail. A failed load later calls updateCount as well, so it can override
 * that decision after setOrder has returned.
 */
package com.dorleren.hantal.goshopier.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.Order
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import unnamed.WidgetOrdersListItemImageViewBinding

internal class OrdersListItemImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetOrdersListItemImageViewBinding = WidgetOrdersListItemImageViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * visible means the thumbnail shows, and the placeholder and count show in its place when it
     * is false. A null count becomes the text "null", but only setOrder passes null, and it does
     * so with visible true, where countText is hidden.
     */
    private fun updateCount(count: Int?, visible: Boolean) = with(binding) {
        thumbnail.visibility = if (visible) View.VISIBLE else View.GONE
        placeholder.visibility = if (visible) View.GONE else View.VISIBLE
        countText.visibility = if (visible) View.GONE else View.VISIBLE
        countText.text = count.toString()
    }

    fun setOrder(
        order: Order,
        showOrderStatus: Boolean = true,
        onImageLoadFailed: () -> Unit = {}
    ) {
        with(binding) {

            // The thumbnail stays visible when an earlier load was flagged as failed, even without
            // a URL.
            thumbnail.visibility = if (order.imageThumbURL2 != null || order.isImageLoadFailed) {
                View.VISIBLE
            } else {
                View.GONE
            }

            Glide.with(thumbnail.context)
                .load(order.imageThumbURL2)
                .listener(object : RequestListener<Drawable> {
                    // Runs after setOrder has returned, and swaps the thumbnail for the
                    // placeholder with productCount. Returning false lets Glide still pass the
                    // failure on to the thumbnail target.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        updateCount(order.productCount, false)
                        onImageLoadFailed()
                        return false
                    }

                    // Returning false lets Glide put the drawable into the thumbnail as usual.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean = false
                })
                .into(thumbnail)

            if (showOrderStatus) {
                // orderState values other than 0, 1 and 2 leave statusDot's previous drawable in
                // place, yet still make it visible.
                when (order.orderState) {
                    1 -> statusDot.setImageResource(R.drawable.ic_tick_purple)
                    // State 2 is orange only when refund text exists and refundStatus is 2, and
                    // red otherwise.
                    2 -> if(order.textRefundValue != null ) {
                        if(order.refundStatus == 2) {
                            statusDot.setImageResource(R.drawable.ic_orange_dot_2)
                        } else {
                            statusDot.setImageResource(R.drawable.ic_red_dot)
                        }
                    } else {
                        statusDot.setImageResource(R.drawable.ic_red_dot)
                    }
                    0 -> statusDot.setImageResource(R.drawable.ic_green_dot)
                }
                statusDot.visibility = View.VISIBLE
            } else {
                statusDot.visibility = View.GONE
            }

            // Additional logic for countText and placeholder
            val shouldShowCountText =
                order.isBasketOrder || order.orderItemList?.let { list ->
                    list.isEmpty() || list.all { it.pictureFileNameV2.isNullOrEmpty() }
                } == true || order.isImageLoadFailed

            // The count shows for basket orders, for an empty item list or one where no item has a
            // picture name, and when the image is flagged as failed. A null item list counts as
            // false. A failed image shows productCount, and otherwise the count is used, so a
            // basket order with a null count shows "0".
            updateCount(
                count = if (!shouldShowCountText) {
                    null
                } else if (order.isImageLoadFailed) {
                    order.productCount
                } else {
                    order.count ?: DEFAULT_VALUE
                },
                visible = !shouldShowCountText
            )
        }
    }

}
