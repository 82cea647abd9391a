package com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase;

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
import unnamed.SortProductsInShowcaseInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_SortProductsInShowcaseFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements ComponentOwner {
    public ComponentContextWrapper componentContext;

    public boolean isHiltContext;

    /**
     * Stays null until component() first runs; after that it is never replaced.
     */
    public volatile FragmentComponentHolder componentManager;

    public final Object componentLock;

    public boolean isInjected;

    public Hilt_SortProductsInShowcaseFragment(int contentLayoutId, Class<VM> vmClass) {
        super(contentLayoutId, vmClass);
        isHiltContext = false;
        componentLock = new Object();
        isInjected = false;
    }

    @Override
    public final void I(Activity activity) {
        W = true;
        ComponentContextWrapper contextWrapper = componentContext;
        // Example: a first call finds componentContext null and passes; a later call whose
        // activity differs from the stored wrapper's fails.
        FormatUtils2.checkState((contextWrapper == null) || (FragmentComponentHolder.activityOf(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!isInjected) {
            isInjected = true;
            SortProductsInShowcaseInjector generatedComponent = (SortProductsInShowcaseInjector) component();
            SortProductsInShowcaseFragment sortProductsFragment = (SortProductsInShowcaseFragment) this;
            generatedComponent.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        ensureComponentContext();
        if (!isInjected) {
            isInjected = true;
            SortProductsInShowcaseInjector generatedComponent = (SortProductsInShowcaseInjector) component();
            SortProductsInShowcaseFragment sortProductsFragment = (SortProductsInShowcaseFragment) this;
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
        // The test is repeated inside the synchronized block because another thread may have
        // created the holder between the outer test and acquiring the lock.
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
        // When super.o() is null and isHiltContext is false, null is returned even if a wrapper
        // was made earlier; in every other case the wrapper is built if needed and returned.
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
