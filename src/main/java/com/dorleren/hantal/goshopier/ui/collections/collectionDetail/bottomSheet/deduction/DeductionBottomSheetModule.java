/*
 * Supplies an abstract BaseEvent type and a stateless nested subclass whose static INSTANCE serves
 * as a ready-made event object.
 */
package com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.deduction;

import com.dorleren.hantal.goshopier.core.BaseEvent;


/**
 * BaseEvent base whose single shown instance is InstanceHolder.INSTANCE.
 */
public abstract class DeductionBottomSheetModule  implements BaseEvent {

    public static final class InstanceHolder extends DeductionBottomSheetModule {
        public static final DeductionBottomSheetModule.InstanceHolder INSTANCE = new DeductionBottomSheetModule.InstanceHolder();
    }
}
