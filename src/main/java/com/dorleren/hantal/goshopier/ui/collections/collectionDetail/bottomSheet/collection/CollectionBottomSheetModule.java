package com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.collection;

import com.dorleren.hantal.goshopier.core.BaseEvent;


/**
 * Abstract BaseEvent whose only shown subclass is the InstanceHolder singleton.
 */
public abstract class CollectionBottomSheetModule  implements BaseEvent {

    public static final class InstanceHolder extends CollectionBottomSheetModule {
        public static final CollectionBottomSheetModule.InstanceHolder INSTANCE = new CollectionBottomSheetModule.InstanceHolder();
    }
}
