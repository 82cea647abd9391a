/*
 * Attaches the batch process fragment to a component from ComponentProvider. On attach it checks
 * that the activity has not changed, creates one ComponentContextWrapper around the base context,
 * then casts the result of generatedComponent once. The context, the layout inflater and the
 * default ViewModel factory are all replaced by wrapped versions. Both onAttach overloads and
 * getContext share the wrapper and flags, which are set once and never cleared.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BatchProcessInjector;
import unnamed.BindingMapper;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ComponentProvider;
import unnamed.ContextUtils;
import unnamed.FactoryWrappers;
import unnamed.FormatUtils2;

public abstract class Hilt_BatchProcessFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements ComponentProvider {
    public ComponentContextWrapper componentContextWrapper;
    /**
     * volatile, so the unlocked read in generatedComponent sees a completely built manager made by
     * another thread.
     */
    public volatile ComponentManager generatedComponentManager;
    public boolean injected;
    public final Object componentLock = new Object();
    /**
     * Set only inside ensureInjected together with the wrapper, so true here means the wrapper
     * already exists.
     */
    public boolean hasInjectedContext = false;

    public Hilt_BatchProcessFragment(int layoutId, Class<VM> klass) {
        super(layoutId, klass);
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.W = true;
        ComponentContextWrapper componentContextWrapper = this.componentContextWrapper;
        // True on the first attach, when no wrapper exists yet, or when the wrapper's activity is
        // the one now attaching. A different activity fails the check.
        boolean sameActivity = componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity;
        FormatUtils2.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            // Only checks the component and fragment types; nothing is injected here.
            BatchProcessInjector injector = (BatchProcessInjector) generatedComponent();
            BatchProcessFragment fragment = (BatchProcessFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Does nothing if onAttach(Activity) or an earlier attach already created the wrapper.
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            // Only checks the component and fragment types; nothing is injected here.
            BatchProcessInjector injector = (BatchProcessInjector) generatedComponent();
            BatchProcessFragment fragment = (BatchProcessFragment) this;
            injector.getClass();
        }
    }

    public final void ensureInjected() {
        if (this.componentContextWrapper == null) {
            // Built from super.getContext(). Calling this.getContext() here would re-enter
            // ensureInjected and recurse while the wrapper is null.
            this.componentContextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.hasInjectedContext = ContextUtils.isInjectedContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        ensureInjected();
        return this.componentContextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on every call around the parent's inflater, and the cloned
        // inflater hands that wrapper to the views it inflates.
        return superInflater.cloneInContext(new ComponentContextWrapper(superInflater, this));
    }

    @Override // unnamed.ComponentProvider
    public final Object generatedComponent() {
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
        // The parent's default factory is passed with this fragment to FactoryWrappers.wrap. View
        // models obtained without their own factory use the result.
        return FactoryWrappers.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
