/*
 * Gives the order return fragment a wrapped context and a lazily built x81. Either attach path,
 * I(Activity) or J(Context), builds the tq4 wrapper via ensureContext and then, only once, casts
 * a() to OrderReturnFragmentInjector. o() later returns that wrapper instead of the superclass
 * context, P wraps inflaters in new tq4 instances, and b() passes the superclass value through
 * jk0.a.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.orderReturn;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.OrderReturnFragmentInjector;
import unnamed.h13;
import unnamed.jk0;
import unnamed.oa1;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;
import unnamed.zq4;

public abstract class Hilt_OrderReturnFragment<VM extends BaseViewModel, DB extends zq4> extends BaseFragment<VM, DB> implements yg1 {
    public tq4 contextWrapper;
    public boolean disableGetContext;
    public volatile x81 componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_OrderReturnFragment(int layoutId, Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
        disableGetContext = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void I(Activity activity) {
        this.W = true;
        tq4 contextWrapper = this.contextWrapper;
        // A first attach passes because no wrapper exists yet; a later one passes only if x81.c of
        // the wrapper is the same Activity object.
        h13.f(contextWrapper == null || x81.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Injection runs only once per instance
        if (!injected) {
            injected = true;
            OrderReturnFragmentInjector injector = (OrderReturnFragmentInjector) a();
            // ClassCastException follows unless the instance is an OrderReturnFragment and a()
            // returns an OrderReturnFragmentInjector.
            OrderReturnFragment fragment = (OrderReturnFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        ensureContext();
        if (!injected) {
            injected = true;
            OrderReturnFragmentInjector injector = (OrderReturnFragmentInjector) a();
            OrderReturnFragment fragment = (OrderReturnFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        return inflater.cloneInContext(new tq4(inflater, this));
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            // Calls super.o() rather than this.o(), since o() re-enters ensureContext and would
            // loop while contextWrapper is null.
            contextWrapper = new tq4(super.o(), this);
            disableGetContext = oa1.a(super.o());
        }
    }

    @Override
    public final Object a() {
        // volatile read outside the lock; the repeated null test inside componentLock lets only
        // one racing thread create the x81.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new x81(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final Context o() {
        // Example: before any attach, super.o() null and disableGetContext false give null; a set
        // disableGetContext means a wrapper already exists, so it is returned.
        if (super.o() == null && !this.disableGetContext) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final b0.c b() {
        return jk0.a(this, super.b());
    }
}
