/*
 * Gives the discounted cargo dialog a wrapped context and a lazily built x81. I(Activity) and
 * J(Context) each call ensureContext to build the tq4 wrapper first, then cast a() to
 * DiscountedCargoDialogFragmentInjector once per instance. After that o() returns the wrapper, P
 * clones every inflater into a new tq4, and b() hands the superclass value to jk0.a.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseDialogFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.DiscountedCargoDialogFragmentInjector;
import unnamed.h13;
import unnamed.jk0;
import unnamed.oa1;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;
import unnamed.zq4;

public abstract class Hilt_DiscountedCargoDialogFragment<VM extends BaseViewModel, DB extends zq4> extends BaseDialogFragment<VM, DB> implements yg1 {
    public tq4 contextWrapper;
    /**
     * Only ensureContext assigns this, from oa1.a(super.o()), and only in the step that also
     * creates the wrapper.
     */
    public boolean disableGetContext;
    public volatile x81 componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_DiscountedCargoDialogFragment(int layoutId, Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
        disableGetContext = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void I(Activity activity) {
        this.W = true;
        tq4 contextWrapper = this.contextWrapper;
        // Fails only when a wrapper already exists and x81.c of it is a different Activity object;
        // the first attach always passes.
        h13.f(contextWrapper == null || x81.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Injection runs only once per instance
        if (!injected) {
            injected = true;
            DiscountedCargoDialogFragmentInjector injector = (DiscountedCargoDialogFragmentInjector) a();
            // Unchecked casts: the instance must be a DiscountedCargoDialogFragment and a() must
            // return a DiscountedCargoDialogFragmentInjector, or ClassCastException is thrown.
            DiscountedCargoDialogFragment fragment = (DiscountedCargoDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        // The superclass runs first, then ensureContext, so the wrapper exists before the injected
        // check and the call to a().
        super.J(context);
        ensureContext();
        if (!injected) {
            injected = true;
            DiscountedCargoDialogFragmentInjector injector = (DiscountedCargoDialogFragmentInjector) a();
            DiscountedCargoDialogFragment fragment = (DiscountedCargoDialogFragment) this;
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
            // super.o() avoids recursion, since this.o() calls ensureContext again while
            // contextWrapper is still null.
            contextWrapper = new tq4(super.o(), this);
            disableGetContext = oa1.a(super.o());
        }
    }

    @Override
    public final Object a() {
        // Two null tests around the lock: the outer one spares the lock once built, and the inner
        // one stops a second x81 when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new x81(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final Context o() {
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
