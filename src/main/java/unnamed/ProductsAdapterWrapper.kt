/*
 * RecyclerView adapter for the products list, binding each ListedProductsItem into the
 * number-named fields of ProductItemBinding3. Rows match by productId and rebind only when the
 * item is not equal. Each bind fills the text views, shows or hides the original price and the
 * divider, and sets two click listeners: one on the whole row and one on the more icon.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.ui.products.ProductsAction

/**
 * The products list's rows (layout item_listed_product): name, price (with the undiscounted price
 * beside it when the product is discounted) and stock. A tap on the row sends ProductsItemChosen,
 * a tap on its ⋮ icon ProductsItemRemoved (the row's option menu).
 */
class ProductsAdapterWrapper(private val onEvent: (BaseEvent) -> Unit) :
    ListAdapter<ListedProductsItem, ProductsAdapterWrapper.ViewHolder>(object : DiffUtil.ItemCallback<ListedProductsItem>() {
        override fun areItemsTheSame(oldItem: ListedProductsItem, newItem: ListedProductsItem) = oldItem.productId == newItem.productId
        override fun areContentsTheSame(oldItem: ListedProductsItem, newItem: ListedProductsItem) = oldItem == newItem
    }) {

    class ViewHolder(val binding: ProductItemBinding3) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_listed_product, parent, false, null))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)
        with(holder.binding) {
            textView3.text = product.subject
            textView6.text = product.textPrice
            textView5.text = product.textOriginalPrice
            // textView5 holds the original price and is shown only when hasDiscount() is true.
            textView5.visibility = if (product.hasDiscount()) View.VISIBLE else View.GONE
            // textView9 is the stock label; a null stock shows as 0.
            textView9.text = root.context.getString(R.string.product_stock_count, product.stock ?: 0)
            view11.visibility = if (product.showBottomDivider) View.VISIBLE else View.GONE
            ViewUtils.setDebouncedClick(root, 500L) { onEvent(ProductsAction.ProductsItemChosen(product)) }
            // imageView10 is the more icon; it has its own listener, which sends a different
            // action from the row's.
            ViewUtils.setDebouncedClick(imageView10, 500L) { onEvent(ProductsAction.ProductsItemRemoved(product)) }
        }
    }

    // productId converted to Long, or NO_ID when it is null.
    override fun getItemId(position: Int): Long = getItem(position).productId?.toLong() ?: RecyclerView.NO_ID
}
