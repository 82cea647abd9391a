package com.dorleren.hantal.goshopier.ui.orderDetail;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import unnamed.Unit;
import unnamed.Callback4;

/**
 * Shared stateless sink that ignores the event. A null or non-BaseEvent value throws.
 */
public final class HiSinkHandlerB implements Callback4 {
    public static final HiSinkHandlerB instance = new HiSinkHandlerB();

    @Override
    public final Object invoke(Object obj) {
        ((BaseEvent) obj).getClass();
        return Unit.INSTANCE;
    }
}
