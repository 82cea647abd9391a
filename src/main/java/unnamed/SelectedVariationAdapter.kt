/*
 * A ListAdapterBase of Variation rows. The diff uses id for identity and equals for content, so an
 * edited variation with the same id redraws in place instead of being removed and inserted.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.Variation

/** The bulk stock selection screen's rows of the product's variations (item_variation_selected, which binds no views). */
class SelectedVariationAdapter : ListAdapterBase<Variation>(object : DiffUtil.ItemCallback<Variation>() {
    override fun areItemsTheSame(oldItem: Variation, newItem: Variation) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Variation, newItem: Variation) = oldItem == newItem
}) {
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_variation_selected, parent, false, null)

    // No item data is set on the binding and the position goes unused; only pending bindings are
    // flushed.
    override fun bindItem(binding: ViewDataBinding, position: Int) = binding.executePendingBindings()
}
