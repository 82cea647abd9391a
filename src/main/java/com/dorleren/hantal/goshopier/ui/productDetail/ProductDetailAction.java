/*
 * Event types the product detail screen sends as BaseEvent: three carry a ListedProductsItem and
 * one carries AppData, each held in a final field set by its constructor. The abstract base has no
 * members, so receivers tell the events apart by subclass.
 */
package com.dorleren.hantal.goshopier.ui.productDetail;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.AppData;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;


public abstract class ProductDetailAction implements BaseEvent {

    /**
     * Each event class is static and final, so it can be built without an enclosing instance and
     * cannot be extended.
     */
    public static final class ProductSelection extends ProductDetailAction {
        public final ListedProductsItem product;

        public ProductSelection(ListedProductsItem product) {
            super();
            this.product = product;
        }
    }

    public static final class ProductRefresh extends ProductDetailAction {
        public final ListedProductsItem product;

        public ProductRefresh(ListedProductsItem product) {
            this.product = product;
        }
    }

    /** Asks for the product's variation list sheet (the detail's variation row). */
    public static final class OpenBottomSheetVariations extends ProductDetailAction {
        public final ListedProductsItem product;

        public OpenBottomSheetVariations(ListedProductsItem product) {
            this.product = product;
        }
    }

    /**
     * Wraps one AppData value as-is for listeners of this screen's events.
     */
    public static final class AppDataAction2 extends ProductDetailAction {
        public final AppData appData;

        public AppDataAction2(AppData appData) {
            this.appData = appData;
        }
    }
}
