/*
 * Defines events under BaseEvent, with Dismiss as the only kind, kept as one shared singleton.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.variationInfo;

import com.dorleren.hantal.goshopier.core.BaseEvent;


public abstract class VariationInfoAction implements BaseEvent {
    public static final class Dismiss extends VariationInfoAction {
        public static final Dismiss INSTANCE = new Dismiss();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Dismiss)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant hash is enough because equals makes every Dismiss equal to every other
            // Dismiss.
            return 66456985;
        }

        @Override
        public final String toString() {
            return "Dismiss";
        }
    }
}
