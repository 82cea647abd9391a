/*
 * Base class for OnboardPageFragment, extending Fragment directly, that gives each instance its
 * own component and a wrapped context. The fragment's context, inflater and default ViewModel
 * factory go through them. generatedComponent lazily creates one ComponentManager under
 * componentLock, and initComponentContext wraps the base context once. Either onAttach overload
 * builds that wrapper and, at most once per instance, casts the component to
 * OnboardPageFragmentEntryPoint.
 */
package com.dorleren.hantal.goshopier.ui.onboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ContextHelper;
import unnamed.DefaultViewModelFactoryHelper;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponentManager;
import unnamed.OnboardPageFragmentEntryPoint;

public abstract class Hilt_OnboardPageFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes the manager to
     * threads reading outside the lock.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public ComponentContextWrapper componentContext;
    /**
     * Result of ContextHelper.hasHiltContext on the base context at wrapper creation; it lets
     * getContext return the wrapper after the base context becomes null.
     */
    public boolean contextReady = false;
    /**
     * Never reset, so the entry point lookup happens only on the first attach.
     */
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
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
        // The first attach passes because no wrapper exists yet; later attaches must come from the
        // same activity that the stored wrapper unwraps to.
        boolean sameActivity = componentContext == null || ComponentManager.unwrapActivity(componentContext) == activity;
        FormatUtils2.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // A no-op once the wrapper exists, so later attaches reuse the first wrapper.
        initComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            OnboardPageFragmentEntryPoint entryPoint = (OnboardPageFragmentEntryPoint) generatedComponent();
            OnboardPageFragment fragment = (OnboardPageFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The AndroidX base forwards to onAttach(Activity) when hosted by an activity, so both
        // overloads can run in one attach; the flag keeps the lookup single.
        super.onAttach(context);
        initComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            OnboardPageFragmentEntryPoint entryPoint = (OnboardPageFragmentEntryPoint) generatedComponent();
            OnboardPageFragment fragment = (OnboardPageFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parent = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on every call, around the parent inflater and this fragment, and
        // becomes the context of the cloned inflater.
        return parent.cloneInContext(new ComponentContextWrapper(parent, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactoryHelper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Null only before the wrapper exists, or when the base has no context and hasHiltContext
        // gave false; otherwise the wrapper is returned.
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
