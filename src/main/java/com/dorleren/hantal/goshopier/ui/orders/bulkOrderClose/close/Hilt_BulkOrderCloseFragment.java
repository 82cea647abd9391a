/*
 * Abstract base for BulkOrderCloseFragment that wraps the fragment's context in a
 * FragmentContextWrapper and, on the first attach, fetches a BulkOrderCloseFragmentInjector
 * component. inject() always runs before that lookup, so componentContext is set by then. A
 * FragmentComponentManager is built lazily under a lock and kept for the instance's life.
 * getContext() and onGetLayoutInflater() return wrapped contexts, and the ViewModel factory is
 * routed through ViewModelFactories.
 */
package com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.close;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BulkOrderCloseFragmentInjector;
import unnamed.ComponentHolder;
import unnamed.ContextFix;
import unnamed.DataBinding;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.ViewModelFactories;

public abstract class Hilt_BulkOrderCloseFragment<
        VM extends BaseViewModel, DB extends DataBinding> extends BaseFragment<VM, DB>
        implements ComponentHolder {
    public FragmentContextWrapper componentContext;
    /**
     * Read without the lock in generatedComponent(), so volatile is needed for that first null
     * check to see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Taken from ContextFix.isDisabled in inject(); when true, getContext() keeps answering after
     * the base context is gone.
     */
    public boolean disableGetContext = false;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_BulkOrderCloseFragment(int layoutId, @NonNull Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A second attach must resolve to the same activity as the stored wrapper;
        // componentContext is null only on the very first attach.
        FormatUtils2.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            // This cast throws ClassCastException if the component is not a
            // BulkOrderCloseFragmentInjector.
            BulkOrderCloseFragmentInjector injector = (BulkOrderCloseFragmentInjector) generatedComponent();
            BulkOrderCloseFragment fragment = (BulkOrderCloseFragment) this;
            // Only checks that the component is present.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // No activity check here; the shared injected flag keeps the lookup to whichever overload
        // runs first.
        inject();
        if (!injected) {
            injected = true;
            BulkOrderCloseFragmentInjector injector = (BulkOrderCloseFragmentInjector) generatedComponent();
            BulkOrderCloseFragment fragment = (BulkOrderCloseFragment) this;
            // Only checks that the component is present.
            injector.getClass();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see a wrapper tied to this fragment, not
        // the plain inflater context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock keeps two racing threads from each creating a
        // manager.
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
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        inject();
        return componentContext;
    }

    public final void inject() {
        // Nothing in this class clears componentContext, so after the first call the same wrapper
        // and flag are kept.
        if (componentContext == null) {
            Context origin = super.getContext();
            componentContext = new FragmentContextWrapper(origin, this);
            disableGetContext = ContextFix.isDisabled(super.getContext());
        }
    }
}
