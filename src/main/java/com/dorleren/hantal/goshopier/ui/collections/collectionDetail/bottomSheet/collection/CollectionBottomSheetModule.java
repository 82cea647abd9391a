package com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.collection;

import unnamed.UiEvent;

/**
 * Abstract UiEvent whose only shown subclass is the InstanceHolder singleton.
 */
public abstract class CollectionBottomSheetModule  implements UiEvent {

    public static final class InstanceHolder extends CollectionBottomSheetModule {
        public static final CollectionBottomSheetModule.InstanceHolder INSTANCE = new CollectionBottomSheetModule.InstanceHolder();
    }
}
