/*
 * Parcelable counts for the confirmation sheet's three texts, and each count may be null.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.confirmation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppAppDiscountConfirmationBottomSheetState(
    val availableCount: Int? = null,
    val targetGroupCount: Int? = null,
    val userCountToSend: Int? = null,
) : Parcelable
