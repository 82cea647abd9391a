/*
 * Provides a BaseFragment subclass with a dependency component and a context wrapper that both
 * live for the fragment instance. The first onAttach wraps the host context and fetches the
 * component from generatedComponent, which creates the ComponentManager once under componentLock.
 * The injected flag stops any later attach from fetching again. getContext returns the stored
 * wrapper, inflaters are cloned into a fresh one, and ViewModelFactories wraps the default
 * ViewModel factory.
 */
package com.dorleren.hantal.goshopier.ui.other.reports.filters.date;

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
import unnamed.ReportFilterDateInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_ReportFilterDateFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentOwner {
    public FragmentContextWrapper componentContext;
    /**
     * Set from ContextUtils.isHiltContext on the host context when the wrapper is built; when
     * true, getContext keeps returning the wrapper with no host.
     */
    public boolean disableGetContext;
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_ReportFilterDateFragment(int i, Class<VM> viewModelClass) {
        super(i, viewModelClass);
        this.disableGetContext = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // A re-attach must reach the same activity the stored wrapper unwraps to; a first attach
        // passes because no wrapper exists yet.
        FormatUtils2.checkState(fragmentContextWrapper == null || ComponentManager.unwrap(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ReportFilterDateInjector) generatedComponent()).getClass();
        ReportFilterDateFragment reportFilterDateFragment = (ReportFilterDateFragment) this;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload does no same-host check before reusing the stored wrapper.
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ReportFilterDateInjector) generatedComponent()).getClass();
        ReportFilterDateFragment reportFilterDateFragment = (ReportFilterDateFragment) this;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made on every call, not the stored componentContext.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            // The lock keeps two threads from each creating a ComponentManager; the outer check
            // skips the lock once one exists.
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
        if (super.getContext() != null || this.disableGetContext) {
            initComponentContext();
            return this.componentContext;
        }
        return null;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Reads super.getContext(), not the overridden getContext, so the check sees the host
            // context itself.
            this.disableGetContext = ContextUtils.isHiltContext(super.getContext());
        }
    }
}
