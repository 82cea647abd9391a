/*
 * Navigation argument for the bulk screen: action sets and locks the tab, searchParams pre-fills
 * the search; both are optional.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection

import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.DiscountFilterAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class BulkDiscountSelectionFragmentState(
    val action: DiscountFilterAction? = null,
    val searchParams: String? = null
): Parcelable
