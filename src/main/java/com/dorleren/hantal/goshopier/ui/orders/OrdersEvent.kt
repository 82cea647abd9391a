package com.dorleren.hantal.goshopier.ui.orders

import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.domain.model.Order

/** What a row of the orders list reports to OrdersFragment.dispatch. */
sealed class OrdersEvent : BaseEvent {
    /** The row was tapped: the order's detail opens. */
    data class OrderClick(val order: Order) : OrdersEvent()

    /** The row's image could not be loaded: the order is flagged so the row shows its count instead. */
    data class ImageLoadFailed(val order: Order) : OrdersEvent()
}
