package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R

/**
 * The total-count row above a list (layout item_total_count): each item is a count and the word
 * it counts, shown as "<count> <word>", for example "4 sipariş".
 */
class TotalCountAdapter(val showContentLoading: Boolean = false) :
    ListAdapter<Pair<Int, String>, TotalCountAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Pair<Int, String>>() {
        override fun areItemsTheSame(oldItem: Pair<Int, String>, newItem: Pair<Int, String>) = true
        override fun areContentsTheSame(oldItem: Pair<Int, String>, newItem: Pair<Int, String>) = oldItem == newItem
    }) {

    class ViewHolder(val binding: ItemTotalCountBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_total_count, parent, false, null))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (count, text) = getItem(position)
        holder.binding.totalCountText.text = "$count $text"
    }

    // One row only, with a fixed id.
    override fun getItemId(position: Int): Long = Long.MIN_VALUE + 1
}
