package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.variationInfo

import android.annotation.SuppressLint
import android.content.DialogInterface
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseDiscountViewHolder
import unnamed.BatchProductVariationInfoViewModel
import unnamed.setDebouncedClickListener

/**
 * The products with variations among those chosen (their state under "ARG_STATE"). The OK
 * button's dismiss() also passes through onDismiss, so every way of closing the sheet reports
 * VariationInfoAction.Dismiss.
 */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class BatchProductVariationInfoBottomSheet : Hilt_BatchProductVariationInfoBottomSheet<BatchProductVariationInfoViewModel, BaseDiscountViewHolder>(
    R.layout.bottom_sheet_batch_product_variation_info, BatchProductVariationInfoViewModel::class.java) {
    var dismissListener: ((VariationInfoAction) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke(VariationInfoAction.Dismiss.INSTANCE)
    }

    @SuppressLint("SetTextI18n")
    override fun setupContent() {
        val state = arguments?.getParcelable<BatchProductVariationInfoBottomSheetState>("ARG_STATE")
        // The view model is given the state before the texts below read it back.
        sheetViewModel.state = state

        binding.titleView.text = getString(
            R.string.batch_product_update_variation_info_description,
            sheetViewModel.state?.products?.size.toString(),
            sheetViewModel.state?.productWithVariationIds?.size.toString()
        )

        // Lists the subjects of the products that have variations, one per line
        binding.subtitleView.text = sheetViewModel.state?.let { state ->
            state.products
                .filter { state.productWithVariationIds.contains(it.productId) }
                .map { it.subject }
                .takeIf { it.isNotEmpty() }
                ?.joinToString("\n") { "• $it" }
        }

        // Taps within 500 ms of each other are debounced so one press dismisses once.
        binding.actionButton.setDebouncedClickListener(500L) {
            dismiss()
        }
    }
}
