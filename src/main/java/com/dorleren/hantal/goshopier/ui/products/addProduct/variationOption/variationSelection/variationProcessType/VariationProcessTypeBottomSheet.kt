/*
 * Lets the user pick which of price and picture go with stock for a variation table, and reports
 * the choice to a listener as events. The caller sets processTypeState and onResultListener before
 * the content is set up. setupContent seeds the binding's processState from processTypeState,
 * turns that process into two tick flags, and makes each tick option flip its flag. okClick maps
 * the two flags back to a VariationProcess, sends OkClick and dismisses. Dismissing then sends
 * Dismiss through onDismiss, so the listener sees OkClick before Dismiss.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.variationProcessType

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.Constants.VariationProcess
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.VariationProcessBinding
import unnamed.VariationProcessState
import unnamed.setDebouncedClick

/** The variation table's process type: stock always, a price and a picture each ticked or not. */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class VariationProcessTypeBottomSheet : Hilt_VariationProcessTypeBottomSheet<VariationProcessState, VariationProcessBinding>(
    R.layout.bottom_sheet_variation_process_type, VariationProcessState::class.java
) {

    sealed class ProcessTypeAction : BaseEvent {
        data class OkClick(val processType: VariationProcess) : ProcessTypeAction()
        data object Dismiss : ProcessTypeAction()
    }

    /**
     * Needed before setupContent when the binding holds a processState, or the !! below throws.
     */
    var processTypeState: VariationProcessTypeState? = null

    /**
     * Null means OkClick and Dismiss go nowhere.
     */
    var onResultListener: ((BaseEvent) -> Unit)? = null

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        onResultListener?.invoke(ProcessTypeAction.Dismiss)
    }

    override fun setupContent() {

        binding.processState?.let { processState ->
            val state = processTypeState!!
            // Seeding only when empty keeps a selection already held in processState instead of
            // overwriting it with the caller's type.
            if (processState.selectedProcess == null) {
                processState.selectedProcess = state.processType
            }
            // Branches only set flags to true; STOCK leaves both flags as they were, so it does
            // not clear a tick.
            when (processState.selectedProcess!!) {
                VariationProcess.STOCK -> {}
                VariationProcess.PRICE_STOCK -> { processState.isPriceChecked = true }
                VariationProcess.IMAGE_STOCK -> { processState.isImageChecked = true }
                VariationProcess.PRICE_IMAGE_STOCK -> {
                    processState.isPriceChecked = true
                    processState.isImageChecked = true
                }
            }
        }
        binding.priceStockOption.apply {
            text = getString(R.string.variation_process_price)
            selectWithTickIcon = true
            // A missing state or a null flag shows as unticked.
            checked = binding.processState?.isPriceChecked ?: false
            setDebouncedClick(500L) {
                // The view's tick and the state flag flip together, so okClick reads what the user
                // sees.
                checked = !checked
                binding.processState?.isPriceChecked = checked
            }
        }
        binding.imageStockOption.apply {
            text = getString(R.string.variation_process_image)
            selectWithTickIcon = true
            checked = binding.processState?.isImageChecked ?: false
            setDebouncedClick(500L) {
                checked = !checked
                binding.processState?.isImageChecked = checked
            }
        }
        binding.confirmButton.text = getString(R.string.action_ok)
        binding.confirmButton.setDebouncedClick(500L) { okClick() }
    }

    private fun okClick(){
        // With no processState, nothing is sent and the sheet stays open.
        binding.processState?.let { processState ->
            when{
                // Flags are compared with true, so null counts as unticked. For example, price
                // null and image true gives IMAGE_STOCK, and the four branches cover every pair.
                processState.isPriceChecked != true && processState.isImageChecked != true -> ProcessTypeAction.OkClick(
                    VariationProcess.STOCK
                )
                processState.isPriceChecked == true && processState.isImageChecked != true -> ProcessTypeAction.OkClick(
                    VariationProcess.PRICE_STOCK
                )
                processState.isPriceChecked != true && processState.isImageChecked == true -> ProcessTypeAction.OkClick(
                    VariationProcess.IMAGE_STOCK
                )
                processState.isPriceChecked == true && processState.isImageChecked == true -> ProcessTypeAction.OkClick(
                    VariationProcess.PRICE_IMAGE_STOCK
                )
                else -> null
            }?.let { response ->
                onResultListener?.invoke(response)
                // The result goes out before dismissing, so OkClick reaches the listener ahead of
                // Dismiss.
                dismiss()
            }
        }
    }

}
