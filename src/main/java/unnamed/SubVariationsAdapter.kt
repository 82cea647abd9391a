/*
 * Turns a list of VariationMatrix entries into inflated rows. The diff callback decides which rows
 * change, and bindItem writes each entry's text and sets a handler that calls onClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix

/**
 * A main variation's options (item_variation_preference, one row per getVariationMatrix.php
 * entry): the option's text; tapping a row hands its entry to onClick.
 */
class SubVariationsAdapter(val onClick: (VariationMatrix) -> Unit) : ListAdapterBase<VariationMatrix>(object : DiffUtil.ItemCallback<VariationMatrix>() {
    override fun areItemsTheSame(oldItem: VariationMatrix, newItem: VariationMatrix) = oldItem.isEqual(newItem)
    /**
     * Contents compare only the text, so a matching entry whose other fields change keeps its row
     * unchanged.
     */
    override fun areContentsTheSame(oldItem: VariationMatrix, newItem: VariationMatrix) = oldItem.text == newItem.text
}) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        DataBindingUtil.inflate<ItemVariationPreferenceBinding>(LayoutInflater.from(parent.context), R.layout.item_variation_preference, parent, false, null)

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        // The entry is read once at bind time, so the handler passes on the entry this row was
        // bound to.
        val item = getItemAt(position)
        (binding as ItemVariationPreferenceBinding).textView.text = item.text
        binding.root.click(500) { onClick(item) }
    }
}
