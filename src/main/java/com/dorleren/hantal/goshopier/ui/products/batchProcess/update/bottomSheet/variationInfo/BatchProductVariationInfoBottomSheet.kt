package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.variationInfo

import android.annotation.SuppressLint
import android.content.DialogInterface
import com.dorleren.hantal.goshopier.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BatchProductVariationInfoViewModel
import unnamed.BottomSheetBatchProductVariationInfoBinding
import unnamed.nullIfEmpty
import unnamed.onClick

/**
 * The OK button's dismiss() also passes through onDismiss, so every way of closing the sheet
 * reports VariationInfoAction.Dismiss.
 */
@AndroidEntryPoint
class BatchProductVariationInfoBottomSheet(
    val state: BatchProductVariationInfoBottomSheetState,
) : Hilt_BatchProductVariationInfoBottomSheet<BatchProductVariationInfoViewModel, BottomSheetBatchProductVariationInfoBinding>() {
    var dismissListener: ((VariationInfoAction) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke(VariationInfoAction.Dismiss)
    }

    @SuppressLint("SetTextI18n")
    override fun setupContent() {
        // The view model is given the state before the texts below read it back through
        // binding.viewModel.
        binding.viewModel?.state = state

        binding.descriptionText.text = getString(
            R.string.batch_product_update_variation_info_description,
            binding.viewModel?.state?.products?.size.toString(),
            binding.viewModel?.state?.productWithVariationIds?.size.toString()
        )

        // Lists the subjects of the products that have variations, one per line
        binding.productsText.text = binding.viewModel?.let { viewModel ->
            viewModel.state?.products
                ?.filter { viewModel.state?.productWithVariationIds?.contains(it.productId) == true }
                ?.map { it.subject }
                ?.nullIfEmpty()
                ?.joinToString("\n") { "• $it" }
        }

        // Taps within 500 ms of each other are debounced so one press dismisses once.
        binding.okButton.onClick(debounce = 500) {
            dismiss()
        }
    }
}
