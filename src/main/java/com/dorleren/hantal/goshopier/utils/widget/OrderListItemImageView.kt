/*
 * Shows up to four pictures of an order in fixed slots, with an overflow count and a state icon.
 * setLastOrders sets the view's visibility from the order's picture list and passes that list to
 * setImages. setImages hides every slot first, then shows and loads only the slots that match the
 * picture count.
 */
package com.dorleren.hantal.goshopier.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dorleren.hantal.goshopier.domain.model.LastOrdersItem
import unnamed.ImageLoader
import unnamed.WidgetOrderListItemImageViewBinding

class OrderListItemImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetOrderListItemImageViewBinding =
        WidgetOrderListItemImageViewBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setImages(images : List<String>) {
        // Every slot and the overlay start hidden, so a rebound view shows nothing left from a
        // previous order; an empty list leaves them all hidden.
        listOf(binding.image1, binding.image2, binding.image3, binding.image4, binding.moreOverlay).forEach { it.isVisible = false }
        if(images.size == 1) {
            binding.image1.isVisible = true
            ImageLoader.load(binding.image1, images[0])
        } else if (images.size == 2) {
            binding.image1.isVisible = true
            binding.image3.isVisible = true
            ImageLoader.load(binding.image1, images[0])
            ImageLoader.load(binding.image3, images[1])
        } else if (images.size == 3) {
            binding.image1.isVisible = true
            binding.image2.isVisible = true
            binding.image3.isVisible = true
            ImageLoader.load(binding.image1, images[0])
            // With three or more pictures, the second URL goes to image3 and the third to image2,
            // while image1 always gets the first.
            ImageLoader.load(binding.image2, images[2])
            ImageLoader.load(binding.image3, images[1])
        } else if (images.size > 3) {
            binding.image1.isVisible = true
            binding.image2.isVisible = true
            binding.image3.isVisible = true
            binding.image4.isVisible = true

            ImageLoader.load(binding.image1, images[0])
            ImageLoader.load(binding.image2, images[2])
            ImageLoader.load(binding.image3, images[1])
            ImageLoader.load(binding.image4, images[3])

            // Only four pictures are loaded; above four, the overlay shows the total count, e.g.
            // six pictures show 6, not the two left out.
            if(images.size > 4) {
                binding.moreOverlay.isVisible = true
                binding.countText.text = images.size.toString()
            }
        }
    }
    fun setLastOrders(order : LastOrdersItem) {
        // Hides the whole view when the item list is null or its picture list is null or empty;
        // the state icon changes only for a non-null resource.
        isVisible = !order.orderItemList?.pictureFileNames.isNullOrEmpty()
        order.orderItemList?.pictureFileNames?.let { setImages(it) }
        binding.stateContainer.isVisible = true
        binding.stateIcon.isVisible = true
        order.stateIcon?.let {
            binding.stateIcon.setImageResource(it)
        }
    }
}
