package com.dorleren.hantal.goshopier.ui.orders

import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.Constants.OrderListItemTag
import com.dorleren.hantal.goshopier.domain.model.Order

/** What a row of the orders list reports to OrdersFragment.dispatch. */
sealed class OrdersEvent : BaseEvent {
    /** The row was tapped: the order's detail opens. */
    data class OrderClick(val order: Order) : OrdersEvent()

    /** The row's image could not be loaded: the order is flagged so the row shows its count instead. */
    data class ImageLoadFailed(val order: Order) : OrdersEvent()

    /** The row's ⋮: the order's actions sheet opens. */
    data class MoreClick(val order: Order) : OrdersEvent()

    /** One of the row's tag badges: its info sheet opens. */
    data class TagClick(val tag: OrderListItemTag) : OrdersEvent()

    /** The row's late badge: the late-orders info sheet opens. */
    object LateInfoClick : OrdersEvent()
}
