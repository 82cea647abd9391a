/*
 * Singleton listener that accepts any event and does nothing with it.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail

import com.dorleren.hantal.goshopier.core.BaseEvent


object IgnoringEventListener : Function1<BaseEvent, Unit> {
    override fun invoke(event: BaseEvent) {}
}
