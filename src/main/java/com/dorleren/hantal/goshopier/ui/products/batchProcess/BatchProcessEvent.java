/*
 * Events of the batch process screen. Cleared carries no data and offers a shared INSTANCE, and
 * ItemSelected carries the chosen ListedProductsItem. Neither overrides equals, so events compare
 * by identity.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;


public abstract class BatchProcessEvent implements BaseEvent {

    public static final class Cleared extends BatchProcessEvent {
        public static final Cleared INSTANCE = new Cleared();
    }

    public static final class ItemSelected extends BatchProcessEvent {

        public final ListedProductsItem item;

        public ItemSelected(ListedProductsItem listedProductsItem) {
            this.item = listedProductsItem;
        }
    }
}
