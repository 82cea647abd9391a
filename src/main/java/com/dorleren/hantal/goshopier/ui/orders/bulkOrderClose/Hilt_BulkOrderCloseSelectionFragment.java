/*
 * Abstract base for BulkOrderCloseSelectionFragment that swaps the fragment's context for a
 * FragmentContextWrapper and fetches a BulkOrderCloseSelectionFragmentInjector component when the
 * fragment is first attached. Both onAttach overloads call inject() before the one-time component
 * lookup, so the wrapper exists first. The component comes from a FragmentComponentManager that is
 * created lazily, once per instance. getContext() and onGetLayoutInflater() hand out wrapped
 * contexts, and ViewModel creation goes through ViewModelFactories.
 */
package com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BulkOrderCloseSelectionFragmentInjector;
import unnamed.ComponentHolder;
import unnamed.ContextFix;
import unnamed.DataBinding;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.ViewModelFactories;

public abstract class Hilt_BulkOrderCloseSelectionFragment<
        VM extends BaseViewModel, DB extends DataBinding> extends BaseFragment<VM, DB>
        implements ComponentHolder {
    public FragmentContextWrapper componentContext;
    /**
     * volatile so that the double-checked creation in generatedComponent() makes a fully built
     * manager visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public boolean disableGetContext = false;
    public final Object componentManagerLock = new Object();

    /**
     * Shared by both onAttach overloads, so the component lookup runs at most once per fragment
     * instance.
     */
    public boolean injected = false;

    public Hilt_BulkOrderCloseSelectionFragment(int layoutId, @NonNull Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // On a later attach componentContext is already set, so the activity it resolves to must
        // be the activity passed here; moving the fragment to a new activity breaks this
        // condition.
        FormatUtils2.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            BulkOrderCloseSelectionFragmentInjector injector =
                    (BulkOrderCloseSelectionFragmentInjector) generatedComponent();
            BulkOrderCloseSelectionFragment fragment = (BulkOrderCloseSelectionFragment) this;
            // Only checks that the component is present.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload but without the same-activity check; whichever
        // overload runs first does the lookup.
        inject();
        if (!injected) {
            injected = true;
            BulkOrderCloseSelectionFragmentInjector injector =
                    (BulkOrderCloseSelectionFragmentInjector) generatedComponent();
            BulkOrderCloseSelectionFragment fragment = (BulkOrderCloseSelectionFragment) this;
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
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second read inside the lock stops two threads from each creating one.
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
        // With no base context and disableGetContext false this returns null; when the flag is
        // true the call falls through and returns the stored wrapper.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        inject();
        return componentContext;
    }

    public final void inject() {
        // Runs its body only the first time, so later calls from onAttach and getContext() keep
        // the same wrapper and flag.
        if (componentContext == null) {
            Context origin = super.getContext();
            componentContext = new FragmentContextWrapper(origin, this);
            disableGetContext = ContextFix.isDisabled(super.getContext());
        }
    }
}
