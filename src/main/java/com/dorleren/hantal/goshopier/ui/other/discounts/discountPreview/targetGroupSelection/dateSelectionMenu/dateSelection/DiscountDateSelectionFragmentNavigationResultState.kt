/*
 * Parcelable pairing an optional selected date, as a Long, with a start-date flag; the no-argument
 * constructor gives null and false.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateSelection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountDateSelectionFragmentNavigationResultState(
    val selectedDate: Long?,
    val isStartDate: Boolean
) : Parcelable {
    constructor() : this(null, false)
}
