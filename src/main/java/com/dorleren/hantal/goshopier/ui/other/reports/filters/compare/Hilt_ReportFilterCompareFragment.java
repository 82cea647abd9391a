/*
 * Attaches a lazily built dependency component and a wrapping context to a BaseFragment subclass.
 * Each onAttach first wraps the host context if no wrapper exists, then, guarded by the injected
 * flag, fetches the component once. generatedComponent creates its ComponentManager on the first
 * call with double-checked locking. Afterwards getContext returns the wrapper, inflaters are
 * cloned into a new wrapper, and ViewModelFactories builds the default ViewModel factory from this
 * fragment and the default one.
 */
package com.dorleren.hantal.goshopier.ui.other.reports.filters.compare;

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
import unnamed.ReportFilterCompareInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_ReportFilterCompareFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentOwner {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContext;
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    /**
     * Passes both arguments through to BaseFragment; the injected and disableGetContext flags
     * start false.
     */
    public Hilt_ReportFilterCompareFragment(int i, Class<VM> viewModelClass) {
        super(i, viewModelClass);
        this.disableGetContext = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        FormatUtils2.checkState(fragmentContextWrapper == null || ComponentManager.unwrap(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Called after super.onAttach so that super.getContext() already returns the host when the
        // wrapper is first built.
        initComponentContext();
        if (this.injected) {
            return;
        }
        // Set before the component is fetched, so any later attach returns at the check above.
        this.injected = true;
        ((ReportFilterCompareInjector) generatedComponent()).getClass();
        ReportFilterCompareFragment reportFilterCompareFragment = (ReportFilterCompareFragment) this;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ReportFilterCompareInjector) generatedComponent()).getClass();
        ReportFilterCompareFragment reportFilterCompareFragment = (ReportFilterCompareFragment) this;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            // Example: two threads both see null, one enters and builds the manager, and the
            // other, on entering, sees it set and builds none.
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
        // Returns null only while there is no host context and disableGetContext is false.
        if (super.getContext() != null || this.disableGetContext) {
            initComponentContext();
            return this.componentContext;
        }
        return null;
    }

    public final void initComponentContext() {
        // Built at most once; later calls, even after a re-attach, keep the first wrapper, which
        // onAttach(Activity) checks against the new activity.
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContext = ContextUtils.isHiltContext(super.getContext());
        }
    }
}
