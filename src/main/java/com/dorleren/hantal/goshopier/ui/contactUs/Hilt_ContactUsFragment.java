/*
 * Wraps the fragment's host context in a ViewComponentManager and resolves a generated component
 * when the fragment attaches, so inflated views see the wrapper and ViewModels come from
 * HiltViewModelFactories. Both onAttach overloads call initComponentManager first and then look
 * the component up at most once, guarded by injected. The GeneratedComponentManager is built
 * lazily with double-checked locking on componentManagerLock. getContext hands out the wrapper
 * instead of the host context, so initComponentManager must have a host context to wrap.
 */
package com.dorleren.hantal.goshopier.ui.contactUs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ContactUsFragmentEntryPoint;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponent;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactories;
import unnamed.ViewComponentManager;

/**
 * Base of {@link ContactUsFragment} that attaches it to its injection component.
 *
 * @param <VM> type of the ViewModel.
 * @param <DB> type of the binding.
 */
public abstract class Hilt_ContactUsFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponent {
    /**
     * Created on the first initComponentManager call and reused after that; onAttach(Activity)
     * compares its activity with the newly attached one.
     */
    public ViewComponentManager componentManager;

    /**
     * Holds the result of ContextUtils.isHiltContext for the host context; when true, getContext
     * skips its null check and always returns the wrapper.
     */
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ContactUsFragment(final int layoutId, final Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ViewComponentManager componentManager = this.componentManager;
        // The condition holds when no wrapper exists yet or when the existing wrapper belongs to
        // this same activity, so a fragment kept across a reattach to a new activity fails it.
        FormatUtils2.checkState(componentManager == null || GeneratedComponentManager.getActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        // Both onAttach overloads can run for one attach, and this flag makes the component lookup
        // happen only the first time.
        if (!injected) {
            injected = true;
            // Nothing is injected into this fragment; only the component is resolved.
            ContactUsFragmentEntryPoint entryPoint = (ContactUsFragmentEntryPoint) generatedComponent();
            ContactUsFragment fragment = (ContactUsFragment) this;
            // getClass has no effect here except to throw a NullPointerException if the component
            // lookup returned null.
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.initComponentManager();
        if (!injected) {
            injected = true;
            ContactUsFragmentEntryPoint entryPoint = (ContactUsFragmentEntryPoint) generatedComponent();
            ContactUsFragment fragment = (ContactUsFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone bound to the wrapper gives every view this fragment inflates
        // the wrapper as its context.
        return cloned.cloneInContext(new ViewComponentManager(cloned, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first null test avoids the lock once the manager exists, and
        // the second stops two threads that both saw null from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new GeneratedComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public volatile GeneratedComponentManager generatedComponentManager;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in so Hilt's factory can fall back on it for ViewModels
        // it does not provide.
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached, the host context is null and null is returned, unless the host was
        // marked as a Hilt context.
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
        // Only the first call wraps a context, so the wrapper keeps whichever host context was
        // current then.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(super.getContext(), this);
            disableGetContextFix = ContextUtils.isHiltContext(super.getContext());
        }
    }
}
