/*
 * Bottom sheet that shows the how-to-create discount layout with an empty view model. Its only
 * behaviour is to wire the layout's action button so that a tap closes the sheet.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.howToCreate

import com.google.android.material.button.MaterialButton

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

import unnamed.EmptyViewModel
import unnamed.InfoArticlesBindingBase
import unnamed.debounceClick

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class HowToCreateShopAppDiscountBottomSheet : Hilt_HowToCreateShopAppDiscountBottomSheet<EmptyViewModel, InfoArticlesBindingBase>(R.layout.bottom_sheet_how_to_create_shop_app_discount, EmptyViewModel::class.java) {

    override fun setupContent() {
        val button: MaterialButton = binding.actionButton
        // Debounced click: repeated taps within 500 ms are ignored
        button.debounceClick(500L) { dismiss() }
    }
}
