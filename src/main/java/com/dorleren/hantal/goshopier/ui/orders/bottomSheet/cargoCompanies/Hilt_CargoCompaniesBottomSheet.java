/*
 * Adds Hilt support to the cargo companies bottom sheet by wrapping the host context, creating the
 * fragment component on demand and using the Hilt view model factory. Both onAttach variants build
 * the wrapper first. Only on the first attach do they set injected and fetch the component as
 * CargoCompaniesEntryPoint. componentContext and generatedComponentManager are shared by
 * getContext, the layout inflater and generatedComponent.
 */
package com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCompanies;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.CargoCompaniesEntryPoint;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponent;
import unnamed.HiltContextWrapper;
import unnamed.HiltViewModelFactory;

public abstract class Hilt_CargoCompaniesBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements GeneratedComponent {
    public HiltContextWrapper componentContext;
    public boolean contextIsSafe = false;
    /**
     * Volatile so a manager created inside the lock in generatedComponent is seen fully built by
     * other threads reading it without the lock.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_CargoCompaniesBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    @Override
    public final void onAttach(Activity activity) {
        // Without a super call here, mCalled is set directly so the fragment framework's
        // super-was-called check still passes.
        this.mCalled = true;
        HiltContextWrapper contextWrapper = this.componentContext;
        // Throws when an existing wrapper belongs to another activity, which means this sheet
        // instance was kept and attached again elsewhere.
        FormatUtils2.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CargoCompaniesEntryPoint entryPoint = (CargoCompaniesEntryPoint) generatedComponent();
        CargoCompaniesBottomSheet sheet = (CargoCompaniesBottomSheet) this;
        // Only a null check via getClass(); nothing is assigned from the entry point.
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
        CargoCompaniesEntryPoint entryPoint = (CargoCompaniesEntryPoint) generatedComponent();
        CargoCompaniesBottomSheet sheet = (CargoCompaniesBottomSheet) this;
        entryPoint.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the Hilt wrapper, so inflated views see it as their context.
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
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null is returned only if the host context is gone and the wrapper was never judged safe;
        // otherwise the cached wrapper is returned.
        if (super.getContext() == null && !this.contextIsSafe) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            // Set once alongside the wrapper; repeated calls keep both values.
            this.contextIsSafe = ContextUtils.isSafe(super.getContext());
        }
    }
}
