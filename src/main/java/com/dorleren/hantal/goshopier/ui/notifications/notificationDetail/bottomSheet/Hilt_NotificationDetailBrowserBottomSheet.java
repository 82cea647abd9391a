/*
 * Abstract parent of NotificationDetailBrowserBottomSheet, a bottom-sheet dialog whose context,
 * inflater and default view-model factory pass through wrappers built around it.
 * ensureComponentManager creates one tq4 from the base context on its first call, and getContext
 * returns it. generatedComponent lazily makes one x81 per instance under componentManagerLock and
 * returns its a() result. The first onAttach of either overload casts that result to the bottom
 * sheet's injector type.
 */
package com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.bottomSheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.NotificationDetailBrowserBottomSheetInjector;
import unnamed.h13;
import unnamed.jk0;
import unnamed.oa1;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;
import unnamed.zq4;

public abstract class Hilt_NotificationDetailBrowserBottomSheet<V extends BaseViewModel, B extends zq4> extends BaseBottomSheetDialog<V, B> implements yg1 {
    /**
     * Set once by ensureComponentManager and never reassigned, so the wrapper keeps the base
     * context it first saw.
     */
    public tq4 componentManager;

    /**
     * Left false by default and set from oa1.a only when the wrapper is built. When true,
     * getContext returns the wrapper even without a base context.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the check generatedComponent makes outside the lock is safe across threads.
     */
    public volatile x81 generatedComponentManager;

    /**
     * Initialized inline, so it exists before any method can synchronize on it.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads flip this before the injector lookup, which keeps that lookup to a
     * single run.
     */
    public boolean injected = false;

    public Hilt_NotificationDetailBrowserBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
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
        // Evaluates true when no wrapper has been made, or when the wrapper's x81.c result is the
        // attaching activity itself. Attaching to another activity makes it false.
        h13.f(wrapper == null || x81.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            NotificationDetailBrowserBottomSheetInjector injector = (NotificationDetailBrowserBottomSheetInjector) generatedComponent();
            NotificationDetailBrowserBottomSheet notificationDetailBrowserBottomSheet = (NotificationDetailBrowserBottomSheet) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach comes first so the base context exists when the wrapper is created.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            NotificationDetailBrowserBottomSheetInjector injector = (NotificationDetailBrowserBottomSheetInjector) generatedComponent();
            NotificationDetailBrowserBottomSheet notificationDetailBrowserBottomSheet = (NotificationDetailBrowserBottomSheet) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation for this dialog goes through a clone whose context is a tq4 built around the
        // original inflater.
        return layoutInflater.cloneInContext(new tq4(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: unlocked read first, then a locked re-check, so concurrent first
        // calls still store just one x81.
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
        // Hands this dialog and the base factory to jk0.a, and uses whatever comes back as the
        // default factory.
        return jk0.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null. In every other case the
        // wrapper is built on demand and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
