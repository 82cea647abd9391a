/*
 * Gives a BaseFragment subclass a lazily created dependency component and a wrapped context. On
 * attach it wraps the host context once. On the first attach only, it then sets the injected flag
 * and fetches the component that generatedComponent builds under a lock. getContext and
 * onGetLayoutInflater hand out wrappers instead of the plain host context, and the default
 * ViewModel factory is built by ViewModelFactories from this fragment and the default one.
 */
package com.dorleren.hantal.goshopier.ui.other.reports.filters;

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
import unnamed.ReportFilterMenuInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_ReportFilterMenuFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentOwner {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContext;
    /**
     * Volatile so the unlocked null check in generatedComponent only sees a manager after it is
     * fully built.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    /**
     * Shared by both onAttach overloads, so the component is fetched at most once per instance.
     */
    public boolean injected;

    public Hilt_ReportFilterMenuFragment(int i, Class<VM> viewModelClass) {
        super(i, viewModelClass);
        this.disableGetContext = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // The condition holds on a first attach, when no wrapper exists yet, or on a re-attach
        // whose stored wrapper unwraps to this same activity; the message names the case it
        // rejects.
        FormatUtils2.checkState(fragmentContextWrapper == null || ComponentManager.unwrap(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ReportFilterMenuInjector) generatedComponent()).getClass();
        ReportFilterMenuFragment reportFilterMenuFragment = (ReportFilterMenuFragment) this;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ReportFilterMenuInjector) generatedComponent()).getClass();
        ReportFilterMenuFragment reportFilterMenuFragment = (ReportFilterMenuFragment) this;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call builds a fresh wrapper around the inflater and this fragment, so views
        // inflated through it get that wrapper as their context.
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
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before the first attach both tests fail and null is returned; once disableGetContext is
        // true, the stored wrapper is returned even if the host context is null.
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
