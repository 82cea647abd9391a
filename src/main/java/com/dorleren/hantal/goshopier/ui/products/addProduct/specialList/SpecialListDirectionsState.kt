/*
 * Wraps the listed product as a Parcelable, the argument every navigation action from the special
 * list screen carries.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.specialList

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialListDirectionsState(
    val product: ListedProductsItem
) : Parcelable
