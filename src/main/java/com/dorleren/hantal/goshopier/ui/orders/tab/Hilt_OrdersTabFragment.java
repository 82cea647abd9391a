/*
 * Base class for the orders-tab fragment that attaches it to a per-fragment component and serves a
 * wrapper in place of its base context. Control enters through either onAttach overload, which
 * calls inject to build the wrapper once. Then, guarded by the injected flag, it casts the
 * component and this instance to their concrete types. generatedComponent creates its manager
 * lazily with double-checked locking, and getContext, onGetLayoutInflater and the view-model
 * factory go through the wrapper or ViewModelFactories.
 */
package com.dorleren.hantal.goshopier.ui.orders.tab;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.ContextChecker;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.OrdersTabFragmentComponent;
import unnamed.ViewHolder;
import unnamed.ViewModelFactories;

public abstract class Hilt_OrdersTabFragment<VM extends BaseViewModel, DB extends ViewHolder>
        extends BaseFragment<VM, DB> implements GeneratedComponentManager {
    /**
     * Component manager of this fragment, created lazily in {@link #generatedComponent()}.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Context wrapper returned by {@link #getContext()}; null until first created.
     */
    public FragmentContextWrapper componentContext;

    /**
     * Records whether the base context passed ContextChecker at the moment the wrapper was built.
     */
    public boolean parentIsHiltContext = false;
    public final Object componentLock = new Object();
    /**
     * Guards the casting block in both onAttach overloads, so a second attach skips it.
     */
    public boolean injected = false;

    public Hilt_OrdersTabFragment(int layoutId, Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    @Override
    public final void onAttach(Activity activity) {
        W = true;
        FragmentContextWrapper wrappedContext = componentContext;
        FormatUtils2.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Runs after the check, so the check sees the wrapper from any earlier attach.
        inject();
        if (!this.injected) {
            this.injected = true;
            // Checks the component and fragment types.
            OrdersTabFragmentComponent component = (OrdersTabFragmentComponent) generatedComponent();
            OrdersTabFragment fragment = (OrdersTabFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            // Checks the component and fragment types.
            OrdersTabFragmentComponent component = (OrdersTabFragmentComponent) generatedComponent();
            OrdersTabFragment fragment = (OrdersTabFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through the clone uses a fresh wrapper built around the original inflater.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazy creation for several threads: componentManager is volatile and is rechecked inside
        // the lock, so racing callers assign one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before the first attach this returns null. After it, it returns the wrapper, which stays
        // available once the base context is null if the flag was set.
        if (super.getContext() == null && !parentIsHiltContext) {
            return null;
        }
        inject();
        return componentContext;
    }

    /**
     * Creates the component context wrapper on first call. Idempotent.
     */
    public final void inject() {
        // Because of the null test, later calls keep the first wrapper even if the base context
        // changes.
        if (componentContext == null) {
            componentContext = new FragmentContextWrapper(super.getContext(), this);
            parentIsHiltContext = ContextChecker.isHiltContext(super.getContext());
        }
    }
}
