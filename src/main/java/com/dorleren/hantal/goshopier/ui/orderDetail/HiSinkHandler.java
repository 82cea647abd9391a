package com.dorleren.hantal.goshopier.ui.orderDetail;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared stateless sink that ignores the event. A null value throws.
 */
public final class HiSinkHandler implements Function1<BaseEvent, Unit> {
    public static final HiSinkHandler instance = new HiSinkHandler();

    @Override
    public final Unit invoke(BaseEvent obj) {
        obj.getClass();
        return Unit.INSTANCE;
    }
}
