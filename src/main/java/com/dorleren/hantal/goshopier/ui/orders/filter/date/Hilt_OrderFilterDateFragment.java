/*
 * Abstract base for OrderFilterDateFragment that wraps the fragment's context in a
 * FragmentContextWrapper and fetches an OrderFilterDateFragmentInjector component on the first
 * attach. Both onAttach overloads run inject() before the lookup, so the wrapper exists first. A
 * single FragmentComponentManager per instance is created lazily under a lock. getContext() and
 * onGetLayoutInflater() hand out wrapped contexts, and ViewModel creation goes through
 * ViewModelFactories.
 */
package com.dorleren.hantal.goshopier.ui.orders.filter.date;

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
import unnamed.DataBinding;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.OrderFilterDateFragmentInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_OrderFilterDateFragment<
        VM extends BaseViewModel, DB extends DataBinding> extends BaseFragment<VM, DB>
        implements ComponentHolder {
    public FragmentContextWrapper componentContext;
    /**
     * Read outside the lock in generatedComponent(), so it is volatile to make a fully built
     * manager visible.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean disableGetContext = false;
    public final Object componentManagerLock = new Object();

    /**
     * Makes the component lookup run once per instance across repeated attaches.
     */
    public boolean injected = false;

    public Hilt_OrderFilterDateFragment(int layoutId, @NonNull Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A second attach must resolve to the same activity as the stored wrapper;
        // componentContext is null only on the first attach.
        FormatUtils2.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            OrderFilterDateFragmentInjector injector = (OrderFilterDateFragmentInjector) generatedComponent();
            OrderFilterDateFragment fragment = (OrderFilterDateFragment) this;
            // Only checks that the component is present.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Skips the same-activity check that the Activity overload makes; the injected flag still
        // limits the lookup to one run.
        inject();
        if (!injected) {
            injected = true;
            OrderFilterDateFragmentInjector injector = (OrderFilterDateFragmentInjector) generatedComponent();
            OrderFilterDateFragment fragment = (OrderFilterDateFragment) this;
            // Only checks that the component is present.
            injector.getClass();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment instead of the inflater's own
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The inner null check under the lock keeps two threads from each creating a manager.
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
        return ViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null for a missing base context unless disableGetContext is true, in which case
        // the stored wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        inject();
        return componentContext;
    }

    public final void inject() {
        // Builds the wrapper and records disableGetContext only once; nothing in this class resets
        // either value.
        if (componentContext == null) {
            Context origin = super.getContext();
            componentContext = new FragmentContextWrapper(origin, this);
            disableGetContext = ContextFix.isDisabled(super.getContext());
        }
    }
}
