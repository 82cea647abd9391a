/*
 * Defines two order-detail events, DataLoaded and DataRefreshed, each carrying one AppData. Both
 * extend the abstract OrderDetailAction, which implements BaseEvent, so either can be passed
 * wherever a BaseEvent is accepted.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.domain.model.AppData;


public abstract class OrderDetailAction implements BaseEvent {
    public static final class DataLoaded extends OrderDetailAction {
        public final AppData appData;

        public DataLoaded(AppData appData) {
            this.appData = appData;
        }
    }

    public static final class DataRefreshed extends OrderDetailAction {
        public final AppData appData;

        public DataRefreshed(AppData appData) {
            this.appData = appData;
        }
    }
}
