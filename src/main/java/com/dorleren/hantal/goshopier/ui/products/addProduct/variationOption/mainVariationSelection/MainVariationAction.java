/*
 * Events from the main variation selection sheet: a dismiss singleton with value-style equality,
 * and two events that each carry the Variation acted on.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.Variation;


public abstract class MainVariationAction implements BaseEvent {

    public static final class Dismiss extends MainVariationAction {
        public static final MainVariationAction.Dismiss INSTANCE = new MainVariationAction.Dismiss();

        /**
         * Any Dismiss equals any other, matching the constant hashCode, so a freshly constructed
         * Dismiss still matches INSTANCE in equals checks and hash-based collections.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MainVariationAction.Dismiss)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1405390284;
        }

        @Override
        public final String toString() {
            return "Dismiss";
        }
    }

    /**
     * Unlike Dismiss, neither this nor VariationSelected overrides equals, so two events wrapping
     * the same Variation are still different objects to equals.
     */
    public static final class VariationEdited extends MainVariationAction {
        public final Variation variation;

        public VariationEdited(Variation variation) {
            this.variation = variation;
        }
    }

    public static final class VariationSelected extends MainVariationAction {
        public final Variation variation;

        public VariationSelected(Variation variation) {
            this.variation = variation;
        }
    }
}
