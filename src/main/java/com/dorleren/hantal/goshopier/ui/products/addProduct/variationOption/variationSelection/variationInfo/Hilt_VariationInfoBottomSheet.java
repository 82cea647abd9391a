/*
 * Adds a dependency component to the base bottom sheet dialog. Attaching wraps the host context in
 * a ComponentContextWrapper, and the first attach fetches the component as a
 * VariationInfoEntryPoint. That wrapper is what getContext returns and what layout inflation uses,
 * while the default ViewModel factory is routed through ViewModelFactoryHelper. The
 * ComponentManager appears lazily, under componentLock.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.variationInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponentHolder;
import unnamed.VariationInfoEntryPoint;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_VariationInfoBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentHolder {
    /**
     * Built once from the base context and kept; onAttach(Activity) compares a new activity
     * against the one this wrapper resolves to.
     */
    public ComponentContextWrapper componentContext;

    /**
     * Stores ContextUtils.hasContextWrapper for the base context; when true, getContext still
     * returns componentContext after detach.
     */
    public boolean disableGetContext = false;

    /**
     * Checked before and inside the componentLock block, so only one ComponentManager is created
     * even with concurrent callers.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Covers both onAttach overloads, so the component is looked up and cast once per instance.
     */
    public boolean injected = false;

    public Hilt_VariationInfoBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    @Override
    public final void onAttach(Activity activity) {
        // Satisfies the base class's super-call check without calling super.onAttach(Activity).
        this.mCalled = true;
        // The condition is met on a first attach or when reattaching to the same activity.
        FormatUtils2.checkState((componentContext == null ||
                ComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            VariationInfoEntryPoint entryPoint = (VariationInfoEntryPoint) generatedComponent();
            // only checks the component for null
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attaches first so the wrapper is created around a non-null base context.
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            VariationInfoEntryPoint entryPoint = (VariationInfoEntryPoint) generatedComponent();
            // only checks the component for null
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone gives inflated views a ComponentContextWrapper context instead of the
        // inflater's own.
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
        // Pairs this holder with the superclass default factory via ViewModelFactoryHelper, and
        // ViewModelProvider uses the result when no factory is passed.
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; with disableGetContext false this
        // returns null, and with it true the existing wrapper is returned.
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
