/*
 * Adds a dependency component to the base bottom sheet dialog. On attach it wraps the host context
 * and performs the GroupByVariationEntryPoint lookup one time. The wrapper then serves getContext
 * and layout inflation, and this holder is passed into the default ViewModel factory. The
 * ComponentManager is lazily created with double-checked locking on componentLock.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.groupByVariation;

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
import unnamed.GroupByVariationEntryPoint;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_GroupByVariationBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentHolder {
    /**
     * Created from the base context on first need and kept, so a second attach is checked against
     * the activity of this first wrapper.
     */
    public ComponentContextWrapper componentContext;

    /**
     * Taken from ContextUtils.hasContextWrapper on the base context; when true, getContext returns
     * the wrapper even with no base context.
     */
    public boolean disableGetContext = false;

    /**
     * The volatile field and componentLock ensure concurrent first calls to generatedComponent
     * create a single manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads so the entry-point lookup is done once, by whichever
     * overload runs first.
     */
    public boolean injected = false;

    public Hilt_GroupByVariationBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets the base class's super-call flag directly; super.onAttach(Activity) is not invoked.
        this.mCalled = true;
        // Holds on the first attach, or when the existing wrapper resolves to the same activity.
        FormatUtils2.checkState((componentContext == null ||
                ComponentManager.findActivity(componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            GroupByVariationEntryPoint entryPoint = (GroupByVariationEntryPoint) generatedComponent();
            // only checks the component for null
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Running super first gives ensureComponentContext a non-null base context to wrap.
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            GroupByVariationEntryPoint entryPoint = (GroupByVariationEntryPoint) generatedComponent();
            // only checks the component for null
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this sheet receive a ComponentContextWrapper rather than the raw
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
        // ViewModelFactoryHelper receives this holder and the superclass default factory;
        // ViewModelProvider uses its result when no factory is given.
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; this returns null if
        // disableGetContext is false, otherwise the attach-time wrapper.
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
