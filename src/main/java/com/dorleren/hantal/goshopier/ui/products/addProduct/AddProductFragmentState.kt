/*
 * Holds the add-product screen's arguments as a Parcelable. The defaults are the NEW create type,
 * productId -1 and no product, so an empty constructor call gives a valid state.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct

import android.os.Parcelable
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddProductFragmentState(
    val createType: Constants.ProductCreateType = Constants.ProductCreateType.NEW,
    val productId: Int = -1,
    val product: ListedProductsItem? = null,
) : Parcelable
