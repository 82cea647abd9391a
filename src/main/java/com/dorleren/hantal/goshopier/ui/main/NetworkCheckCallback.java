/*
 * Reacts only to the sheet's back action; every other event passes through and leaves the activity
 * unchanged.
 */
package com.dorleren.hantal.goshopier.ui.main;

import com.dorleren.hantal.goshopier.core.BaseEvent;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The connection error sheet's listener: once the sheet goes away, the connection is checked again. */
public final class NetworkCheckCallback implements Function1<Object, Unit> {

    public final MainActivity activity;

    public NetworkCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object value) {
        BaseEvent it = (BaseEvent) value;
        if (it instanceof InfoAction.Back) {
            // The flag is reset before the recheck, so checkNetworkStatus runs with the error
            // sheet no longer marked as shown.
            activity.connectionErrorShown = false;

            activity.checkNetworkStatus();
        }
        // Function1 requires a result, so Unit is returned for every event.
        return Unit.INSTANCE;
    }
}
