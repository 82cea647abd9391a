/*
 * Defines a BaseEvent type; its nested SelectedGroup carries the chosen Constants.VariationGroup
 * in a final field fixed at construction.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.groupByVariation;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.core.Constants;


public abstract class VariationGroupItem implements BaseEvent {

    public static final class SelectedGroup extends VariationGroupItem {
        public final Constants.VariationGroup group;

        public SelectedGroup(Constants.VariationGroup group) {
            super();
            this.group = group;
        }
    }
}
