/*
 * Defines the events the add-product screen emits: a message holding a resource id and a retry
 * flag, and a stateless ProductCreated signal whose equality treats every instance alike.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct;

import com.dorleren.hantal.goshopier.core.BaseEvent;


public abstract class AddProductEvent implements BaseEvent {

    public static final class ShowMessage extends AddProductEvent {
        public final Integer messageRes;

        public ShowMessage(Integer messageRes, boolean retryable) {
            this.messageRes = messageRes;
            this.retryable = retryable;
        }

        public final boolean retryable;
    }

    public static final class ProductCreated extends AddProductEvent {

        /**
         * Shared singleton; BottomSheetResultHandler posts this instance when the user goes back
         * from the sheet.
         */
        public static final ProductCreated instance = new ProductCreated();

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductCreated)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // A constant hash matches equals, which treats any two ProductCreated objects as
            // equal.
            return 2035489753;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "ProductCreated";
        }
    }
}
