package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.Category

/**
 * The product filter's categories, one tickable row each (set_filter_category_item). A tap flips
 * the category's selected flag and hands the ticked categories, in list order, to onChanged.
 */
class CategoryAdapter(private val onChanged: (List<Category>) -> Unit) : RecyclerView.Adapter<CategoryAdapter.Row>() {

    /** The categories shown, with their ticks. */
    var items: List<Category> = emptyList()
        private set

    class Row(val binding: SetFilterCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows categories, ticking those whose id is in selectedIds. */
    fun setData(categories: List<Category>, selectedIds: Set<Int?>) {
        items = categories.map { it.copy(selected = it.id in selectedIds) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.set_filter_category_item, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val category = items[position]
        holder.binding.radioButtonTextView.text = category.name ?: ""
        holder.binding.radioButtonTextView.checked = category.selected
        holder.binding.radioButtonTextView.click(300L) {
            category.selected = !category.selected
            holder.binding.radioButtonTextView.checked = category.selected
            onChanged(items.filter { it.selected })
        }
    }
}
