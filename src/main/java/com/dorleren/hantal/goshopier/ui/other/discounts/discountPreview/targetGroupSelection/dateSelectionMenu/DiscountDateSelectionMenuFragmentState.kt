/*
 * Parcelable navigation argument for the date selection menu, carrying the coupon being edited,
 * null by default.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountDateSelectionMenuFragmentState(
    val discount: DiscountCoupon? = null
) : Parcelable
