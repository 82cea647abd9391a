/*
 * Lists discount sorts as radio rows, and a row is checked when its sort's id equals selectedId.
 * setItems and selectedId only change fields, so the caller must call a notify method afterwards
 * to redraw the list. A tap reports the sort but leaves selectedId alone.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.Constants

/** The discount filter's sorts (item_discount_filter_sort), one checked at most; a tap reports the sort. */
class DiscountSortAdapter(private val onSelected: (Constants.DiscountSort) -> Unit) :
    RecyclerView.Adapter<DiscountSortAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemDiscountFilterSortBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<Constants.DiscountSort> = emptyList()

    /** The checked sort's id; null when none is. */
    var selectedId: Int? = null

    /**
     * Replaces the list without notifying; getItemCount reflects the new size at once.
     */
    fun setItems(items: List<Constants.DiscountSort>) {
        this.items = items
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_discount_filter_sort, parent, false, null))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sort = items[position]
        holder.binding.radioButtonText.text = sort.text
        // The check is recomputed on every bind from selectedId, so a recycled row never keeps an
        // old check.
        holder.binding.radioButtonText.checked = sort.id == selectedId
        holder.binding.radioButtonText.click(300L) { onSelected(sort) }
    }
}
