/*
 * Groups a product with its optional variation list and optional account info into one Parcelable
 * value, so the three can travel together in a Bundle.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.AccountInfo
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import com.dorleren.hantal.goshopier.domain.model.Variation
import kotlinx.parcelize.Parcelize

@Parcelize
data class VariationOptionFragmentState(
    val product: ListedProductsItem,
    val variationList: List<Variation>?,
    val accountInfo: AccountInfo?) : Parcelable
