/*
 * Attaches a per-instance component and a wrapped context to the bulk discount selection fragment.
 * The first onAttach, through either overload, wraps the host context and asks generatedComponent
 * for the component; the injected flag keeps later attaches from repeating that. The component
 * manager is created lazily with double-checked locking, and getContext returns the stored
 * wrapper. Inflaters and the default view-model factory pass through wrapping helpers, so views
 * and view models made for the fragment see the same setup.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.BulkDiscountSelectionFragmentComponent;
import unnamed.Checks;
import unnamed.ContextUtils;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltContextWrapper;
import unnamed.ViewModelFactoryUtils;

public abstract class Hilt_BulkDiscountSelectionFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentHolder {
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Decided once in ensureComponentManager: true when the host context at that time passes
     * isHiltContext, which lets getContext keep returning the wrapper after the host context turns
     * null.
     */
    public boolean disableGetContextFix;
    public final Object componentLock;
    public boolean injected;

    public HiltContextWrapper componentManager;

    public Hilt_BulkDiscountSelectionFragment(int layoutResId, Class<VM> viewModelClass) {
        super(layoutResId, viewModelClass);
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets the framework's super-called flag directly, since this overload does not call the
        // superclass's Activity overload.
        this.mCalled = true;
        // With a wrapper already made, the activity being attached must be the wrapper's own; a
        // first attach always passes since no wrapper exists yet.
        Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();

        // Injection runs only once per instance
        if (!injected) {
            injected = true;
            BulkDiscountSelectionFragmentComponent component = ((BulkDiscountSelectionFragmentComponent) generatedComponent());
            BulkDiscountSelectionFragment fragment = ((BulkDiscountSelectionFragment) this);
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();

        if (!injected) {
            injected = true;
            BulkDiscountSelectionFragmentComponent component = ((BulkDiscountSelectionFragmentComponent) generatedComponent());
            BulkDiscountSelectionFragment fragment = ((BulkDiscountSelectionFragment) this);
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The manager is created at most once per instance; each call returns what that one
        // manager gives back.
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: before attach the host context is null and disableGetContextFix is still false,
        // so null comes back; after the first attach the wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        ensureComponentManager();

        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new HiltContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.isHiltContext(super.getContext());
        }
    }
}
