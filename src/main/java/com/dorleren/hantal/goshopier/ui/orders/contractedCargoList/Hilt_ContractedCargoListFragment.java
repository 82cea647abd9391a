/*
 * Abstract base for ContractedCargoListFragment that replaces the fragment's context with a
 * FragmentContextWrapper and looks up a ContractedCargoListFragmentInjector component on the first
 * attach. Each onAttach overload calls inject() before that lookup, so the wrapper is ready. The
 * component comes from a FragmentComponentManager that is created lazily, once per instance, under
 * a lock. getContext() and onGetLayoutInflater() hand out wrapped contexts, and ViewModel creation
 * goes through ViewModelFactories.
 */
package com.dorleren.hantal.goshopier.ui.orders.contractedCargoList;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.ComponentHolder;
import unnamed.ContextFix;
import unnamed.ContractedCargoListFragmentInjector;
import unnamed.DataBinding;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.ViewModelFactories;

public abstract class Hilt_ContractedCargoListFragment<
        VM extends BaseViewModel, DB extends DataBinding> extends BaseFragment<VM, DB>
        implements ComponentHolder {
    public FragmentContextWrapper componentContext;
    /**
     * volatile together with componentManagerLock makes the lazy creation in generatedComponent()
     * visible across threads.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean disableGetContext = false;
    public final Object componentManagerLock = new Object();

    /**
     * Set on the first attach; repeated attaches skip the component lookup.
     */
    public boolean injected = false;

    public Hilt_ContractedCargoListFragment(int layoutId, @NonNull Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Holds only when this is the first attach or the stored wrapper resolves to this same
        // activity.
        FormatUtils2.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            ContractedCargoListFragmentInjector injector = (ContractedCargoListFragmentInjector) generatedComponent();
            ContractedCargoListFragment fragment = (ContractedCargoListFragment) this;
            // Only checks that the component is present.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Unlike the Activity overload there is no same-activity check; the lookup is guarded by
        // the same injected flag.
        inject();
        if (!injected) {
            injected = true;
            ContractedCargoListFragmentInjector injector = (ContractedCargoListFragmentInjector) generatedComponent();
            ContractedCargoListFragment fragment = (ContractedCargoListFragment) this;
            // Only checks that the component is present.
            injector.getClass();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Once the manager exists this read returns without locking; the inner check inside the
        // lock stops a second manager from being created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @NonNull
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment together with the base class's default factory to
        // ViewModelFactories.
        return ViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null for a missing base context unless inject() recorded disableGetContext as
        // true, in which case the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        inject();
        return componentContext;
    }

    public final void inject() {
        // Only the first call builds the wrapper, and disableGetContext is recorded at that same
        // moment.
        if (componentContext == null) {
            Context origin = super.getContext();
            componentContext = new FragmentContextWrapper(origin, this);
            disableGetContext = ContextFix.isDisabled(super.getContext());
        }
    }
}
