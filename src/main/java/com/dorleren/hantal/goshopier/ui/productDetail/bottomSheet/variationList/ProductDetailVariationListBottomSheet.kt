/*
 * Shows a titled list of string pairs under two column headers, with one button. setupContent
 * reads a ProductDetailVariationListBottomSheetState from the "ARG_STATE" argument. It sets the
 * dialog height for when the sheet is shown, and fills the RecyclerView through VariationAdapter2.
 * The button dismisses the sheet and then runs onButtonClick, which the caller sets.
 */
package com.dorleren.hantal.goshopier.ui.productDetail.bottomSheet.variationList

import android.content.res.Resources
import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DimenUtils
import unnamed.EmptyViewModel
import unnamed.OnShowHeightListener
import unnamed.ProductDetailVariationListBottomSheetBinding
import unnamed.RecyclerSpacing
import unnamed.VariationAdapter2
import unnamed.VariationDiffCallback
import unnamed.click

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class ProductDetailVariationListBottomSheet :
    Hilt_ProductDetailVariationListBottomSheet<EmptyViewModel, ProductDetailVariationListBottomSheetBinding>(
        R.layout.bottom_sheet_product_detail_variation_list, EmptyViewModel::class.java
    ) {

    /**
     * Created in setupContent, so reading it before that throws.
     */
    private lateinit var variationListAdapter: VariationAdapter2

    /** Run after the button closes the sheet (the product detail opens the variation table with it). */
    var onButtonClick: (() -> Unit)? = null

    override fun setupContent() {
        // Missing arguments fall back to an all-null state, which gives an empty title, an empty
        // list and the layout's default texts.
        val state = arguments?.getParcelable<ProductDetailVariationListBottomSheetState>("ARG_STATE")
            ?: ProductDetailVariationListBottomSheetState()

        val startHeader = state.startHeader
        val endHeader = state.endHeader

        val safetyMargin = DimenUtils.dp(100)

        // Screen height minus a safety margin, applied when the dialog is shown
        val targetHeight = Resources.getSystem().displayMetrics.heightPixels - safetyMargin

        (requireDialog()).setOnShowListener(OnShowHeightListener(targetHeight))

        variationListAdapter = VariationAdapter2(VariationDiffCallback())
        binding.rvVariationtable.apply {
            adapter = variationListAdapter
            RecyclerSpacing.addSpacing(this, R.dimen.margin_20)
        }

        // A null header keeps the text set in the layout.
        startHeader?.let { binding.tvStartheaderVb.text = it }
        endHeader?.let { binding.tvEndheaderVb.text = it }

        // The divider is hidden only when both headers are non-null and empty. For example, ("",
        // null) keeps viewMid visible.
        if (startHeader?.isEmpty() == true && endHeader?.isEmpty() == true) {
            binding.viewMid.visibility = View.GONE
        }
        binding.tvTitle.text = state.title
        // A null pairList leaves the list empty.
        state.pairList?.let { variationListAdapter.submitList(it) }

        val checkoutButton: MaterialButton = binding.btnCheckout
        // A null buttonText keeps the layout's button label.
        state.buttonText?.let { checkoutButton.text = it }
        checkoutButton.click(500L) {
            dismiss()
            onButtonClick?.invoke()
        }
    }
}
