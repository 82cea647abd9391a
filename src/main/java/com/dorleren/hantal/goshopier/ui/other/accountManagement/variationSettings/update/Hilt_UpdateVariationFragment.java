/*
 * Abstract injection base for the variation-update fragment. Attaching first sets up a
 * FragmentContextWrapper over the host, then on the first attach only obtains the component
 * through a ComponentManager that is created under a lock. The fragment exposes that wrapper from
 * getContext, hands out inflaters cloned into their own wrappers, and builds ViewModels through
 * HiltViewModelFactory. The wrapper and manager are each built once and reused on every later
 * attach.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update;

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
import unnamed.FormatUtils2;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactory;
import unnamed.UpdateVariationFragmentGeneratedInjector;

public abstract class Hilt_UpdateVariationFragment<VM extends BaseViewModel, DB extends BindingMapper>
    extends BaseFragment<VM, DB> implements GeneratedComponentManager {

    /**
     * Volatile is required for the unlocked null check in generatedComponent to see a completely
     * built manager.
     */
    public volatile ComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    public final Object componentManagerLock;
    public boolean injected;
    /**
     * Set together with contextWrapper and never reset, so it reflects the first host the fragment
     * attached to.
     */
    public boolean needsContextFix;

    {
        this.needsContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_UpdateVariationFragment(int layout, Class<VM> vmClass) {
        super(layout, vmClass);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // First attach: no wrapper yet, so the check passes. A later attach under a different
        // activity than the wrapped one fails with this message, because the old wrapper would
        // still point at the first activity.
        FormatUtils2.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The guard runs injection once; repeated attaches leave injected true and skip the
        // component lookup.
        if (!this.injected) {
            this.injected = true;
            ((UpdateVariationFragmentGeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Called after super.onAttach so that the host context is already available when the
        // wrapper is built.
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((UpdateVariationFragmentGeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is created from the inflater passed in, not from contextWrapper, and a new
        // one is made on every call.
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
        // The default factory is passed in, so the factory that HiltViewModelFactory returns is
        // built on top of it.
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // unnamed.GeneratedComponentManager
    public final Object generatedComponent() {
        // The fast path avoids locking once the manager exists; the second null test inside the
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
        // For example, after detach super.getContext() is null; if needsContextFix is false this
        // yields null, and if it is true the stored wrapper is still returned.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
