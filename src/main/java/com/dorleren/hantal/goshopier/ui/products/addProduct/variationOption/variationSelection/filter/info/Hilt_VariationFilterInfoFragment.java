/*
 * Gives the base fragment a dependency component. Attaching creates a ComponentContextWrapper
 * around the host context, then looks the component up once and casts it to
 * VariationFilterInfoEntryPoint. The same wrapper is returned by getContext, cloned into the
 * layout inflater, and accompanies a wrapped default ViewModel factory. The ComponentManager is
 * built lazily under componentLock.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.info;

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
import unnamed.VariationFilterInfoEntryPoint;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_VariationFilterInfoFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentHolder {
    /**
     * Built from the base context on first need and kept afterwards; onAttach(Activity) compares
     * its activity with any new one.
     */
    public ComponentContextWrapper componentContext;

    /**
     * Records ContextUtils.hasContextWrapper for the base context; true lets getContext return the
     * wrapper once the base context is gone.
     */
    public boolean disableGetContext = false;

    /**
     * Read without the lock first; componentLock plus volatile ensure only one ComponentManager is
     * created under concurrent access.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before the lookup and shared by both onAttach overloads, so the entry-point cast happens
     * only once.
     */
    public boolean injected = false;

    public Hilt_VariationFilterInfoFragment(int contentLayoutId, Class<VM> vmClass) {
        super(contentLayoutId, vmClass);
    }

    @Override
    public final void onAttach(Activity activity) {
        // Satisfies the base class's super-call check without invoking super.onAttach(Activity).
        this.mCalled = true;
        // True only for a first attach or a reattach to the same activity the existing wrapper
        // resolves to.
        FormatUtils2.checkState((componentContext == null ||
                ComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            VariationFilterInfoEntryPoint entryPoint = (VariationFilterInfoEntryPoint) generatedComponent();
            // only checks the component for null
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run before ensureComponentContext so the wrapper is built around a
        // non-null base context.
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            VariationFilterInfoEntryPoint entryPoint = (VariationFilterInfoEntryPoint) generatedComponent();
            // only checks the component for null
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a ComponentContextWrapper as their context instead of the plain
        // inflater context.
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
        // Combines this fragment with the superclass default factory via ViewModelFactoryHelper;
        // ViewModelProvider uses the result when no factory is passed.
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: once detached, super.getContext() is null; this returns null unless
        // disableGetContext is true, in which case the earlier wrapper is returned.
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
