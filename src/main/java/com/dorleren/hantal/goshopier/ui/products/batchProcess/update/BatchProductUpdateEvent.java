/*
 * Events that the batch product update screen works with, one subclass per kind of change. Each
 * subclass stores its payload in one final field set by its constructor, except InfoPriceChanged,
 * which holds two, and ProductUpdated, which holds none. Only ProductUpdated overrides equals or
 * hashCode, so two other events with equal payloads are still unequal objects.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.Category;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo.BatchProductUpdateCargoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option.BatchProductUpdateOptionBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.BatchProductUpdatePriceBottomSheetState;

import java.util.List;


public abstract class BatchProductUpdateEvent implements BaseEvent {

    public static final class CargoChanged extends BatchProductUpdateEvent {

        public final BatchProductUpdateCargoBottomSheetState cargoState;

        public CargoChanged(BatchProductUpdateCargoBottomSheetState cargoState) {
            this.cargoState = cargoState;
        }
    }

    /**
     * Has the same payload type as CargoChanged; only the subclass tells the two apart to a
     * receiver.
     */
    public static final class CargoSelected extends BatchProductUpdateEvent {

        public final BatchProductUpdateCargoBottomSheetState cargoState;

        public CargoSelected(BatchProductUpdateCargoBottomSheetState cargoState) {
            this.cargoState = cargoState;
        }
    }

    public static final class CategoriesChanged extends BatchProductUpdateEvent {

        /**
         * Keeps the list passed in, not a copy, so later changes to that list show through this
         * event.
         */
        public final List<Category> categories;

        public CategoriesChanged(List<Category> select) {
            this.categories = select;
        }
    }

    public static final class CategoryChanged extends BatchProductUpdateEvent {

        public final Category category;

        public CategoryChanged(Category category) {
            this.category = category;
        }
    }

    public static final class CountChanged extends BatchProductUpdateEvent {

        /**
         * A boxed Integer, so unlike FlagChanged's boolean this field can hold null.
         */
        public final Integer count;

        public CountChanged(Integer count) {
            this.count = count;
        }
    }

    public static final class FlagChanged extends BatchProductUpdateEvent {

        public final boolean flag;

        public FlagChanged(boolean flag) {
            this.flag = flag;
        }
    }

    public static final class InfoPriceChanged extends BatchProductUpdateEvent {

        public final InfoBottomSheetState infoState;

        /**
         * BatchProductUpdateDispatcher reads this to seed the single price sheet it reopens when
         * the info sheet returns Back.
         */
        public final BatchProductUpdatePriceBottomSheetState priceState;

        public InfoPriceChanged(InfoBottomSheetState infoState, BatchProductUpdatePriceBottomSheetState priceState) {
            this.infoState = infoState;
            this.priceState = priceState;
        }
    }

    public static final class OptionChanged extends BatchProductUpdateEvent {

        public final BatchProductUpdateOptionBottomSheetState optionState;

        public OptionChanged(BatchProductUpdateOptionBottomSheetState optionState) {
            this.optionState = optionState;
        }
    }

    public static final class PriceChanged extends BatchProductUpdateEvent {

        public final BatchProductUpdatePriceBottomSheetState priceState;

        public PriceChanged(BatchProductUpdatePriceBottomSheetState priceState) {
            this.priceState = priceState;
        }
    }

    public static final class PriceSheetOpened extends BatchProductUpdateEvent {

        public final BatchProductUpdatePriceBottomSheetState priceState;

        public PriceSheetOpened(BatchProductUpdatePriceBottomSheetState priceState) {
            this.priceState = priceState;
        }
    }

    public static final class ProductUpdated extends BatchProductUpdateEvent {
        /**
         * INSTANCE is a shared value, but the implicit public constructor allows more objects, and
         * equals below treats them all as equal.
         */
        public static final ProductUpdated INSTANCE = new ProductUpdated();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Any ProductUpdated object equals any other, while null and other types fail the
            // instanceof test.
            if (!(o instanceof ProductUpdated)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash, consistent with equals, since every ProductUpdated is equal to every
            // other.
            return -1194371604;
        }

        @Override
        public final String toString() {
            // Prints just the type name, as there is no payload.
            return "ProductUpdated";
        }
    }

    public static final class TextChanged extends BatchProductUpdateEvent {

        public final String text;

        public TextChanged(String selected) {
            // Stores the string exactly as passed in.
            this.text = selected;
        }
    }
}
