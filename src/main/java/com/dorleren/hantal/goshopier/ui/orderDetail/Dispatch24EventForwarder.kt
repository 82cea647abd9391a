/*
 * Relays each incoming event without change to OrderDetailFragment.forwardEvent along with its
 * fragment.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail

import com.dorleren.hantal.goshopier.core.BaseEvent


class Dispatch24EventForwarder(private val fragment: OrderDetailFragment) :
    Function1<BaseEvent, Unit> {
    override fun invoke(event: BaseEvent) {
        OrderDetailFragment.forwardEvent(fragment, event)
    }
}
