/*
 * Shows an order's products on one line: a single product as an end-ellipsized name, or several as
 * the first product's name plus a "+ N" suffix handed to ProductNameEllipsizer. setOrder picks the
 * branch, and each branch hides the other branch's view, so the same view can be rebound to any
 * order.
 */
package com.dorleren.hantal.goshopier.utils.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dorleren.hantal.goshopier.domain.model.Order
import androidx.databinding.DataBindingUtil
import com.dorleren.hantal.goshopier.R
import unnamed.MoreTextViewHolder
import unnamed.ProductNameEllipsizer

class OrderListItemProductNameView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding = DataBindingUtil.inflate<MoreTextViewHolder>(LayoutInflater.from(context), R.layout.widget_order_list_item_product_name_view, this, true)

    /**
     * Hides the multi-product view and limits the plain text to one line that ends in an ellipsis.
     */
    private fun showProductName(productName: String) {
        binding.viewMoreTextView.isVisible = false
        binding.textView.isVisible = true
        binding.textView.text = productName
        binding.textView.ellipsize = TextUtils.TruncateAt.END
        binding.textView.maxLines = 1
    }

    @SuppressLint("SetTextI18n")
    fun setOrder(order : Order) {
        // A null productCount, or one of 1 or less, takes the single-name branch; a null
        // productName becomes an empty string.
        if(order.productCount == null || order.productCount.toInt() <= 1) {
            showProductName(order.productName?.trim().orEmpty())
        } else {
            binding.textView.isVisible = false
            binding.viewMoreTextView.isVisible = true

            val count = order.count ?: order.productCount.toInt()
            // With a null or empty item list the first name is empty, so the composed text is only
            // the suffix.
            val firstProduct = order.orderItemList?.firstOrNull()?.productName?.trim().orEmpty()
            // The suffix comes from order.count, or productCount when count is null, e.g. count 3 gives " + 2".
            val more = " + ${count - 1}"

            // viewMoreTextView hazır olduktan sonra çalıştır
            binding.viewMoreTextView.post(ProductNameEllipsizer(this, firstProduct + more, firstProduct, more))
        }
    }
}
