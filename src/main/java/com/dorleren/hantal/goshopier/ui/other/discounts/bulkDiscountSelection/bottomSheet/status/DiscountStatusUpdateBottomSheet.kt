/*
 * Declares a bottom sheet dialog purely through its BaseBottomSheetDialog constructor arguments, a
 * layout resource and a view-model class, with DiscountStatusBinding fixed as its binding type;
 * setupContent is the one member it overrides.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection.bottomSheet.status

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import unnamed.DiscountStatusBinding
import unnamed.EmptyViewModel

/**
 * Binds bottom_sheet_discount_status_update to its mapped binding, with EmptyViewModel as
 * its view model.
 */
class DiscountStatusUpdateBottomSheet : BaseBottomSheetDialog<EmptyViewModel, DiscountStatusBinding>(
    layoutId = R.layout.bottom_sheet_discount_status_update,
    viewModelClass = EmptyViewModel::class.java
) {
    override fun setupContent() {
        TODO("Not yet implemented")
    }
}
