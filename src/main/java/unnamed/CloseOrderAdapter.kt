/*
 * Lists cargo companies, binding one company to each row's button. A tap calls the constructor's
 * callback with that row's company.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.CargoCompany

/** The cargo companies of the close order sheet, one button each; a tap reports the company. */
class CloseOrderAdapter(private val onItemClick: (CargoCompany) -> Unit) : ListAdapterBase<CargoCompany>(CargoCompanyDiffCallback()) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ItemOrderDetailCloseOrderBinding>(
            LayoutInflater.from(parent.context), R.layout.item_order_detail_close_order, parent, false, null
        )
        // The listener is set once per created row and reads binding.company at tap time. A
        // recycled row therefore reports its current company, and a row with no company reports
        // nothing.
        binding.button.click(500L) { binding.company?.let(onItemClick) }
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        (binding as ItemOrderDetailCloseOrderBinding).setCompany(getItemAt(position))
        // Applied at once so the row shows its new company within this bind pass.
        binding.executePendingBindings()
    }
}
