package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix

/**
 * The product filter's variations (the shop's variation combinations), one tickable row each. A
 * tap flips the row's selection and hands the ticked ones, in list order, to onChanged.
 */
class VariationFilterAdapter(private val onChanged: (List<VariationMatrix>) -> Unit) : RecyclerView.Adapter<VariationFilterAdapter.Row>() {

    private var items: List<VariationMatrix> = emptyList()

    class Row(val binding: SetFilterCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows the variations, ticking those whose id ("var1-var2") is in selectedIds. */
    fun submitList(variations: List<VariationMatrix>, selectedIds: Set<String>) {
        items = variations.onEach { it.isSelected = it.id in selectedIds }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.set_filter_category_item, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val variation = items[position]
        holder.binding.radioButtonTextView.text = variation.text ?: ""
        holder.binding.radioButtonTextView.checked = variation.isSelected
        holder.binding.radioButtonTextView.click(300L) {
            variation.isSelected = !variation.isSelected
            holder.binding.radioButtonTextView.checked = variation.isSelected
            onChanged(items.filter { it.isSelected })
        }
    }
}
