/*
 * Parcelable screen state that carries an optional discount coupon and a hasChangedToShopApp flag,
 * which defaults to false.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountPreviewFragmentState(
    val discount: DiscountCoupon? = null,
    val hasChangedToShopApp: Boolean = false,
) : Parcelable
