/*
 * Events for bulk stock entry: two stateless singletons, and one that carries a stock value as a
 * string.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection.bulkStock;

import com.dorleren.hantal.goshopier.core.BaseEvent;


public abstract class BulkStockAction implements BaseEvent {

    /**
     * No equals override here, so matching relies on reference identity with INSTANCE; a
     * separately constructed Dismiss would not equal it.
     */
    public static final class Dismiss extends BulkStockAction {
        public static final BulkStockAction.Dismiss INSTANCE = new BulkStockAction.Dismiss();
    }

    public static final class ResetStock extends BulkStockAction {
        public static final BulkStockAction.ResetStock INSTANCE = new BulkStockAction.ResetStock();
    }

    public static final class StockInput extends BulkStockAction {
        /**
         * Kept as given; nothing here parses or checks it, so it may be empty or non-numeric.
         */
        public final String stock;

        public StockInput(String stock) {
            this.stock = stock;
        }
    }
}
