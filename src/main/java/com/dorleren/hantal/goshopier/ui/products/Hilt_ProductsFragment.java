/*
 * Base fragment for the products list that supplies its injection component, a wrapped context and
 * a view-model factory. The component manager is built lazily with double-checked locking and
 * serves generatedComponent, which both attach hooks cast to the list's injector. Each onAttach
 * overload creates the context wrapper, then injects once under the injected flag. The Activity
 * overload also verifies that a re-attach names the same activity. getContext and
 * onGetLayoutInflater return FragmentContextWrapper objects, so context lookups and inflated views
 * resolve through this fragment.
 */
package com.dorleren.hantal.goshopier.ui.products;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ContextHelper;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactory;
import unnamed.ProductsFragmentInjector;

public abstract class Hilt_ProductsFragment<V extends BaseViewModel, B extends BindingMapper>
        extends BaseFragment<V, B> implements GeneratedComponentManager {
    /**
     * Lock used only to build componentManager once; volatile makes the new manager visible across
     * threads.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    /**
     * Set from isHiltContext when the wrapper is first built; true keeps getContext from returning
     * null after detach.
     */
    public boolean disableContext = false;
    /**
     * Guards against running injection twice when both onAttach overloads fire.
     */
    public boolean injected = false;

    public Hilt_ProductsFragment(int layoutResId, Class<V> viewModelClass) {
        super(layoutResId, viewModelClass);
    }

    @Override
    public final Object generatedComponent() {
        // Two checks: the first avoids the lock once the manager exists, the second stops a racing
        // thread from creating another.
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
    public final b0.c getDefaultViewModelProviderFactory() {
        // HiltViewModelFactory receives the superclass default factory along with this fragment.
        return HiltViewModelFactory.createFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final Context getContext() {
        // Example: detached with disableContext false returns null; once attached, the first call
        // builds the wrapper and later calls return that same object.
        if (super.getContext() == null && !disableContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    public final void initContextWrapper() {
        // The wrapper and disableContext are decided by the first call only and are not rebuilt
        // here.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            disableContext = ContextHelper.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Tells the fragment framework onAttach was called, while skipping the superclass Activity
        // overload.
        mCalled = true;
        FragmentContextWrapper wrapper = contextWrapper;
        // With no wrapper yet this is a first attach; otherwise the wrapper's activity must match
        // or the state check fails.
        FormatUtils2.checkState(
                wrapper == null || FragmentComponentManager.getActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ProductsFragmentInjector injector =
                    (ProductsFragmentInjector) generatedComponent();
            ProductsFragment productsFragment =
                    (ProductsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass may call the Activity overload from here, so injection may already be
        // done and the flag skips it.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ProductsFragmentInjector injector =
                    (ProductsFragmentInjector) generatedComponent();
            ProductsFragment productsFragment =
                    (ProductsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a new wrapper, so inflated views see this
        // fragment's context.
        return inflater.cloneInContext(
                new FragmentContextWrapper(inflater, this)
        );
    }
}
