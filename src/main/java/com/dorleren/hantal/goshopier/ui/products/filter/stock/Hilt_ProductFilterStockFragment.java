/*
 * Backs the stock filter fragment with a wrapped context and a component built on first use. Both
 * onAttach overloads start by calling ensureComponentManager, which creates a single
 * FragmentContextWrapper. The injected flag then lets only the first attach pull the component
 * from generatedComponent. getContext returns the shared wrapper, onGetLayoutInflater clones each
 * inflater into a fresh wrapper, and ViewModelFactories wraps the default ViewModel factory.
 */
package com.dorleren.hantal.goshopier.ui.products.filter.stock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentManager;
import unnamed.ContextFixUtils;
import unnamed.FormatUtils2;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.ProductFilterStockInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_ProductFilterStockFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentManager {
    /**
     * Lazily assigned under componentLock; volatile so the null check outside the lock never sees
     * a half-built manager.
     */
    public volatile ComponentManager generatedComponent;
    public FragmentContextWrapper componentManager;
    /**
     * Set when the wrapper is first built; while true, getContext returns the wrapper even after
     * the base context turns null.
     */
    public boolean needsContextFix;
    public final Object componentLock;
    /**
     * Ensures only the first of the two onAttach overloads fetches the component.
     */
    public boolean injected;

    public Hilt_ProductFilterStockFragment(int id, Class<VM> clazz) {
        super(id, clazz);
        this.needsContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // Passes when no wrapper exists yet, as on the first attach, or when the wrapper unwraps
        // to this same activity; a different activity makes the check fail with this message.
        FormatUtils2.checkState(componentManager == null || ComponentManager.unwrapActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ProductFilterStockInjector injector = (ProductFilterStockInjector) generatedComponent();
            ProductFilterStockFragment productFilterStockFragment = (ProductFilterStockFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ProductFilterStockInjector injector = (ProductFilterStockInjector) generatedComponent();
            ProductFilterStockFragment productFilterStockFragment = (ProductFilterStockFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater in a new wrapper on every call instead of reusing componentManager,
        // so inflated views get a context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                // Rechecked while holding the lock so racing threads create only one manager.
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: with no base context and needsContextFix false, null comes back; after attach,
        // the cached wrapper is returned.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Uses super.getContext() because this class's getContext would call into this method
            // again and recurse.
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.needsContextFix = ContextFixUtils.needsFix(super.getContext());
        }
    }
}
