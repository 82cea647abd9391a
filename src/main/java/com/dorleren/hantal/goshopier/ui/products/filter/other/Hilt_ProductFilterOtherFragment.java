/*
 * Equips the other-filter fragment with a wrapped context and a lazily created component. Both
 * onAttach overloads first make sure a single FragmentContextWrapper exists around the base
 * context. Only the first attach then obtains the component from generatedComponent, guarded by
 * the injected flag. getContext returns the shared wrapper, onGetLayoutInflater clones each
 * inflater into its own wrapper, and the default ViewModel factory passes through
 * ViewModelFactories.
 */
package com.dorleren.hantal.goshopier.ui.products.filter.other;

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
import unnamed.ProductFilterOtherInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_ProductFilterOtherFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentManager {
    /**
     * Built at most once under componentLock; volatile so readers outside the lock see it fully
     * constructed.
     */
    public volatile ComponentManager generatedComponent;
    public FragmentContextWrapper componentManager;
    /**
     * Recorded when the wrapper is created; when true, getContext still returns the wrapper after
     * the base context has gone null.
     */
    public boolean needsContextFix;
    public final Object componentLock;
    /**
     * Whichever onAttach overload runs first sets this, so the component is fetched once.
     */
    public boolean injected;

    public Hilt_ProductFilterOtherFragment(int id, Class<VM> clazz) {
        super(id, clazz);
        this.needsContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // A null wrapper means this is the first attach and it passes; otherwise the wrapper must
        // unwrap to this same activity, or the check fails with this message.
        FormatUtils2.checkState(componentManager == null || ComponentManager.unwrapActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ProductFilterOtherInjector injector = (ProductFilterOtherInjector) generatedComponent();
            ProductFilterOtherFragment productFilterOtherFragment = (ProductFilterOtherFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ProductFilterOtherInjector injector = (ProductFilterOtherInjector) generatedComponent();
            ProductFilterOtherFragment productFilterOtherFragment = (ProductFilterOtherFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new wrapper rather than reusing componentManager,
        // giving inflated views a context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                // Repeated under the lock so only one of two threads that both saw null creates
                // the manager.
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
        // Example: with no base context and needsContextFix false, null is returned; once the
        // wrapper exists and the base context is present, the wrapper is returned.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Calls super.getContext(), since this class's override would call back into this
            // method and recurse.
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.needsContextFix = ContextFixUtils.needsFix(super.getContext());
        }
    }
}
