/*
 * Declares a bottom sheet dialog purely through its BaseBottomSheetDialog constructor arguments, a
 * layout resource and CouponViewModel's class, with DateRangeBinding as its binding type; its body
 * holds only the setupContent override.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection.bottomSheet.validityDate

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import unnamed.CouponViewModel
import unnamed.DateRangeBinding

/**
 * Binds bottom_sheet_discount_validity_date_update to its mapped binding, sharing
 * CouponViewModel as its view model.
 */
class DiscountValidityDateUpdateBottomSheet : BaseBottomSheetDialog<CouponViewModel, DateRangeBinding>(
    layoutId = R.layout.bottom_sheet_discount_validity_date_update,
    viewModelClass = CouponViewModel::class.java
) {
    override fun setupContent() {
        TODO("Not yet implemented")
    }
}
