/*
 * Adapts the fragment's dispatch method to a one-argument function.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail

import com.dorleren.hantal.goshopier.core.BaseEvent


/**
 * Generated wiring for [OrderDetailFragment]
 */
internal class OrderDetailFragmentSetData20Dispatcher(
  private val receiver: OrderDetailFragment,
) : Function1<BaseEvent, Unit> {
  public override fun invoke(p0: BaseEvent) {
    // Each BaseEvent is forwarded unchanged, and nothing is returned.
    receiver.dispatch(p0)
  }
}
