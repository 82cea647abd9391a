/*
 * Provides the price filter fragment with a wrapped context and an on-demand component. Each
 * onAttach overload calls ensureComponentManager, which creates one FragmentContextWrapper around
 * the base context. The first attach then retrieves the component through generatedComponent, and
 * the injected flag stops a repeat. getContext returns the cached wrapper, onGetLayoutInflater
 * wraps each inflater anew, and the default ViewModel factory is handed to ViewModelFactories.
 */
package com.dorleren.hantal.goshopier.ui.products.filter.price;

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
import unnamed.ProductFilterPriceInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_ProductFilterPriceFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentManager {
    /**
     * Created once under componentLock; the volatile write makes the finished manager visible to
     * the unlocked null check.
     */
    public volatile ComponentManager generatedComponent;
    public FragmentContextWrapper componentManager;
    /**
     * Taken from the base context when the wrapper is made; if true, getContext returns the
     * wrapper even when the base context is null.
     */
    public boolean needsContextFix;
    public final Object componentLock;
    /**
     * Prevents the second onAttach overload from fetching the component again.
     */
    public boolean injected;

    public Hilt_ProductFilterPriceFragment(int id, Class<VM> clazz) {
        super(id, clazz);
        this.needsContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // On the first attach the wrapper is null and the check passes; on a later attach it must
        // unwrap to this same activity, or the check fails with this message.
        FormatUtils2.checkState(componentManager == null || ComponentManager.unwrapActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ProductFilterPriceInjector injector = (ProductFilterPriceInjector) generatedComponent();
            ProductFilterPriceFragment productFilterPriceFragment = (ProductFilterPriceFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ProductFilterPriceInjector injector = (ProductFilterPriceInjector) generatedComponent();
            ProductFilterPriceFragment productFilterPriceFragment = (ProductFilterPriceFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made per call from the inflater, not the cached componentManager, so
        // inflated views carry a context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock so two threads that both saw null cannot both
                // create a manager.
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
        // Returns null only if the base context is missing and no fix was flagged; otherwise it
        // builds the wrapper when needed and returns it.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Goes through super.getContext() because this class's getContext would re-enter this
            // method and recurse.
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.needsContextFix = ContextFixUtils.needsFix(super.getContext());
        }
    }
}
