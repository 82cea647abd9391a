/*
 * Events that the bulk-process sheet can raise. CancelClick and Dismiss carry no data and are used
 * through their INSTANCE singletons. ConfirmClick and SaveClick carry nullable, mutable stock,
 * price, picture file name and image fields.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorleren.hantal.goshopier.domain.model.ProductImage;


public abstract class BulkProcessEvent implements BaseEvent {

    public static final class CancelClick extends BulkProcessEvent {
        @NonNull
        public static final CancelClick INSTANCE = new CancelClick();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            // Equality is by type alone, so any CancelClick equals INSTANCE.
            if (!(obj instanceof CancelClick)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant keeps hashCode consistent with the type-only equals.
            return 1105929170;
        }

        @NonNull
        @Override
        public final String toString() {
            return "CancelClick";
        }
    }

    public static final class Dismiss extends BulkProcessEvent {
        @NonNull
        public static final Dismiss INSTANCE = new Dismiss();

        @Override
        public final boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            // Same type-only equality as CancelClick.
            if (!(obj instanceof Dismiss)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return -917756626;
        }

        @NonNull
        @Override
        public final String toString() {
            return "Dismiss";
        }
    }

    /**
     * There is no equals override, so two ConfirmClick events with the same field values are not
     * equal.
     */
    public static final class ConfirmClick extends BulkProcessEvent {
        @Nullable
        public String stock;
        @Nullable
        public Double price;
        @Nullable
        public String pictureFileName;
        @Nullable
        public ProductImage image;
    }

    /**
     * Same fields as ConfirmClick but a separate type, so handlers can tell the two apart with
     * instanceof.
     */
    public static final class SaveClick extends BulkProcessEvent {
        @Nullable
        public String stock;
        @Nullable
        public Double price;

        @Nullable
        public String pictureFileName;
        @Nullable
        public ProductImage image;
    }



}
