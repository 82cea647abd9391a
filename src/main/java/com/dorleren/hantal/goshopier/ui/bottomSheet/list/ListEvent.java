/*
 * Lists the events the list sheet emits. CancelClick, Dismiss and TopButtonClick are data-free
 * singletons that override equals, hashCode and toString, while ItemSelected carries a Pair and
 * keeps identity equality.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.list;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import kotlin.Pair;


public abstract class ListEvent implements BaseEvent {

    public static final class CancelClick extends ListEvent {
        public static final CancelClick INSTANCE = new CancelClick();

        /**
         * Any CancelClick equals any other, so even a new instance matches INSTANCE; the fixed
         * hashCode below keeps equal objects hashing alike.
         */
        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof CancelClick);
        }

        @Override
        public final int hashCode() {
            return 588599314;
        }

        @Override
        public final String toString() {
            return "CancelClick";
        }
    }

    public static final class Dismiss extends ListEvent {
        public static final Dismiss INSTANCE = new Dismiss();

        /**
         * Uses the same class-based equality as CancelClick, with its own fixed hash and name.
         */
        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Dismiss);
        }

        @Override
        public final int hashCode() {
            return 1559654766;
        }

        @Override
        public final String toString() {
            return "Dismiss";
        }
    }

    public static final class ItemSelected extends ListEvent {
        /**
         * Kept exactly as passed and may be null; with no equals override, two ItemSelected
         * objects holding equal pairs are unequal unless they are the same object.
         */
        public final Pair<Integer, String> selection;

        public ItemSelected(Pair<Integer, String> pairSelection) {
            this.selection = pairSelection;
        }
    }

    public static final class TopButtonClick extends ListEvent {
        public static final TopButtonClick INSTANCE = new TopButtonClick();

        /**
         * Uses class-based equality like the other singletons, so any TopButtonClick matches
         * INSTANCE.
         */
        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof TopButtonClick);
        }

        @Override
        public final int hashCode() {
            return 72091005;
        }

        @Override
        public final String toString() {
            return "TopButtonClick";
        }
    }
}
