/*
 * Parcelable holder for the orders passed to the bulk close screen; null means none.
 */
package com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.close

import android.os.Parcelable
import com.dorleren.hantal.goshopier.domain.model.Order
import kotlinx.parcelize.Parcelize

@Parcelize
data class BulkOrderCloseState(
    val list: List<Order>? = null
) : Parcelable
