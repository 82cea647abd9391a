/*
 * Parcelable navigation state that carries the filter action the date screen starts from.
 */
package com.dorleren.hantal.goshopier.ui.products.filter.date

import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.ProductFilterAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductFilterDateState(val action: ProductFilterAction? = null) : Parcelable
