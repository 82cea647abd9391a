package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.howToCreate

import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import unnamed.ActionDispatcher6
import unnamed.ViewUtils
import unnamed.InfoArticlesBindingBase
import unnamed.BottomSheetViewModel

/**
 * Hilt generates the Hilt_ base class this extends, and injection happens there, so the annotation
 * must stay.
 */
@AndroidEntryPoint
class HowToCreateShopAppDiscountBottomSheet : Hilt_HowToCreateShopAppDiscountBottomSheet<BottomSheetViewModel, InfoArticlesBindingBase>() {

    override fun setupContent() {
        val button: MaterialButton = binding.actionButton
        // Debounced click: repeated taps within 500 ms are ignored
        ViewUtils.doOnSingleClick(button, 500L, ActionDispatcher6(this, 1))
    }
}
