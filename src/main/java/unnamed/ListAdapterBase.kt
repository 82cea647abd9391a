package unnamed

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A ListAdapter whose rows are data-binding layouts: a subclass inflates a row's binding in
 * [createBinding] and fills it for a position in [bindItem].
 */
abstract class ListAdapterBase<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, ListAdapterBase.BindingHolder>(diffCallback) {

    /** A row: the holder keeps the row's binding. */
    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding

    abstract fun bindItem(binding: ViewDataBinding, position: Int)

    fun getItemAt(position: Int): T = getItem(position)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingHolder(createBinding(parent, viewType))

    final override fun onBindViewHolder(holder: BindingHolder, position: Int) = bindItem(holder.binding, position)
}
