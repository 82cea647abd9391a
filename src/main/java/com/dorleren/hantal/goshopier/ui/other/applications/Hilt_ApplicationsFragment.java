/*
 * Abstract injection base for the applications fragment. Its first onAttach wraps the host in one
 * FragmentContextWrapper and performs injection once through a ComponentManager that is created
 * lazily under a dedicated lock. getContext returns that wrapper, onGetLayoutInflater clones the
 * inflater into a new wrapper each time, and the default ViewModel factory is wrapped by
 * HiltViewModelFactory. All of this state is kept across reattaches, so a reattach must use the
 * same activity.
 */
package com.dorleren.hantal.goshopier.ui.other.applications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.ApplicationsFragmentGeneratedInjector;
import unnamed.BindingMapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactory;

public abstract class Hilt_ApplicationsFragment<VM extends BaseViewModel, DB extends BindingMapper>
    extends BaseFragment<VM, DB> implements GeneratedComponentManager {

    /**
     * Volatile so that the double-checked creation in generatedComponent is visible across threads
     * without taking the lock on every read.
     */
    public volatile ComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public final Object componentManagerLock;
    public boolean injected;
    /**
     * Records whether the host was a ContextWrapper when the wrapper was made; getContext relies
     * on it once the host is gone.
     */
    public boolean needsContextFix;

    {
        this.needsContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_ApplicationsFragment(int layout, Class<VM> vmClass) {
        super(layout, vmClass);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Reattach rule: an existing wrapper must unwrap to this same activity. For example,
        // attaching to activity A and then to activity B fails here.
        FormatUtils2.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ApplicationsFragmentGeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The Context overload skips the activity comparison and just makes sure the wrapper and
        // injection are in place.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ApplicationsFragmentGeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(new FragmentContextWrapper(original, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once from the current host; because of the null guard, every later call keeps
            // this first wrapper.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.needsContextFix = ContextUtils.isContextWrapper(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from the superclass instead of replacing it, so ViewModels are created
        // through HiltViewModelFactory.
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // unnamed.GeneratedComponentManager
    public final Object generatedComponent() {
        // The outer test avoids the lock once the manager exists, and the inner test inside the
        // lock keeps creation to a single instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // null is returned only while there is no host and needsContextFix is false.
        // needsContextFix is set only after the wrapper exists, so the wrapper returned below is
        // never null once the flag is true.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
