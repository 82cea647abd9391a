/*
 * Binds a tab fragment base to a lazily built component and a ComponentContextWrapper around its
 * host context. onAttach runs the superclass first, then builds the wrapper once, and in the
 * Activity overload refuses a reattach to a different activity. A one-time fetch then casts the
 * component and this instance to the expected types. getContext and the layout inflater hand out
 * wrapped contexts, and the default view-model factory is replaced through
 * ViewModelFactoryProvider.
 */
package com.dorleren.hantal.goshopier.ui.collections.collectionDetail.tab;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.CollectionDetailTabFragmentComponent;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponentOwner;
import unnamed.LayoutBinding;
import unnamed.ViewModelFactoryProvider;

/**
 * Base for CollectionDetailTabFragment, which passes its layout and view model class up; the
 * onAttach casts require that subclass.
 */
public abstract class Hilt_CollectionDetailTabFragment<VM extends BaseViewModel , DB extends LayoutBinding> extends BaseFragment<VM, DB> implements GeneratedComponentOwner {
    /**
     * Assigned once and kept across detach; onAttach(Activity) checks that a new activity matches
     * the one it wraps.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Becomes true when the first host context is an activity, which lets getContext return the
     * stored wrapper after super.getContext() is null.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so the unsynchronized null check in generatedComponent can trust a non-null value.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock;

    /**
     * Ensures the component fetch happens once per instance across both onAttach overloads.
     */
    public boolean injected;

    public Hilt_CollectionDetailTabFragment(int layoutId, Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
        disableGetContextFix = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = componentContext;
        // Example: a first attach to activity A passes because no wrapper exists yet; a later
        // attach to activity B fails because the wrapper still holds A.
        FormatUtils2.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Comes after super.onAttach because it reads super.getContext() to build the wrapper and
        // set the flag.
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the component is only checked for presence.
            CollectionDetailTabFragmentComponent component = (CollectionDetailTabFragmentComponent) generatedComponent();
            // Both casts throw for any other subclass or component type.
            CollectionDetailTabFragment fragment = (CollectionDetailTabFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // No reattach check on this path; if the Activity overload already ran, injected is true
        // and the block is skipped.
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the component is only checked for presence.
            CollectionDetailTabFragmentComponent component = (CollectionDetailTabFragmentComponent) generatedComponent();
            CollectionDetailTabFragment fragment = (CollectionDetailTabFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see a wrapper of the superclass inflater and this
        // fragment as their context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second test inside the lock keeps concurrent first calls
        // from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager((GeneratedComponentOwner)this);
                }
            }
        }
        // Each call asks the manager again; nothing is cached in this class.
        return componentManager.get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Supplies this fragment and the superclass default factory to ViewModelFactoryProvider.
        return ViewModelFactoryProvider.provide(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With the flag false no wrapper has been built yet, so a null super context yields null
        // here rather than a wrapper built around null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return (Context)componentContext;
    }

    public final void initComponentContext() {
        // Later calls leave both the wrapper and the flag as first set.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.isActivityContext(super.getContext());
        }
    }
}
