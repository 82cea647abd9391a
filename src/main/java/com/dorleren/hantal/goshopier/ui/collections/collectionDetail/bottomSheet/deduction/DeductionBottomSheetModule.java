package com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.deduction;

import unnamed.UiEvent;

/**
 * UiEvent base whose single shown instance is InstanceHolder.INSTANCE.
 */
public abstract class DeductionBottomSheetModule  implements UiEvent {

    public static final class InstanceHolder extends DeductionBottomSheetModule {
        public static final DeductionBottomSheetModule.InstanceHolder INSTANCE = new DeductionBottomSheetModule.InstanceHolder();
    }
}
