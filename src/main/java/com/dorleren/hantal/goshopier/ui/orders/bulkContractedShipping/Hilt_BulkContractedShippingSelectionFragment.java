/*
 * Adds Hilt support to the bulk contracted shipping selection fragment by wrapping the host
 * context, building the fragment component lazily and making Hilt's factory the default view model
 * factory. Both onAttach variants create the wrapper. Only on the first attach do they set
 * injected and fetch the component as BulkContractedShippingSelectionEntryPoint. componentContext
 * and generatedComponentManager are shared by getContext, inflation and generatedComponent.
 */
package com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.BulkContractedShippingSelectionEntryPoint;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponent;
import unnamed.HiltContextWrapper;
import unnamed.HiltViewModelFactory;

public abstract class Hilt_BulkContractedShippingSelectionFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponent {
    public HiltContextWrapper componentContext;
    public boolean contextIsSafe = false;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to every thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BulkContractedShippingSelectionFragment(int i, Class<VM> cls) {
        super(i, cls);
    }

    @Override
    public final void onAttach(Activity activity) {
        // This deprecated overload does not call super, so it sets mCalled to pass the fragment
        // framework's check that super ran.
        this.mCalled = true;
        HiltContextWrapper contextWrapper = this.componentContext;
        // Fails if a wrapper from an earlier attach belongs to another activity, meaning the
        // fragment instance was retained and reattached.
        FormatUtils2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        BulkContractedShippingSelectionEntryPoint entryPoint = (BulkContractedShippingSelectionEntryPoint) generatedComponent();
        BulkContractedShippingSelectionFragment fragment = (BulkContractedShippingSelectionFragment) this;
        // getClass() only null-checks the component; no members are injected from it.
        entryPoint.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        BulkContractedShippingSelectionEntryPoint entryPoint = (BulkContractedShippingSelectionEntryPoint) generatedComponent();
        BulkContractedShippingSelectionFragment fragment = (BulkContractedShippingSelectionFragment) this;
        entryPoint.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the Hilt wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final b0.c getDefaultViewModelProviderFactory() {
        // The base factory is wrapped, not replaced, and is passed to the Hilt factory.
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the host context is null and the wrapper was not judged safe;
        // otherwise the same cached wrapper is returned.
        if (super.getContext() == null && !this.contextIsSafe) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            // Judged once when the wrapper is made; later calls change neither field.
            this.contextIsSafe = ContextUtils.isSafe(super.getContext());
        }
    }
}
