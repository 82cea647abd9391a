/*
 * Shows categories as radio rows through ListAdapterBase, which compares lists first by category
 * id and then by equality. createBinding gives each row binding a fresh
 * CategorySelectionViewModel. On bind, the row's category, name and checked state are set from the
 * item. A tap hands the category to onClick and then redraws that row, so the row shows any change
 * the handler made.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.Category

/** The category selection list: one tickable row a category; a tap hands the category to [onClick]. */
class FilterCategoryAdapter(private val onClick: (Category) -> Unit) : ListAdapterBase<Category>(object : DiffUtil.ItemCallback<Category>() {
    /**
     * Matching ids mean the same row, so an edited category is updated in place rather than
     * removed and inserted.
     */
    override fun areItemsTheSame(oldItem: Category, newItem: Category) = oldItem.id == newItem.id
    /**
     * Full equality decides whether an existing row needs rebinding.
     */
    override fun areContentsTheSame(oldItem: Category, newItem: Category) = oldItem == newItem
}) {
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        DataBindingUtil.inflate<RadioButtonItemBinding>(LayoutInflater.from(parent.context), R.layout.item_category_selection, parent, false).also {
            it.setItem(CategorySelectionViewModel())
        }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val row = binding as RadioButtonItemBinding
        val category = getItemAt(position)
        // row.item is set in createBinding; the safe calls skip the set if it or its category
        // holder is null.
        row.item?.category?.set(category)
        // A null name shows as empty text.
        row.radioButtonText.text = category.name.orEmpty()
        row.radioButtonText.checked = category.selected
        row.radioButtonText.setOnClickListener {
            onClick(category)
            // Redraws only this row; a handler that changes other categories' selection must
            // refresh those rows itself.
            notifyItemChanged(position)
        }
    }
}
