/*
 * Bundles a required listed product with account info that may be null, in one Parcelable that can
 * travel between screens.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.specialList

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.AccountInfo
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialListFragmentState(
    val product: ListedProductsItem,
    val accountInfo: AccountInfo?
) : Parcelable
