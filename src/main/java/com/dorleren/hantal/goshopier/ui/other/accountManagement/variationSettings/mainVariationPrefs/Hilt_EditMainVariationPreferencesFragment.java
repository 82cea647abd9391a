/*
 * Abstract base that ties a fragment into dependency injection. On attach it wraps the host
 * context in a single FragmentContextWrapper, marks injection done the first time, and lazily
 * builds a ComponentManager that serves the component. getContext and the layout inflater hand out
 * wrapped contexts in place of the raw host, and the default ViewModel factory goes through
 * HiltViewModelFactory. contextWrapper and componentManager are built once and the injected flag
 * is set once, and all three are kept across later attaches.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.EditMainVariationPreferencesFragmentGeneratedInjector;
import unnamed.FormatUtils2;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactory;

public abstract class Hilt_EditMainVariationPreferencesFragment<VM extends BaseViewModel, DB extends BindingMapper>
    extends BaseFragment<VM, DB> implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager; a
     * thread that reads it as non-null outside the lock can use it without synchronizing.
     */
    public volatile ComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public final Object componentManagerLock;
    public boolean injected;
    /**
     * True when the host context was a ContextWrapper at the moment the wrapper was built.
     * getContext then keeps returning the wrapper even after super.getContext() has gone null, for
     * example after detach.
     */
    public boolean needsContextFix;

    {
        this.needsContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_EditMainVariationPreferencesFragment(int layout, Class<VM> vmClass) {
        super(layout, vmClass);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A repeat onAttach must come from the activity the existing wrapper already holds. On the
        // first attach contextWrapper is null and the check passes; a reattach to a different
        // activity fails it with this message.
        FormatUtils2.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so that super.getContext() is the new host and not null.
        initContextWrapper();
        // Injection happens on the first attach only; any later onAttach skips it.
        if (!this.injected) {
            this.injected = true;
            ((EditMainVariationPreferencesFragmentGeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((EditMainVariationPreferencesFragmentGeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper around the inflater instead of reusing contextWrapper,
        // so views inflated here receive a wrapped context.
        return original.cloneInContext(new FragmentContextWrapper(original, this));
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.needsContextFix = ContextUtils.isContextWrapper(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // unnamed.GeneratedComponentManager
    public final Object generatedComponent() {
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
        // Before the first attach, super.getContext() is null and needsContextFix is false, so
        // this returns null. Once a wrapper exists and needsContextFix is true, the wrapper is
        // returned even after the host is gone.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
