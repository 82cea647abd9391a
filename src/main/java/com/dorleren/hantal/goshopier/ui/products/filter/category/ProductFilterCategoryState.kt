/*
 * Parcelable holder for an optional product filter action, null by default when none is given.
 */
package com.dorleren.hantal.goshopier.ui.products.filter.category

import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductFilterCategoryState(
    val action: ProductFilterAction? = null
) : Parcelable
