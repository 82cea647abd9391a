/*
 * RecyclerView adapter for selecting products in a batch process. Each row binds a
 * ListedProductsItem to its views in code and shows selection only through the radio button. Rows
 * match by productId, and every match counts as changed. Each submitted list therefore rebinds all
 * kept rows, and their radio state follows the new isSelected values.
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
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessEvent

/**
 * The batch process rows (layout item_batch_process_product): name, price and stock with a radio
 * button showing whether the product is selected; a tap on the row sends ItemSelected.
 */
class ProductsActionHolder(private val onEvent: (BaseEvent) -> Unit) :
    ListAdapter<ListedProductsItem, ProductsActionHolder.ViewHolder>(object : DiffUtil.ItemCallback<ListedProductsItem>() {
        override fun areItemsTheSame(oldItem: ListedProductsItem, newItem: ListedProductsItem) = oldItem.productId == newItem.productId
        override fun areContentsTheSame(oldItem: ListedProductsItem, newItem: ListedProductsItem) = false
    }) {

    class ViewHolder(val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_batch_process_product, parent, false, null))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)
        with(holder.binding) {
            productName.text = product.subject
            price.text = product.textPrice
            originalPrice.text = product.textOriginalPrice
            originalPrice.visibility = if (product.hasDiscount()) View.VISIBLE else View.GONE
            // A null stock is shown as 0 in the product_stock_count string.
            stock.text = root.context.getString(R.string.product_stock_count, product.stock ?: 0)
            radioButton.isChecked = product.isSelected
            // The radio does not take clicks, so its tick is set only from product.isSelected on
            // each bind.
            radioButton.isClickable = false
            divider.visibility = if (product.showBottomDivider) View.VISIBLE else View.GONE
            // Set again on each bind, so a recycled row's listener sends the product now at this
            // position, not an earlier one.
            ViewUtils.setDebouncedClick(root, 500L) { onEvent(BatchProcessEvent.ItemSelected(product)) }
        }
    }

    // A null productId gives NO_ID; RecyclerView uses these ids only when stable ids are turned
    // on.
    override fun getItemId(position: Int): Long = getItem(position).productId?.toLong() ?: RecyclerView.NO_ID
}
