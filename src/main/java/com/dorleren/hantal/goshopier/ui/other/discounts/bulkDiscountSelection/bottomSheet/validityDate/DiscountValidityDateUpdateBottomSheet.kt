package com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection.bottomSheet.validityDate

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import unnamed.CouponViewModel
import unnamed.DataBindingBase

/**
 * Binds bottom_sheet_discount_validity_date_update to the generic DataBindingBase, sharing
 * CouponViewModel as its view model.
 */
class DiscountValidityDateUpdateBottomSheet : BaseBottomSheetDialog<CouponViewModel, DataBindingBase>(
    layoutId = R.layout.bottom_sheet_discount_validity_date_update,
    viewModelClass = CouponViewModel::class.java
) {
    override fun setupContent() {
        TODO("Not yet implemented")
    }
}
