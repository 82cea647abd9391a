/*
 * BaseEvent type with two cases: the stateless Empty singleton and Score, which carries one float
 * value fixed at construction.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.rating;

import com.dorleren.hantal.goshopier.core.BaseEvent;


public abstract class RatingState implements BaseEvent {
    public static final class Empty extends RatingState {
        public static final Empty INSTANCE = new Empty();
    }

    public static final class Score extends RatingState {
        public final float value;

        public Score(float value) {
            this.value = value;
        }
    }
}
