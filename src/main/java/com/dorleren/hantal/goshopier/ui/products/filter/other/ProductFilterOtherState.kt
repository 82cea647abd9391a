/*
 * Parcelable navigation state that carries the filter action the options screen starts from.
 */
package com.dorleren.hantal.goshopier.ui.products.filter.other

import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductFilterOtherState(val action: ProductFilterAction? = null) : Parcelable
