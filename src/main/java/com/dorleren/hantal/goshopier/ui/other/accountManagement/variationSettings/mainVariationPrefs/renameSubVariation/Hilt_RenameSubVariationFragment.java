/*
 * Abstract injection base for the rename-sub-variation fragment. The first onAttach builds one
 * FragmentContextWrapper around the host and sets the injected flag, which pulls the component
 * from a lazily created ComponentManager. From then on getContext returns that wrapper, inflaters
 * are cloned into fresh wrappers, and ViewModels come from a HiltViewModelFactory that wraps the
 * default factory. The wrapper, the manager and the flag survive later attaches, so a reattach
 * reuses them.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.renameSubVariation;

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
import unnamed.RenameSubVariationFragmentGeneratedInjector;

public abstract class Hilt_RenameSubVariationFragment<VM extends BaseViewModel, DB extends BindingMapper>
    extends BaseFragment<VM, DB> implements GeneratedComponentManager {

    /**
     * Read outside the lock on the fast path; volatile makes the fully constructed manager visible
     * to other threads.
     */
    public volatile ComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    /**
     * Private monitor used only by generatedComponent, so outside code that locks on the fragment
     * cannot block manager creation.
     */
    public final Object componentManagerLock;
    public boolean injected;
    public boolean needsContextFix;

    {
        this.needsContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public Hilt_RenameSubVariationFragment(int layout, Class<VM> vmClass) {
        super(layout, vmClass);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is kept from the first attach, so the activity it unwraps to must match the
        // one now attaching; a different activity fails this check.
        FormatUtils2.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RenameSubVariationFragmentGeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The Context overload does not compare activities; it only ensures the wrapper exists and
        // that injection has run once.
        if (!this.injected) {
            this.injected = true;
            ((RenameSubVariationFragmentGeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(new FragmentContextWrapper(original, this));
    }

    public final void initContextWrapper() {
        // The null guard keeps the first wrapper for the fragment's whole life; later hosts do not
        // replace it, which is why onAttach(Activity) checks the activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // Reads the same host context as the line above, so the flag describes the context
            // that the wrapper was built on.
            this.needsContextFix = ContextUtils.isContextWrapper(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // unnamed.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each building one.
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
        // Returns null only while detached and when the host was not a ContextWrapper; in every
        // other case it returns the wrapper, building it if needed.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
