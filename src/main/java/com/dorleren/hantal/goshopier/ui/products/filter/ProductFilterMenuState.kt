/*
 * Carries the menu's launch arguments as a Parcelable so they can travel in a Bundle. The fragment
 * reads them from the "state" argument, copies `action` into its applied and pending filters, and
 * preselects the `menuTabType` tab.
 */
package com.dorleren.hantal.goshopier.ui.products.filter

import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.Constants.ProductFilterMenuTabType
import com.dorleren.hantal.goshopier.core.Constants.ProductFilterSourceTab
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductFilterMenuState(
    val action: ProductFilterAction? = null,
    val sourceTab: ProductFilterSourceTab = ProductFilterSourceTab.ALL,
    val isEligibleForListing: Boolean? = null,
    val menuTabType: ProductFilterMenuTabType? = null
) : Parcelable
