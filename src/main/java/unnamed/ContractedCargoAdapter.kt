package unnamed

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.domain.model.OrderItemDiffCallback

class ContractedCargoAdapter(
    val onItemClick: (event: BaseEvent) -> Unit
) : ListAdapterBase<Order>(OrderItemDiffCallback()) {
    
    override fun onBindViewHolder(holder: BindingMapper, position: Int) {
        // The holder must be the binding built in onCreateViewHolder; any other type throws
        // ClassCastException.
        val binding = holder as OrderHostFragment
        val item: Order = getItem(position)
        binding.orderState?.order?.set(item)
        binding.orderImage.setOrder(item, false)
        binding.orderView.setOrder(item)
        binding.bottomDivider.visibility =
            if (item.showBottomDivider) View.VISIBLE else View.INVISIBLE
        
        val cargoName = item.contractedCargoCompany ?: item.selectedCargoCompany?.companyName
        // cargoCode takes priority over the tracking number; a missing tracking number becomes
        // empty, so the code part is never null.
        val cargoCode = item.cargoCode ?: item.cargoTrackingNumber.orEmpty()
        
        val cargoInfo = ExceptionLogger.join(cargoName, " - ", cargoCode)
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
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: kotlin.Int): BindingMapper {
        val binding =
            DataBindingUtil.inflate<OrderHostFragment>(
                LayoutInflater.from(parent.context),
                R.layout.item_contracted_cargo,
                parent,
                false,
                null
            )
        binding.orderState = OrderState()
        
        ViewUtils.onClickDebounced(binding.cargoText, 500L, BindingLambdaDispatcher(5, binding, this))
        return binding
    }
}
