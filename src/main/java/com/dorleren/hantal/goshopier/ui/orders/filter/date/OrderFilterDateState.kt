/*
 * A parcelable navigation argument that carries the order filter for the date screen; the
 * no-argument constructor gives a null filter.
 */
package com.dorleren.hantal.goshopier.ui.orders.filter.date

import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderFilterDateState(
    val action: OrderFilterAction?
) : Parcelable {

    @Suppress("unused")
    constructor() : this(
        action = null
    )

}
