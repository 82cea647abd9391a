/*
 * Parcelable argument carrying the DiscountMethod that selects the info sheet's texts.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.discountInfo

import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants.DiscountMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountInfoBottomSheetState(
    val discountMethod: DiscountMethod,
) : Parcelable
