/*
 * Turns a list of Deduction items into item_deduction rows through ListAdapterBase. createBinding
 * inflates a row and gives it an empty DeductionState. bindItem puts the item at a position into
 * that state and sets the divider.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.Deduction

/** Rows of a week's past-period deductions (item_deduction); the last row hides its divider. */
class DeductionAdapter(diffCallback: DiffUtil.ItemCallback<Deduction>) : ListAdapterBase<Deduction>(diffCallback) {

    /** Deductions are the same row when their order ids and dates match. */
    class DeductionDiffCallback : DiffUtil.ItemCallback<Deduction>() {
        /**
         * Two deductions on the same order but at different times count as different rows.
         */
        override fun areItemsTheSame(oldItem: Deduction, newItem: Deduction) =
            oldItem.orderId == newItem.orderId && oldItem.dateTime == newItem.dateTime

        override fun areContentsTheSame(oldItem: Deduction, newItem: Deduction) = oldItem == newItem
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = DataBindingUtil.inflate<DeductionItemBindingBase>(LayoutInflater.from(parent.context), R.layout.item_deduction, parent, false, null)
        // Each row gets its own state, which bindItem refills every time the row is reused.
        binding.setState(DeductionState())
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val row = binding as DeductionItemBindingBase
        val deduction = getItemAt(position)
        row.state?.deduction?.set(deduction)
        row.bottomDivider.visibility = if (deduction.showBottomDivider) View.VISIBLE else View.GONE
        // Applies the new values at once, so a reused row does not briefly show the previous item.
        row.executePendingBindings()
    }
}
