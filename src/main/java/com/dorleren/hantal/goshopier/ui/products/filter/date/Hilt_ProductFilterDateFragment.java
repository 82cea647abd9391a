/*
 * Gives the date filter fragment a wrapped context and a component that is created on demand.
 * ensureComponentManager runs at the start of each onAttach overload and builds a single
 * FragmentContextWrapper. Whichever overload runs first then fetches the component through
 * generatedComponent. getContext returns that cached wrapper, onGetLayoutInflater clones the
 * inflater into a fresh wrapper, and ViewModelFactories wraps the default ViewModel factory.
 */
package com.dorleren.hantal.goshopier.ui.products.filter.date;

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
import unnamed.ProductFilterDateInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_ProductFilterDateFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentManager {
    /**
     * Volatile so that, once the lock has published the manager, the null check outside the lock
     * sees it complete.
     */
    public volatile ComponentManager generatedComponent;
    public FragmentContextWrapper componentManager;
    /**
     * Fixed when the wrapper is first built; if true, getContext returns the wrapper even once the
     * base context has become null.
     */
    public boolean needsContextFix;
    public final Object componentLock;
    /**
     * Keeps the two onAttach overloads from fetching the component twice.
     */
    public boolean injected;

    public Hilt_ProductFilterDateFragment(int id, Class<VM> clazz) {
        super(id, clazz);
        this.needsContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // Passes on the first attach, while the wrapper is null, and on a reattach to the same
        // activity; any other activity makes the check fail with this message.
        FormatUtils2.checkState(componentManager == null || ComponentManager.unwrapActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ProductFilterDateInjector injector = (ProductFilterDateInjector) generatedComponent();
            ProductFilterDateFragment productFilterDateFragment = (ProductFilterDateFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ProductFilterDateInjector injector = (ProductFilterDateInjector) generatedComponent();
            ProductFilterDateFragment productFilterDateFragment = (ProductFilterDateFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built per call from the inflater, not from the cached componentManager,
        // so inflated views get a context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                // Second check inside the lock stops two racing threads from each creating a
                // manager.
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
        // Returns null only when there is no base context and no fix is needed; otherwise the
        // wrapper is built if absent and returned.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Reads super.getContext() because calling this class's getContext here would loop
            // back into this method.
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.needsContextFix = ContextFixUtils.needsFix(super.getContext());
        }
    }
}
