/*
 * Defines the cargo codes info sheet's three events: open, copy and dismiss. None carries data, so
 * each subclass exposes one shared INSTANCE and handlers tell them apart with instanceof.
 */
package com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCodesInfo;

import com.dorleren.hantal.goshopier.core.BaseEvent;


public abstract class CargoCodesInfoEvent implements BaseEvent {

    public static final class CargoCodesInfoOpen extends CargoCodesInfoEvent {
        public static final CargoCodesInfoOpen INSTANCE = new CargoCodesInfoOpen();
    }

    public static final class CargoCodesInfoCopy extends CargoCodesInfoEvent {
        public static final CargoCodesInfoCopy INSTANCE = new CargoCodesInfoCopy();
    }

    public static final class CargoCodesInfoDismiss extends CargoCodesInfoEvent {
        public static final CargoCodesInfoDismiss INSTANCE = new CargoCodesInfoDismiss();
    }
}
