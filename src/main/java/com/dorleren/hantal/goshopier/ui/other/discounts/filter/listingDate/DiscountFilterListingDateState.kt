/*
 * Parcelable navigation state with the listing-date screen's optional starting filter; null keeps
 * the view model's filters.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.filter.listingDate

import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.DiscountFilterAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountFilterListingDateState(
    val action: DiscountFilterAction? = null
) : Parcelable
