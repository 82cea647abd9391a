/*
 * BaseEvent type whose only case is the stateless Empty singleton, shared by every use.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate;

import com.dorleren.hantal.goshopier.core.BaseEvent;


public abstract class OrdersLateState implements BaseEvent {
    public static final class Empty extends OrdersLateState {
        public static final Empty INSTANCE = new Empty();
    }
}
