/*
 * Navigation state for category selection. The product form passes categoryList. A discount sets
 * comesFromDiscount with a comma-separated selectedCategories string and a contextType, which are
 * returned alongside the selection.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.categorySelection

import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.Category
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategorySelectionState(
    val categoryList: List<Category>? = null,
    val selectedCategories: String? = null,
    val comesFromDiscount: Boolean = false,
    val contextType: Constants.DiscountContextType? = null
) : Parcelable
