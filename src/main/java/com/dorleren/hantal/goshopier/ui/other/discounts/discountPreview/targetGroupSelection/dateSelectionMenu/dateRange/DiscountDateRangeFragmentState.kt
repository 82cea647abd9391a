/*
 * Parcelable holder for an optional TimeGap; the no-argument constructor leaves it null.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateRange

import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.TimeGap
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountDateRangeFragmentState(
    val selectedTimeGap:TimeGap?
): Parcelable {
    constructor():this(null)
}
