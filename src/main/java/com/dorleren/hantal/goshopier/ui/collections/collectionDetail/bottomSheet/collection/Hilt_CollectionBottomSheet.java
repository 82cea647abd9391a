/*
 * Gives a bottom-sheet dialog base a lazily built component and a ComponentContextWrapper over its
 * host context. onAttach first runs the superclass, then creates the wrapper once, and for the
 * Activity overload rejects a reattach to a different activity. The first attach also fetches the
 * component, casting it and this instance to the expected types. getContext, the layout inflater
 * and the default view-model factory all hand out wrapped or provider-built objects.
 */
package com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.collection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.CollectionBottomSheetComponent;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponentOwner;
import unnamed.LayoutBinding;
import unnamed.ViewModelFactoryProvider;

/**
 * Base for CollectionBottomSheet, which passes its layout and view model class up; the onAttach
 * casts require the instance to be a CollectionBottomSheet.
 */
public abstract class Hilt_CollectionBottomSheet<V extends BaseViewModel, B extends LayoutBinding> extends BaseBottomSheetDialog<V,B> implements GeneratedComponentOwner
{
    /**
     * Set only by initComponentContext and kept for the life of the instance; onAttach(Activity)
     * compares the new activity against it.
     */
    public ComponentContextWrapper componentContext;

    /**
     * True when the first host context was an activity; then getContext returns the stored wrapper
     * even once super.getContext() is null.
     */
    public boolean disableGetContextFix = false;

    /**
     * volatile, so the unlocked read in generatedComponent never sees a partly built manager.
     */
    public volatile ComponentManager componentManager;

    /**
     * Dedicated lock object for creating componentManager.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Shared by both onAttach overloads so the component is fetched at most once per instance.
     */
    public boolean injected = false;

    public Hilt_CollectionBottomSheet(int layoutId, Class<V> viewModelClass)
    {
        super(layoutId, viewModelClass);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.componentContext;
        // Example: first attach to activity A leaves the wrapper null, so the check passes; a
        // later attach to activity B finds a wrapper around A and fails with this message.
        FormatUtils2.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so super.getContext() is already set when the wrapper and flag
        // are derived from it.
        initComponentContext();

        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component is only checked for presence.
            CollectionBottomSheetComponent component = (CollectionBottomSheetComponent) generatedComponent();
            // These casts throw a ClassCastException unless the component is a
            // CollectionBottomSheetComponent and this is a CollectionBottomSheet.
            CollectionBottomSheet sheet = (CollectionBottomSheet) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload skips the same-activity check; if the Activity overload has already run,
        // the injected flag makes the block below a no-op.
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component is only checked for presence.
            CollectionBottomSheetComponent component = (CollectionBottomSheetComponent) generatedComponent();
            CollectionBottomSheet sheet = (CollectionBottomSheet) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        ComponentContextWrapper contextWrapper = new ComponentContextWrapper(layoutInflater, this);
        // The clone carries a new wrapper around the superclass inflater and this dialog, so views
        // it inflates see that wrapper as their context.
        return layoutInflater.cloneInContext((Context)contextWrapper);
    }


    @Override
    public final Object generatedComponent() {
        // Outer check avoids the lock once built; the inner check under the lock keeps two threads
        // from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = new ComponentManager(this);
            }
        }
        // Calls get() every time rather than storing the component here.
        return this.componentManager.get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory and this dialog go to ViewModelFactoryProvider, and its
        // result replaces the default.
        return ViewModelFactoryProvider.provide(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Because the flag is set only alongside the wrapper, a false flag with a null super
        // context means no wrapper exists, and null is returned instead of building one.
        if (super.getContext() == null && !this.disableGetContextFix)
            return null;
        initComponentContext();
        return (Context)this.componentContext;
    }

    public final void initComponentContext() {
        // Only the first call with no wrapper does any work, so later contexts never change the
        // wrapper or the flag.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.isActivityContext(super.getContext());
        }
    }
}
