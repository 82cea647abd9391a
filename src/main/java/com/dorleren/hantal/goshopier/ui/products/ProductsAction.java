/*
 * Events the products list emits as BaseEvent, each wrapping one ListedProductsItem in a final
 * field. Receivers tell a chosen item from a removed one by subclass.
 */
package com.dorleren.hantal.goshopier.ui.products;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;


public abstract class ProductsAction implements BaseEvent {

    public static final class ProductsItemChosen extends ProductsAction {
        public final ListedProductsItem product;

        public ProductsItemChosen(ListedProductsItem product) {
            this.product = product;
        }
    }

    /**
     * Only carries the item to remove; building this event deletes nothing by itself.
     */
    public static final class ProductsItemRemoved extends ProductsAction {
        public final ListedProductsItem product;

        public ProductsItemRemoved(ListedProductsItem product) {
            this.product = product;
        }
    }
}
