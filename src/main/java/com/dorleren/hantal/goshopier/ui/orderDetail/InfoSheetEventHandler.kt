package com.dorleren.hantal.goshopier.ui.orderDetail

import com.dorleren.hantal.goshopier.core.BaseEvent

import unnamed.OrderDetailCallback


class InfoSheetEventHandler(private val fragment: OrderDetailFragment) :
    Function1<BaseEvent, Unit> {
    override fun invoke(event: BaseEvent) {
        // The address change's confirm (OrderDetailCallback 2): only its button reaches the fragment.
        OrderDetailCallback(fragment, 2).invoke(event)
    }
}
