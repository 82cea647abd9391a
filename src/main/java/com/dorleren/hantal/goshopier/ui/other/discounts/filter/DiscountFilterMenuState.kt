/*
 * Carries the menu's starting filter and an optional discount method fixed by the list, parcelled
 * into navigation arguments.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.filter

import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.DiscountFilterAction
import com.dorleren.hantal.goshopier.core.Constants
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountFilterMenuState(
    val action: DiscountFilterAction? = null,
    val discountMethod: Constants.DiscountMethod? = null
) : Parcelable
