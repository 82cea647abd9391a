/*
 * Abstract parent of NotificationsHostFragment that wraps the fragment's context and layout
 * inflater and decorates its default view-model factory. ensureComponentManager lazily stores one
 * tq4 built from the base context, and getContext hands it out. generatedComponent creates one x81
 * per instance under a lock and returns its a() value. The first onAttach of either overload casts
 * that value to the host fragment's injector type.
 */
package com.dorleren.hantal.goshopier.ui.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.NotificationsHostFragmentInjector;
import unnamed.h13;
import unnamed.jk0;
import unnamed.oa1;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;
import unnamed.zq4;

public abstract class Hilt_NotificationsHostFragment<VM extends BaseViewModel, DB extends zq4> extends BaseFragment<VM, DB> implements yg1 {
    /**
     * Built once by ensureComponentManager and not replaced later, so getContext keeps returning
     * the same wrapper object.
     */
    public tq4 componentManager;
    /**
     * Captured from oa1.a at the moment the wrapper is created. A true value lets getContext
     * return the wrapper when the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile because generatedComponent reads it outside the lock on its fast path.
     */
    public volatile x81 generatedComponentManager;
    public final Object componentManagerLock;
    /**
     * Keeps the injector lookup in the onAttach overloads from repeating on later attaches.
     */
    public boolean injected;

    public Hilt_NotificationsHostFragment(int i, Class<VM> cls) {
        super(i, cls);
        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    /**
     * Only the first call does any work. Later calls leave both the wrapper and the flag
     * unchanged.
     */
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
        // Passes true when there is no wrapper yet, or when the wrapper's x81.c result is this
        // very activity. Reattaching to another activity makes it false.
        h13.f(wrapper == null || x81.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            NotificationsHostFragmentInjector injector = (NotificationsHostFragmentInjector) generatedComponent();
            NotificationsHostFragment notificationsHostFragment = (NotificationsHostFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base context must be set by the base attach before ensureComponentManager wraps it.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            NotificationsHostFragmentInjector injector = (NotificationsHostFragmentInjector) generatedComponent();
            NotificationsHostFragment notificationsHostFragment = (NotificationsHostFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the base inflater with a fresh tq4 around it, so inflated views see the
        // wrapped context.
        return layoutInflater.cloneInContext(new tq4(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the field is set, and the second check inside the
        // lock ensures only one x81 is ever stored.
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
        // jk0.a receives this fragment and the base factory, and whatever it returns is used as
        // the default factory.
        return jk0.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false. Otherwise the
        // wrapper is created on demand and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
