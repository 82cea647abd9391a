/*
 * Defines two BaseEvent kinds: Text, which carries a string, and Dismiss, a shared singleton with
 * no data.
 */
package com.dorleren.hantal.goshopier.ui.products.bottomSheet.descriptionShort;

import com.dorleren.hantal.goshopier.core.BaseEvent;


public abstract class ProductDescriptionShortAction implements BaseEvent {

    public static final class Text extends ProductDescriptionShortAction {
        /**
         * Stored as given, and null is not rejected.
         */
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }

    public static final class Dismiss extends ProductDescriptionShortAction {
        public static final Dismiss INSTANCE = new Dismiss();
    }

}
