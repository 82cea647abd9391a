/*
 * Parcelable holding optional start and end dates as Long values and a flag for whether the start
 * date is meant; defaults are null, null and false.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateSelection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountDateSelectionFragmentState(
    val startDate: Long?,
    val endDate: Long?,
    val isStartDate:Boolean
) : Parcelable {
    constructor():this(null,null,false)
}
