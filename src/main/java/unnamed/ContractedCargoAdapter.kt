package unnamed

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.model.OrderItemDiffCallback
import com.dorleren.hantal.goshopier.ui.orders.contractedCargoList.ContractedCargoListEvent

/**
 * The rows of the unsent contracted shipments list (layout item_contracted_cargo): the order and its
 * contracted code; a tap on the code reports the row's order.
 */
class ContractedCargoAdapter(
    val onItemClick: (event: BaseEvent) -> Unit
) : ListAdapterBase<Order>(OrderItemDiffCallback()) {
    
    override fun bindItem(holder: ViewDataBinding, position: Int) {
        // The holder must be the binding built in createBinding; any other type throws
        // ClassCastException.
        val binding = holder as ItemContractedCargoBinding
        val item: Order = getItem(position)
        binding.cargoText.tag = item
        binding.orderImage.setOrder(item, false)
        binding.orderView.setOrder(item)
        binding.bottomDivider.visibility =
            if (item.showBottomDivider) View.VISIBLE else View.INVISIBLE
        
        val cargoName = item.contractedCargoCompany ?: item.selectedCargoCompany?.companyName
        // cargoCode takes priority over the tracking number; a missing tracking number becomes
        // empty, so the code part is never null.
        val cargoCode = item.cargoCode ?: item.cargoTrackingNumber.orEmpty()
        
        val cargoInfo = listOfNotNull(cargoName, cargoCode).joinToString(" - ")
        val spannable = SpannableString(cargoInfo)
        // Colouring starts at cargoName's length, so with a leading name only the rest is
        // coloured; with no name, everything is.
        spannable.setSpan(
            ForegroundColorSpan(binding.cargoText.context.getColor(R.color.shopierPurple)),
            cargoName?.length ?: 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.cargoText.text = spannable
        
        // Applies the bindings now so a recycled row shows this item at once, not on the next
        // frame.
        holder.executePendingBindings()
    }
    
    override fun createBinding(parent: ViewGroup, viewType: kotlin.Int): ViewDataBinding {
        val binding =
            DataBindingUtil.inflate<ItemContractedCargoBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_contracted_cargo,
                parent,
                false,
                null
            )
        // The order is looked up at click time from the code's tag, so a recycled row reports
        // the order it shows.
        ViewUtils.setDebouncedClick(binding.cargoText, 500L) {
            (binding.cargoText.tag as? Order)?.let { onItemClick(ContractedCargoListEvent.OrderSelected(it)) }
        }
        return binding
    }

    override fun getItemId(position: Int): Long = position.toLong()
}
