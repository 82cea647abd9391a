package com.dorleren.hantal.goshopier.ui.orderDetail;

import unnamed.UiEvent;
import unnamed.Unit;
import unnamed.Callback4;

/**
 * Shared stateless sink that ignores the event. A null or non-UiEvent value throws.
 */
public final class HiSinkHandler implements Callback4 {
    public static final HiSinkHandler instance = new HiSinkHandler();

    @Override
    public final Object invoke(Object obj) {
        ((UiEvent) obj).getClass();
        return Unit.INSTANCE;
    }
}
