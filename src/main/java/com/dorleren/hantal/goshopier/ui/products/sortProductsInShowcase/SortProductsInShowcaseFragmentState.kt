/*
 * Holds an optional top product id, null by default, as Parcelable state.
 */
package com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code so this state fits in a Bundle.
 */
@Parcelize
data class SortProductsInShowcaseFragmentState(
    val topProductId: Int?=null,
) : Parcelable
