/*
 * Connects the base fragment to a dependency component. During attach it wraps the host context
 * and, on the first attach only, looks up the component as a VariationFilterSelectionEntryPoint.
 * Afterwards getContext, the layout inflater and the default ViewModel factory all go through that
 * wrapper or this holder. generatedComponent creates the ComponentManager lazily, guarded by
 * componentLock.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.variationSelection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponentHolder;
import unnamed.VariationFilterSelectionEntryPoint;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_VariationFilterSelectionFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentHolder {
    /**
     * Made once by ensureComponentContext and not cleared, so reattaching to another activity
     * fails the state check in onAttach(Activity).
     */
    public ComponentContextWrapper componentContext;

    /**
     * Holds the ContextUtils.hasContextWrapper result for the base context; when true, getContext
     * skips its null return after detach.
     */
    public boolean disableGetContext = false;

    /**
     * With componentLock, the volatile read lets generatedComponent skip locking once the manager
     * exists while still building only one.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * One flag for both onAttach overloads, so the component is fetched and cast once per
     * instance.
     */
    public boolean injected = false;

    public Hilt_VariationFilterSelectionFragment(int contentLayoutId, Class<VM> vmClass) {
        super(contentLayoutId, vmClass);
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the callback as handled for the base class's super-call check instead of calling
        // super.onAttach(Activity).
        this.mCalled = true;
        // Passes when no wrapper exists yet, or when the wrapper's activity equals the one now
        // attaching.
        FormatUtils2.checkState((componentContext == null ||
                ComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            VariationFilterSelectionEntryPoint entryPoint = (VariationFilterSelectionEntryPoint) generatedComponent();
            // only checks the component for null
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass must attach first, otherwise super.getContext() would be null inside
        // ensureComponentContext.
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            VariationFilterSelectionEntryPoint entryPoint = (VariationFilterSelectionEntryPoint) generatedComponent();
            // only checks the component for null
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater hands views a ComponentContextWrapper, so inflation sees this
        // fragment's component context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Builds the default factory through ViewModelFactoryHelper from this holder and the
        // superclass factory; ViewModelProvider falls back to it when none is supplied.
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() returns null; with disableGetContext false the
        // result is null, and with it true the attach-time wrapper comes back.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext =
                    new ComponentContextWrapper(super.getContext(), this);
            disableGetContext = ContextUtils.hasContextWrapper(super.getContext());
        }
    }
}
