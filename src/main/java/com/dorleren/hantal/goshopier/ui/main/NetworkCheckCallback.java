package com.dorleren.hantal.goshopier.ui.main;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import kotlin.coroutines.d;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;

import unnamed.BundleFactory;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineScopeWrapper;
import unnamed.DispatcherHolder;
import unnamed.JobFactory;
import unnamed.SupervisorJobHolder;
import unnamed.pj4;
import unnamed.qf1;
import unnamed.vd2;

public final class NetworkCheckCallback implements qf1 {

    public final MainActivity activity;

    public NetworkCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        BaseEvent it = (BaseEvent) value;
        // Only InfoAction.Back triggers a check. Any other event, or null, returns without effect.
        if (it instanceof InfoAction.Back) {
            // This is cleared before the check is launched, so the check starts with the flag
            // false.
            activity.connectionErrorShown = false;

            // Each Back event gets its own new job, so one check's job is not shared with
            // another's.
            SupervisorJobHolder job = JobFactory.createJob();
            DispatcherHolder dispatcher = CoroutineDispatchers.defaultDispatcher;

            d context = d.a.a_2.d(vd2.a_4, job);
            BundleFactory.launch(new CoroutineScopeWrapper(context), null, null,
                    new MainActivity$checkNetworkStatus$1$1(activity, null), 3);
        }
        return pj4.a;
    }
}
