/*
 * Abstract parent of DoClaimBottomSheet, a bottom-sheet dialog that exposes a wrapped context and
 * inflater and a decorated default view-model factory. ensureComponentManager lazily builds a tq4
 * from the base context, which getContext then returns. generatedComponent creates one x81 per
 * instance inside a synchronized block and returns its a() value. The first onAttach, through
 * either overload, casts that value to the claim sheet's injector type.
 */
package com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.doClaim;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.DoClaimBottomSheetInjector;
import unnamed.h13;
import unnamed.jk0;
import unnamed.oa1;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;
import unnamed.zq4;

public abstract class Hilt_DoClaimBottomSheet<V extends BaseViewModel, B extends zq4> extends BaseBottomSheetDialog<V, B> implements yg1 {
    /**
     * Assigned once, on the first ensureComponentManager call, and kept for the dialog's lifetime.
     */
    public tq4 componentManager;
    /**
     * Computed by oa1.a when the wrapper is first created. A true value makes getContext return
     * the wrapper even if the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so a thread reading it without the lock sees a completely constructed x81.
     */
    public volatile x81 generatedComponentManager;

    public final Object componentManagerLock;
    /**
     * Guards the injector lookup in both onAttach overloads so it happens once per instance.
     */
    public boolean injected;

    public Hilt_DoClaimBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new tq4(super.getContext(), this);
            this.disableGetContextFix = oa1.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        mCalled = true;
        tq4 wrapper = this.componentManager;
        // Holds when no wrapper exists yet, or when the wrapper's x81.c result is the same
        // activity being attached. A different activity makes it false.
        h13.f(wrapper == null || x81.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            DoClaimBottomSheetInjector injector = (DoClaimBottomSheetInjector) generatedComponent();
            DoClaimBottomSheet doClaimBottomSheet = (DoClaimBottomSheet) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach sets the base context that ensureComponentManager wraps on the next
        // line.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            DoClaimBottomSheetInjector injector = (DoClaimBottomSheetInjector) generatedComponent();
            DoClaimBottomSheet doClaimBottomSheet = (DoClaimBottomSheet) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a clone of the base inflater bound to a new tq4, so inflated views get the
        // wrapped context.
        return layoutInflater.cloneInContext(new tq4(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer null check avoids the lock after the first creation, and the inner one stops
        // racing threads from storing two x81 instances.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new x81(this);
                }
            }
        }
        return this.generatedComponentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // jk0.a receives this dialog and the base factory, and its result is the factory used by
        // default.
        return jk0.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: with no base context and the flag false, the result is null. Otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
