/*
 * Holds the optional inputs a batch-process screen opens with: a filter action, a referring page,
 * discount products, a currency code and a context type, each null by default and parcelable for a
 * Bundle.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess

import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.DiscountProductItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatchProcessFragmentState(
    val action: ProductFilterAction? = null,
    val refPage: String? = null,
    val productList: List<DiscountProductItem>? = null,
    val currency: Int? = null,
    val contextType: Constants.DiscountContextType? = null
) : Parcelable
