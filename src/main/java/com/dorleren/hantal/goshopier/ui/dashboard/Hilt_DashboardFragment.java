/*
 * Connects DashboardFragment to its generated component: on attach it wraps the host context in a
 * ViewComponentManager and, once only, injects the fragment through DashboardFragmentEntryPoint.
 * The injected flag keeps the two onAttach overloads from injecting twice, and generatedComponent
 * builds its manager lazily under componentManagerLock. Inflation and getContext both go through
 * the wrapper, and HiltViewModelFactories supplies the default ViewModel factory.
 */
package com.dorleren.hantal.goshopier.ui.dashboard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ContextUtils;
import unnamed.DashboardFragmentEntryPoint;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponent;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactories;
import unnamed.ViewComponentManager;

/**
 * Base of {@link DashboardFragment} that attaches it to its injection component.
 *
 * @param <VM> type of the ViewModel.
 * @param <DB> type of the binding.
 */
public abstract class Hilt_DashboardFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponent {
    /**
     * Built by the first initComponentManager call; onAttach(Activity) checks that its activity
     * matches the one now attaching.
     */
    public ViewComponentManager componentManager;

    /**
     * True when ContextUtils.isHiltContext accepted the host context; getContext then returns the
     * wrapper even while detached.
     */
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_DashboardFragment(final int layoutId, final Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ViewComponentManager componentManager = this.componentManager;
        // The check passes when no wrapper exists or when the wrapper is tied to this same
        // activity; reattaching a kept fragment to another activity fails it.
        FormatUtils2.checkState(componentManager == null || GeneratedComponentManager.getActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        // Injection must finish during attach, before members of DashboardFragment are used, and
        // the flag stops a second injection when both overloads run.
        if (!injected) {
            injected = true;
            ((DashboardFragmentEntryPoint) generatedComponent()).inject((DashboardFragment) this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initComponentManager();
        if (!injected) {
            injected = true;
            ((DashboardFragmentEntryPoint) generatedComponent()).inject((DashboardFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater gives the fragment's views the wrapper as their context.
        return cloned.cloneInContext(new ViewComponentManager(cloned, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer null test skips the lock once the manager exists, and the inner test keeps
        // threads that raced past the first one from creating two managers.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new GeneratedComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    /**
     * Marked volatile so a manager published inside the lock is fully visible to threads reading
     * it outside the lock.
     */
    public volatile GeneratedComponentManager generatedComponentManager;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while no host context exists, unless the host was marked as a Hilt context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        this.initComponentManager();
        return componentManager;
    }

    /**
     * Wraps the host context once and records whether the context fix is disabled for it.
     */
    public final void initComponentManager() {
        // Later calls do nothing, so the wrapper keeps the first host context it was given.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(super.getContext(), this);
            disableGetContextFix = ContextUtils.isHiltContext(super.getContext());
        }
    }
}
