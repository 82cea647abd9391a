/*
 * Takes each connectivity value, keeps it on MainActivity, logs its state name under the tag
 * "TAG", and only then lets the activity handle the new status.
 */
package com.dorleren.hantal.goshopier.ui.main;

import android.net.NetworkInfo;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

/** MainActivity's connectivity subscriber: stores each status and has the activity act on it. */
public final class ConnectivityStateCallback implements Function1<Object, Unit> {

    public final MainActivity activity;

    public ConnectivityStateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object value) {
        // A value that is not a Connectivity fails here with ClassCastException.
        Connectivity it = (Connectivity) value;
        this.activity.networkStatus = it;
        Connectivity networkStatus = activity.networkStatus;
        NetworkInfo.State state;
        String stateName;
        // The logged name is null when the status or its state is null, so logging never
        // dereferences null.
        if (networkStatus != null && (state = networkStatus.state()) != null) {
            stateName = state.name();
        } else {
            stateName = null;
        }
        Timber.tag("TAG").i("Connectivity state: %s", stateName);
        activity.launchNetworkStatusHandling();

        return Unit.INSTANCE;
    }
}
