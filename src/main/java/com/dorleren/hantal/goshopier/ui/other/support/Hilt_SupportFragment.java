/*
 * Wraps a BaseFragment subclass with a dependency component and a wrapping context. onAttach wraps
 * the host context on first need and, the first time only, fetches the component, which
 * generatedComponent creates lazily with double-checked locking on componentLock. Afterwards
 * getContext answers with the wrapper, layout inflaters are cloned into a fresh wrapper, and the
 * default ViewModel factory comes from ViewModelFactories.
 */
package com.dorleren.hantal.goshopier.ui.other.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentOwner;
import unnamed.SupportInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_SupportFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentOwner {
    /**
     * Created once, from the host context, by initComponentContext; it stays set for the life of
     * the instance.
     */
    public FragmentContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards against a second fetch when onAttach runs again on the same instance.
     */
    public boolean injected;

    public Hilt_SupportFragment(int i, Class<VM> viewModelClass) {
        super(i, viewModelClass);
        this.disableGetContext = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Example: attached to activity A, then again to A, passes; attached again to another
        // activity B, the condition is false because the wrapper still unwraps to A.
        FormatUtils2.checkState(fragmentContextWrapper == null || ComponentManager.unwrap(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SupportInjector) generatedComponent()).getClass();
        SupportFragment supportFragment = (SupportFragment) this;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SupportInjector) generatedComponent()).getClass();
        SupportFragment supportFragment = (SupportFragment) this;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see the new wrapper, not the plain host, as their
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        // The manager itself supplies the component on every call; this method only ensures one
        // manager exists.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // The wrapper is also returned when there is no host context, provided disableGetContext
        // was set.
        if (super.getContext() != null || this.disableGetContext) {
            initComponentContext();
            return this.componentContext;
        }
        return null;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextUtils.isHiltContext(super.getContext());
        }
    }
}
