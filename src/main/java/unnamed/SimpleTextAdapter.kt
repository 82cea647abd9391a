/*
 * Shows a list of strings, one inflated row per string, and sets each row's text view to its
 * string.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.dorleren.hantal.goshopier.R

/** A list of plain text rows (the product detail's categories and options). */
class SimpleTextAdapter : ListAdapterBase<String>(object : DiffUtil.ItemCallback<String>() {
    /**
     * Both checks compare the whole string, so an edited string counts as a removal plus an
     * insertion, not as a changed row.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}) {
    // attachToParent is false because RecyclerView attaches the row itself.
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        DataBindingUtil.inflate<ItemProductDetailCategoryRowBinding>(
            LayoutInflater.from(parent.context), R.layout.item_product_detail_category_row, parent, false
        )

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as ItemProductDetailCategoryRowBinding).textView.text = getItemAt(position)
    }
}
