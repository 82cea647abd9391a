/*
 * Carries the order filter that the status filter screen opens with; null means there is no
 * starting filter.
 */
package com.dorleren.hantal.goshopier.ui.orders.filter.status

import android.os.Parcelable
import com.dorleren.hantal.goshopier.actions.OrderFilterAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderFilterStatusState(
    val action: OrderFilterAction? = null
) : Parcelable
