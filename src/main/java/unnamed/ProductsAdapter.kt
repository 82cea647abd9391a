/*
 * RecyclerView adapter for the screen that reorders products in a showcase. Rows are matched by
 * productId and rebound only when the item differs by equals. Each bind writes the row's 1-based
 * order number, text fields and divider, and installs a touch listener on the drag handle that
 * reports the ViewHolder through onEvent.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase.SortShowcaseEvent

/**
 * The showcase order's rows (layout item_sort_products_in_showcase): the row's place in the
 * showcase, the product's name, price and stock. Touching the row's drag handle sends
 * SortShowcaseEventWrapper with the row, so the screen starts dragging it.
 */
class ProductsAdapter(private val onEvent: (BaseEvent) -> Unit) :
    ListAdapter<ListedProductsItem, ProductsAdapter.ViewHolder>(object : DiffUtil.ItemCallback<ListedProductsItem>() {
        override fun areItemsTheSame(oldItem: ListedProductsItem, newItem: ListedProductsItem) = oldItem.productId == newItem.productId
        override fun areContentsTheSame(oldItem: ListedProductsItem, newItem: ListedProductsItem) = oldItem == newItem
    }) {

    class ViewHolder(val binding: ItemSortProductsInShowcaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_sort_products_in_showcase, parent, false, null))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)
        with(holder.binding) {
            // Order is the adapter position plus one, so the row at position 0 shows 1.
            orderText.text = (position + 1).toString()
            productName.text = product.subject
            priceText.text = product.textPrice
            stockText.text = root.context.getString(R.string.product_stock_count, product.stock ?: 0)
            // Only the row bound at position itemCount - 1 hides its divider; with 3 items that is
            // position 2.
            bottomDivider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            // Looked up by id instead of through a binding field; the ?. call skips rows with no
            // dragHandle view.
            root.findViewById<View>(R.id.dragHandle)?.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) onEvent(SortShowcaseEvent.SortShowcaseEventWrapper(holder))
                // Returning false leaves the touch unconsumed, so other handlers of the same
                // gesture still receive it.
                false
            }
        }
    }
}
