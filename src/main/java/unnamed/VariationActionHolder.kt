/*
 * Each row binding gets its own VariationViewModel when it is created. bindItem puts the row's
 * variation into that model's observable field and binds at once. The click handler reads the
 * variation back from the model, so a recycled row reports the variation it currently shows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.Variation

/**
 * The variation settings' rows (item_main_variation): a main variation's name; tapping a row hands
 * its variation to onAction.
 */
class VariationActionHolder(val onAction: ((Variation) -> Unit)?) : ListAdapterBase<Variation>(object : DiffUtil.ItemCallback<Variation>() {
    /**
     * Rows match by id, so an edited variation with the same id is redrawn in place rather than
     * removed and added again.
     */
    override fun areItemsTheSame(oldItem: Variation, newItem: Variation) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Variation, newItem: Variation) = oldItem == newItem
}) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        DataBindingUtil.inflate<VariationItemBinding2>(LayoutInflater.from(parent.context), R.layout.item_main_variation, parent, false, null).also { binding ->
            binding.setViewModel(VariationViewModel())
            binding.rootLayout.click(500) { binding.viewModel?.variation?.get()?.let { onAction?.invoke(it) } }
        }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as VariationItemBinding2).viewModel?.variation?.set(getItemAt(position))
        binding.executePendingBindings()
    }
}
