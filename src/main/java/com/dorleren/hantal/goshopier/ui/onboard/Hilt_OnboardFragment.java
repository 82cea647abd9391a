/*
 * Base class for OnboardFragment that gives each instance its own component and a wrapped context,
 * and sends the fragment's context, layout inflater and default ViewModel factory through them.
 * generatedComponent creates one ComponentManager under a lock on first use, and
 * initComponentContext wraps the base context once in a ComponentContextWrapper. Both onAttach
 * overloads set up that wrapper and then look up the component as OnboardFragmentEntryPoint. The
 * injectionDone flag keeps that lookup to one run per instance. The type parameters and
 * constructor arguments go straight to BaseFragment.
 */
package com.dorleren.hantal.goshopier.ui.onboard;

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
import unnamed.ContextHelper;
import unnamed.DefaultViewModelFactoryHelper;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponentManager;
import unnamed.OnboardFragmentEntryPoint;

public abstract class Hilt_OnboardFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentManager {
    /**
     * Volatile so that a manager set inside the lock is seen by threads that read the field
     * outside it in generatedComponent.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public ComponentContextWrapper componentContext;
    /**
     * Holds ContextHelper.hasHiltContext of the base context at the moment the wrapper was built;
     * when true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean contextReady = false;
    /**
     * Set before the lookup in either onAttach and never reset, so the lookup runs once per
     * instance, even across re-attaches.
     */
    public boolean injectionDone = false;

    public Hilt_OnboardFragment(int layoutId, Class<VM> vmClass) {
        super(layoutId, vmClass);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unsynchronized read skips the lock once a manager exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach; on a later attach, the activity behind the stored wrapper must
        // be the same instance as the one attaching now.
        boolean sameActivity = componentContext == null || ComponentManager.unwrapActivity(componentContext) == activity;
        FormatUtils2.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Does nothing if the wrapper already exists, so a re-attach keeps the first wrapper.
        initComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // The component is cast to the entry point interface; a component that doesn't
            // implement it throws ClassCastException here.
            OnboardFragmentEntryPoint entryPoint = (OnboardFragmentEntryPoint) generatedComponent();
            OnboardFragment fragment = (OnboardFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The AndroidX base calls onAttach(Activity) from here when the host has an activity, so
        // the block below may already have run; injectionDone then skips it.
        super.onAttach(context);
        initComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            OnboardFragmentEntryPoint entryPoint = (OnboardFragmentEntryPoint) generatedComponent();
            OnboardFragment fragment = (OnboardFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parent = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh ComponentContextWrapper from the parent inflater and this
        // fragment, so views inflated through the returned clone get that wrapper as their
        // context.
        return parent.cloneInContext(new ComponentContextWrapper(parent, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactoryHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, the base context is null and contextReady is false, so null is returned.
        // After a detach with contextReady true, the cached wrapper is still returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            contextReady = ContextHelper.hasHiltContext(super.getContext());
        }
    }
}
