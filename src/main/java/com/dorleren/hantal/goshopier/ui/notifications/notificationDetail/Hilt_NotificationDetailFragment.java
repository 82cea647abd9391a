/*
 * Abstract parent of NotificationDetailFragment that places a tq4 wrapper between the fragment and
 * its base context, inflater and view-model factory. The wrapper is made once in
 * ensureComponentManager and returned from getContext, so callers get it after attach.
 * generatedComponent builds a single x81 per instance behind a lock and returns what a() gives.
 * The first onAttach of either kind casts that result to the detail fragment's injector type.
 */
package com.dorleren.hantal.goshopier.ui.notifications.notificationDetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.NotificationDetailFragmentInjector;
import unnamed.h13;
import unnamed.jk0;
import unnamed.oa1;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;
import unnamed.zq4;

public abstract class Hilt_NotificationDetailFragment<VM extends BaseViewModel, DB extends zq4> extends BaseFragment<VM, DB> implements yg1 {
    /**
     * Assigned only inside ensureComponentManager behind a null check, so it is set at most once
     * per instance.
     */
    public tq4 componentManager;
    /**
     * Taken from oa1.a with the base context when the wrapper is first made. If true, getContext
     * skips its null-context early return.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile to make the lock-free read in generatedComponent see the x81 only after it is fully
     * constructed.
     */
    public volatile x81 generatedComponentManager;
    public final Object componentManagerLock;
    /**
     * Set before the injector lookup in both onAttach overloads, so a repeated attach skips that
     * lookup.
     */
    public boolean injected;

    public Hilt_NotificationDetailFragment(int i, Class<VM> cls) {
        super(i, cls);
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
        // True if this is the first attach, or if the existing wrapper's x81.c value is identical
        // to the activity passed in. A different activity makes it false.
        h13.f(wrapper == null || x81.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            NotificationDetailFragmentInjector injector = (NotificationDetailFragmentInjector) generatedComponent();
            NotificationDetailFragment notificationDetailFragment = (NotificationDetailFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Calling the base attach first gives super.getContext() a value before
        // ensureComponentManager reads it.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            NotificationDetailFragmentInjector injector = (NotificationDetailFragmentInjector) generatedComponent();
            NotificationDetailFragment notificationDetailFragment = (NotificationDetailFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone gets a new tq4 wrapping the base inflater, so layouts inflated here see that
        // context instead of the raw one.
        return layoutInflater.cloneInContext(new tq4(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check lets calls after the first skip synchronization, and the inner check
        // prevents a second x81 when two threads race past the outer one.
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
        // Wraps the base factory through jk0.a, with this fragment as its first argument.
        return jk0.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: called before attach with the flag false, this returns null. Once attached, or
        // with the flag true, it returns the single wrapper, building it if needed.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
