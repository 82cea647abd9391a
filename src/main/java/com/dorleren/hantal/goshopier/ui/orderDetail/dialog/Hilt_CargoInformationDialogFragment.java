/*
 * Gives the cargo information dialog a wrapped context and a lazily built x81. Attaching through
 * I(Activity) or J(Context) makes ensureContext build the tq4 wrapper, then casts a() to
 * CargoInformationDialogFragmentInjector the first time only. o() then serves the wrapper in place
 * of the superclass context, P wraps each inflater in a new tq4, and b() routes the superclass
 * value through jk0.a.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseDialogFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.CargoInformationDialogFragmentInjector;
import unnamed.h13;
import unnamed.jk0;
import unnamed.oa1;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;
import unnamed.zq4;

public abstract class Hilt_CargoInformationDialogFragment<VM extends BaseViewModel, DB extends zq4> extends BaseDialogFragment<VM, DB> implements yg1 {
    public tq4 contextWrapper;
    public boolean disableGetContext;
    public volatile x81 componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_CargoInformationDialogFragment(int layoutId, Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
        disableGetContext = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void I(Activity activity) {
        this.W = true;
        tq4 contextWrapper = this.contextWrapper;
        // Passes on a first attach, when no wrapper exists; otherwise x81.c of the wrapper must be
        // the identical Activity object, not merely an equal one.
        h13.f(contextWrapper == null || x81.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Injection runs only once per instance
        if (!injected) {
            injected = true;
            CargoInformationDialogFragmentInjector injector = (CargoInformationDialogFragmentInjector) a();
            // The cast throws ClassCastException unless this instance really is a
            // CargoInformationDialogFragment; the same holds for the injector cast from a().
            CargoInformationDialogFragment fragment = (CargoInformationDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        ensureContext();
        if (!injected) {
            injected = true;
            CargoInformationDialogFragmentInjector injector = (CargoInformationDialogFragmentInjector) a();
            CargoInformationDialogFragment fragment = (CargoInformationDialogFragment) this;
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
            contextWrapper = new tq4(super.o(), this);
            disableGetContext = oa1.a(super.o());
        }
    }

    @Override
    public final Object a() {
        // Lock-free fast path once built; inside componentLock the second null test keeps racing
        // threads from each making an x81.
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
        // Returns null only before a wrapper exists and while super.o() is null; any other case
        // returns the cached wrapper.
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
