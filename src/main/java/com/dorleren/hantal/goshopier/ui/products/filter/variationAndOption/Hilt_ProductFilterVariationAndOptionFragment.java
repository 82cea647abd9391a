package com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentOwner;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentHolder;
import unnamed.HiltContexts;
import unnamed.ProductFilterVariationAndOptionInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_ProductFilterVariationAndOptionFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements ComponentOwner {
    public ComponentContextWrapper componentContext;

    public boolean isHiltContext;

    public volatile FragmentComponentHolder componentManager;

    public final Object componentLock;

    public boolean isInjected;

    public Hilt_ProductFilterVariationAndOptionFragment(int contentLayoutId, Class<VM> vmClass) {
        super(contentLayoutId, vmClass);
        isHiltContext = false;
        componentLock = new Object();
        isInjected = false;
    }

    @Override
    public final void I(Activity activity) {
        W = true;
        ComponentContextWrapper contextWrapper = componentContext;
        FormatUtils2.checkState((contextWrapper == null) || (FragmentComponentHolder.activityOf(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!isInjected) {
            isInjected = true;
            ProductFilterVariationAndOptionInjector generatedComponent = (ProductFilterVariationAndOptionInjector) component();
            ProductFilterVariationAndOptionFragment prodFilteOptAndVarFragment = (ProductFilterVariationAndOptionFragment) this;
            generatedComponent.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        ensureComponentContext();
        if (!isInjected) {
            isInjected = true;
            ProductFilterVariationAndOptionInjector generatedComponent = (ProductFilterVariationAndOptionInjector) component();
            ProductFilterVariationAndOptionFragment prodFilteOptAndVarFragment = (ProductFilterVariationAndOptionFragment) this;
            generatedComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object component() {
        // Double-checked locking: the volatile read skips the lock once a holder exists, and the
        // inner test stops two threads that both saw null from building two holders.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final b0.c b() {
        return ViewModelFactories.fragmentFactory(this, super.b());
    }

    @Override
    public final Context o() {
        // Example: on a first call with super.o() null, isHiltContext is still false, so null
        // comes back and no wrapper is made; once a wrapper exists with isHiltContext true, it is
        // returned even if super.o() is null.
        if (super.o() == null && !isHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.o(), this);
            isHiltContext = HiltContexts.isHiltContext(super.o());
        }
    }
}
