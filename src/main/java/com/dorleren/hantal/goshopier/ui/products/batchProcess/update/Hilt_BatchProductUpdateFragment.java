/*
 * Gives the batch product update fragment a component-backed context. Either onAttach overload
 * creates a single ComponentContextWrapper from the base context and, once, casts the component
 * from generatedComponent to the update injector type. getContext and onGetLayoutInflater return
 * wrapped contexts, and FactoryWrappers wraps the default ViewModel factory. All state lives in
 * the public fields, filled lazily and never reset.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BatchProductUpdateInjector;
import unnamed.BindingMapper;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ComponentProvider;
import unnamed.ContextUtils;
import unnamed.FactoryWrappers;
import unnamed.FormatUtils2;

public abstract class Hilt_BatchProductUpdateFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements ComponentProvider {
    /**
     * Null until the first attach, or until a getContext call passes its null check. After that,
     * getContext returns this same object every time.
     */
    public ComponentContextWrapper componentContextWrapper;
    public volatile ComponentManager generatedComponentManager;
    /**
     * Guards the one-time component lookup; both onAttach overloads test and set it.
     */
    public boolean injected;
    public final Object componentLock = new Object();
    public boolean hasInjectedContext = false;

    public Hilt_BatchProductUpdateFragment(int layoutId, Class<VM> klass) {
        super(layoutId, klass);
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.W = true;
        ComponentContextWrapper componentContextWrapper = this.componentContextWrapper;
        // Example: attached first to activity A, later to activity B. findActivity on the wrapper
        // yields A, not B, so checkState receives false.
        boolean sameActivity = componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity;
        FormatUtils2.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            // Only checks the component and fragment types; nothing is injected here.
            BatchProductUpdateInjector injector = (BatchProductUpdateInjector) generatedComponent();
            BatchProductUpdateFragment fragment = (BatchProductUpdateFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        // The flag flips before the casts, so even if a cast fails, a later attach does not retry
        // it.
        if (!this.injected) {
            this.injected = true;
            // Only checks the component and fragment types; nothing is injected here.
            BatchProductUpdateInjector injector = (BatchProductUpdateInjector) generatedComponent();
            BatchProductUpdateFragment fragment = (BatchProductUpdateFragment) this;
            injector.getClass();
        }
    }

    public final void ensureInjected() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new ComponentContextWrapper(super.getContext(), this);
            // Recorded once, from the same base context the wrapper wraps; later context changes
            // do not update it.
            this.hasInjectedContext = ContextUtils.isInjectedContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and it was never an injected one. If
        // hasInjectedContext is true, the wrapper already exists.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        ensureInjected();
        return this.componentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return superInflater.cloneInContext(new ComponentContextWrapper(superInflater, this));
    }

    @Override // unnamed.ComponentProvider
    public final Object generatedComponent() {
        // The outer null check skips the lock on later calls, and the inner one under
        // componentLock keeps the manager to a single instance.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FactoryWrappers.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
