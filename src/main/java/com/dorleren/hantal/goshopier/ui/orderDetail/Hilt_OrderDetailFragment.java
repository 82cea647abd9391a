/*
 * Base class for OrderDetailFragment that gives each instance its own component and a wrapped
 * context, and sends the fragment's context, layout inflater and default ViewModel factory through
 * them. generatedComponent creates a single ComponentManager lazily under componentLock.
 * initComponentContext wraps the base context in a ComponentContextWrapper the first time it is
 * needed. Both onAttach overloads create that wrapper and then, once per instance, cast the
 * component to OrderDetailFragmentEntryPoint. The layout id and ViewModel class go straight to
 * BaseFragment.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail;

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
import unnamed.OrderDetailFragmentEntryPoint;

public abstract class Hilt_OrderDetailFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentManager {
    /**
     * Volatile so that the manager written inside the lock is visible to the lock-free read at the
     * top of generatedComponent.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public ComponentContextWrapper componentContext;
    /**
     * Set from ContextHelper.hasHiltContext when the wrapper is built; when true, getContext still
     * returns the wrapper after the base context turns null.
     */
    public boolean contextReady = false;
    /**
     * Set before the lookup and never cleared, so repeated attaches skip it.
     */
    public boolean injectionDone = false;

    public Hilt_OrderDetailFragment(int layoutId, Class<VM> vmClass) {
        super(layoutId, vmClass);
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids locking once a manager exists; the inner check stops two racing
        // threads from creating two managers.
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
        // On the first attach no wrapper exists, so the check passes; afterwards the attaching
        // activity must match the one behind the stored wrapper.
        boolean sameActivity = componentContext == null || ComponentManager.unwrapActivity(componentContext) == activity;
        FormatUtils2.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Keeps the existing wrapper if one was already built.
        initComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // Throws ClassCastException if the component doesn't implement this entry point
            // interface.
            OrderDetailFragmentEntryPoint entryPoint = (OrderDetailFragmentEntryPoint) generatedComponent();
            OrderDetailFragment fragment = (OrderDetailFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The AndroidX base calls onAttach(Activity) from here when an activity hosts the
        // fragment, so the guarded block may already have run.
        super.onAttach(context);
        initComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            OrderDetailFragmentEntryPoint entryPoint = (OrderDetailFragmentEntryPoint) generatedComponent();
            OrderDetailFragment fragment = (OrderDetailFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parent = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned clone get a fresh ComponentContextWrapper, made from
        // the parent inflater and this fragment, as their context.
        return parent.cloneInContext(new ComponentContextWrapper(parent, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactoryHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and no positive hasHiltContext result;
        // otherwise it makes sure the wrapper exists and returns it.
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
