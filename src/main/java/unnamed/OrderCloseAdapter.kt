/*
 * Binds each Order row in the bulk order close list by showing the item's image, name, divider and
 * chosen cargo company, and keeps the typed cargo number in the row's Order. Clicks on the company
 * label and cargo number edits are reported through onEvent, and the click carries the row
 * position. Views are recycled, so each bind removes the previous text watcher before adding its
 * own. selectedOrderId records which row last opened the company picker.
 */
package unnamed

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.model.OrderItemDiffCallback
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.close.BulkOrderCloseFragmentEvent

class OrderCloseAdapter(val onEvent: (BaseEvent) -> Unit) : ListAdapterBase<Order>(
    OrderItemDiffCallback()
) {

    /**
     * Set when a row's company label is clicked and never cleared here, so it holds the last
     * clicked order ID.
     */
    var selectedOrderId: String? = null

    override fun bindItem(holder: ViewDataBinding, position: Int) {
        // This cast holds because createBinding always inflates ViewDataBindingBase1.
        val binding = holder as ViewDataBindingBase1
        val cargoNoEdit = binding.cargoNoEdit
        val cargoCompanySpinner = binding.cargoTypeRoot
        val item = getItem(position)
        binding.viewModel?.order?.set(item)
        binding.orderImage.setOrder(item)
        binding.productName.setOrder(item)
        binding.divider.visibility =
            if (item.showBottomDivider) View.VISIBLE else View.INVISIBLE

        // For the order whose company picker was opened last, the label reads the current list at this
        // position; other rows use the bound item.
        if (selectedOrderId == item.orderID) {
            cargoCompanySpinner.isSelected = currentList[position].selectedCargoCompany != null
            cargoCompanySpinner.text = currentList[position].selectedCargoCompany?.companyName
        } else {
            cargoCompanySpinner.isSelected = item.selectedCargoCompany != null
            cargoCompanySpinner.text = item.selectedCargoCompany?.companyName
        }

        // The cargo number card lights only when the cargo number is non-null and non-empty.
        binding.cargoNoRoot.isSelected = !currentList[position].selectedCargoNo.isNullOrEmpty()

        // Records this row's order ID before the fragment is asked to show companies, so the next
        // bind of this row takes the first branch above.
        cargoCompanySpinner.click(500L) {
            selectedOrderId = item.orderID
            onEvent.invoke(BulkOrderCloseFragmentEvent.ShowCargoCompanies(position))
        }
        (cargoNoEdit.tag as? TextWatcher)?.let { cargoNoEdit.removeTextChangedListener(it) }
        val cargoNoWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Do nothing
            }

            override fun afterTextChanged(s: Editable) {
                // Writes the typed text into the Order held by the row's state, which was set from
                // this item above.
                binding.viewModel?.order?.get()?.selectedCargoNo = binding.cargoNoEdit.text.toString()
                // A null or empty text gives length 0 and unselects the card.
                binding.cargoNoRoot.isSelected = (binding.cargoNoEdit.text?.length ?: 0) > 0
                // Sent after every text change, with no row position or order ID attached.
                onEvent.invoke(BulkOrderCloseFragmentEvent.LateOrderBadgeClicked.INSTANCE)
            }
        }
        cargoNoEdit.addTextChangedListener(cargoNoWatcher)
        // The watcher is kept in the tag so a later bind of this recycled view can remove it
        // first; otherwise old watchers would keep writing into previously bound orders.
        cargoNoEdit.tag = cargoNoWatcher

        cargoNoEdit.hideKeyboardListener()
        // Applies the pending bindings now instead of on the next frame, so a recycled row does
        // not briefly show the previous order.
        binding.executePendingBindings()
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        // Every row gets its own OrderState.
        val viewModel = OrderState()
        // attachToParent is false because the RecyclerView adds the row view itself.
        return DataBindingUtil.inflate<ViewDataBindingBase1>(
            LayoutInflater.from(parent.context), R.layout.item_bulk_order_close, parent, false, null
        ).apply {
            setViewModel(viewModel)
        }
    }
}
