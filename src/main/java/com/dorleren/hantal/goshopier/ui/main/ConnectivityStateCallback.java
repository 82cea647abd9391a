package com.dorleren.hantal.goshopier.ui.main;

import android.net.NetworkInfo;

import androidx.lifecycle.m;

import unnamed.Logger2;
import unnamed.NetworkStatus;
import unnamed.pj4;
import unnamed.qf1;

public final class ConnectivityStateCallback implements qf1 {

    public final MainActivity activity;

    public ConnectivityStateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        NetworkStatus it = (NetworkStatus) value;
        // A null value passes the cast and is stored, which clears the activity's status.
        this.activity.networkStatus = it;
        Logger2.INSTANCE.tag("TAG");
        NetworkStatus networkStatus = activity.networkStatus;
        NetworkInfo.State state;
        String stateName;
        // stateName is null when there is no status or the status has no state. Otherwise it is
        // the enum name, such as "CONNECTED".
        if (networkStatus != null && (state = networkStatus.state) != null) {
            stateName = state.name();
        } else {
            stateName = null;
        }
        Logger2.INSTANCE.info("Connectivity state: %s", stateName);
        // This launches on every update, including a null status.
        m.a(activity).b(new MainActivity$onResume$1$1(activity, null));

        return pj4.a;
    }
}
