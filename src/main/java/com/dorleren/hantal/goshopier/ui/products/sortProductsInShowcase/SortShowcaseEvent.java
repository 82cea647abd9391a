package com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for events of the showcase sort screen.
 */
public abstract class SortShowcaseEvent implements BaseEvent {
    /**
     * Carries the row (its view holder) whose drag handle was touched.
     */
    public static final class SortShowcaseEventWrapper extends SortShowcaseEvent {
        public final RecyclerView.ViewHolder payload;

        public SortShowcaseEventWrapper(RecyclerView.ViewHolder payload) {
            this.payload = payload;
        }
    }
}
