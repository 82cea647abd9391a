/*
 * Parcelable state that carries whether the screen follows creating, plus any orders passed in for
 * display.
 */
package com.dorleren.hantal.goshopier.ui.orders.contractedCargoList

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.Order
import kotlinx.parcelize.Parcelize

/**
 * Both fields have defaults, so an instance built with no arguments means "not from creating" with
 * null orders.
 */
@Parcelize
data class ContractedCargoListState(
    val comesFromCreating: Boolean = false,
    val orders: List<Order>? = null
) : Parcelable
