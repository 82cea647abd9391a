/*
 * Adds dependency-injection setup to a BaseFragment subclass whose layout and view-model class
 * come from the constructor. On first attach, injectIfNeeded creates a ContextWrapper over the
 * base context and this fragment, and the injected flag makes the component fetch from the
 * on-demand ComponentManager run only once. getContext and onGetLayoutInflater return or use that
 * wrapper, and getDefaultViewModelProviderFactory wraps the base factory with ViewModelFactories.
 * These fields are never reset in the shown code.
 */
package com.dorleren.hantal.goshopier.ui.collections;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.CollectionsComponent;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.ContextWrapper;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponentManager;
import unnamed.ViewModelFactories;

public abstract class Hilt_CollectionsFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    public boolean disableGetContext;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_CollectionsFragment(int layoutId, Class<VM> cls) {
        super(layoutId, cls);
        disableGetContext = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Body of the base onAttach(Activity)
        mCalled = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Since the wrapper is kept across attaches, a repeat attach is accepted only for the same
        // activity; the first attach always passes.
        FormatUtils2.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // Null check on the component; the injection itself is empty
            ((CollectionsComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((CollectionsComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a ContextWrapper over the original inflater and this
        // fragment.
        return onGetLayoutInflater.cloneInContext(new ContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates the manager once; the volatile field lets later callers
        // skip the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null while detached unless disableGetContext is true, which returns the wrapper cached
        // from an earlier attach.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ContextWrapper(context, this);
            // Read a single time from the base context seen at first injection.
            disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }
}
