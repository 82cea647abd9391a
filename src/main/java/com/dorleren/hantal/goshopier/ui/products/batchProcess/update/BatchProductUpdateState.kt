/*
 * Carries the listed products for a batch update as a Parcelable, with an empty list, never null,
 * by default.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class BatchProductUpdateState(
    val products: List<ListedProductsItem> = emptyList(),
) : Parcelable
