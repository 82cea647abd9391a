/*
 * Abstract base for OrderFilterMenuFragment that wraps the fragment's context in a
 * FragmentContextWrapper and fetches an OrderFilterMenuFragmentInjector component on the first
 * attach. inject() runs in both onAttach overloads before the lookup, so componentContext is set
 * first. The FragmentComponentManager is created lazily, once per instance. getContext() and
 * onGetLayoutInflater() return wrapped contexts, and ViewModels are built through a factory from
 * ViewModelFactories.
 */
package com.dorleren.hantal.goshopier.ui.orders.filter;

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
import unnamed.OrderFilterMenuFragmentInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_OrderFilterMenuFragment<
        VM extends BaseViewModel, DB extends DataBinding> extends BaseFragment<VM, DB>
        implements ComponentHolder {
    public FragmentContextWrapper componentContext;
    /**
     * volatile so that the unlocked first check in generatedComponent() never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Recorded by inject() from ContextFix.isDisabled; when true, getContext() returns the wrapper
     * even without a base context.
     */
    public boolean disableGetContext = false;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_OrderFilterMenuFragment(int layoutId, @NonNull Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // On a reattach the stored wrapper must resolve to this same activity; on the first attach
        // componentContext is null and the check passes.
        FormatUtils2.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component is not an
            // OrderFilterMenuFragmentInjector.
            OrderFilterMenuFragmentInjector injector = (OrderFilterMenuFragmentInjector) generatedComponent();
            OrderFilterMenuFragment fragment = (OrderFilterMenuFragment) this;
            // Only checks that the component is present.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The injected flag is shared with the Activity overload, so only the first overload to
        // run does the lookup.
        inject();
        if (!injected) {
            injected = true;
            OrderFilterMenuFragmentInjector injector = (OrderFilterMenuFragmentInjector) generatedComponent();
            OrderFilterMenuFragment fragment = (OrderFilterMenuFragment) this;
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
        // Double-checked locking: the outer read avoids the lock after creation, and the inner
        // read stops a duplicate manager.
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
        // A null base context yields null here unless disableGetContext was set true by inject().
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        inject();
        return componentContext;
    }

    public final void inject() {
        // Guarded so that the wrapper and disableGetContext are set once and then reused on every
        // later call.
        if (componentContext == null) {
            Context origin = super.getContext();
            componentContext = new FragmentContextWrapper(origin, this);
            disableGetContext = ContextFix.isDisabled(super.getContext());
        }
    }
}
