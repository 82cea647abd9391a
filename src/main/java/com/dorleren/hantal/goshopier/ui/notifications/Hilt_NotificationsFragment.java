/*
 * Abstract parent of NotificationsFragment that sends the fragment's context, layout inflater and
 * default view-model factory through wrapper objects built around the fragment.
 * ensureComponentManager builds a tq4 from the base context once, and getContext then returns that
 * tq4. generatedComponent lazily creates a single x81 per instance and returns its a() result. On
 * the first attach, either onAttach overload casts that result to the injector type.
 */
package com.dorleren.hantal.goshopier.ui.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.NotificationsFragmentInjector;
import unnamed.h13;
import unnamed.jk0;
import unnamed.oa1;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;
import unnamed.zq4;

public abstract class Hilt_NotificationsFragment<VM extends BaseViewModel, DB extends zq4> extends BaseFragment<VM, DB> implements yg1 {
    /**
     * Created on the first ensureComponentManager call and never reassigned afterwards, so the
     * base context captured then stays wrapped for the instance's life.
     */
    public tq4 componentManager;
    /**
     * Read from oa1.a only when componentManager is first built. When true, getContext returns the
     * wrapper even while the base context is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built x81 published
     * by another thread.
     */
    public volatile x81 generatedComponentManager;
    public final Object componentManagerLock;
    /**
     * Shared by both onAttach overloads so the injector lookup runs at most once per instance.
     */
    public boolean injected;

    public Hilt_NotificationsFragment(int layoutId, Class<VM> viewModelClass) {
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
        // The condition holds when no wrapper exists yet, or when the wrapper's x81.c result is
        // the same activity now attaching. A second attach to a different activity fails it.
        h13.f(wrapper == null || x81.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            NotificationsFragmentInjector injector = (NotificationsFragmentInjector) generatedComponent();
            NotificationsFragment notificationsFragment = (NotificationsFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first so that super.getContext() is set when the wrapper is built
        // on the next line.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            NotificationsFragmentInjector injector = (NotificationsFragmentInjector) generatedComponent();
            NotificationsFragment notificationsFragment = (NotificationsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a tq4 built around the original inflater, so views inflated for this
        // fragment receive the wrapped context rather than the plain one.
        return layoutInflater.cloneInContext(new tq4(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the field is set, and the
        // inner check stops two racing threads from each creating an x81.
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
        // The base factory is handed to jk0.a, and its result becomes the default factory for view
        // models requested through this fragment.
        return jk0.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null, so a false flag yields null. With
        // the flag true it falls through, and the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
