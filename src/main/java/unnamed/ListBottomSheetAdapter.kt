/*
 * Lists id and text pairs as buttons in a bottom sheet and reports the tapped pair. As a
 * ListAdapter, it diffs each submitted list against the shown one. Pairs with the same id are the
 * same row, and a row counts as changed only when its text differs.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R

/**
 * The rows of ListBottomSheet (layout item_bottom_sheet_list_item): one button a row, showing the
 * pair's text; a tap hands the whole pair (its id and text) to onItemClick.
 */
class ListBottomSheetAdapter(private val onItemClick: (Pair<Int, String>) -> Unit) :
    ListAdapter<Pair<Int, String>, ListBottomSheetAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Pair<Int, String>>() {
        /**
         * The pair's first value is its id. For example, (3, "A") followed by (3, "B") is one row
         * whose content changed, so it is rebound rather than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: Pair<Int, String>, newItem: Pair<Int, String>) = oldItem.first == newItem.first
        override fun areContentsTheSame(oldItem: Pair<Int, String>, newItem: Pair<Int, String>) = oldItem == newItem
    }) {

    class ViewHolder(val binding: ItemBottomSheetListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_bottom_sheet_list_item, parent, false, null))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val row = getItem(position)
        holder.binding.button.text = row.second
        /**
         * The handler is set again on every bind, so a recycled button always hands on the pair at
         * its current position.
         */
        ViewUtils.setDebouncedClick(holder.binding.button, 500L) { onItemClick(row) }
    }
}
