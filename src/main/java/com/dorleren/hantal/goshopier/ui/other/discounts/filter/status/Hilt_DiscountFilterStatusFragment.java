/*
 * Base for a fragment that hands out a wrapping context and a lazily built dependency component.
 * On attach, initComponentManager wraps the host context once in a HiltFragmentContext, and the
 * first attach resolves generatedComponent(), which builds a FragmentComponentHolder under a lock
 * and caches it. getContext() and onGetLayoutInflater() then give callers and inflated views a
 * wrapper instead of the raw context. This class writes the wrapper, the holder and the injected
 * flag only while they are unset.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.filter.status;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.DiscountFilterStatusFragmentInjector;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentHolder;
import unnamed.GeneratedComponentOwner;
import unnamed.GetContextSettings;
import unnamed.HiltFragmentContext;
import unnamed.ViewModelFactoryWrapper;

/**
 * Base fragment that supplies a component-aware context and resolves its dependency component on attach.
 */
public abstract class Hilt_DiscountFilterStatusFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentOwner {

    /**
     * Created once by initComponentManager; getContext() returns it, and onAttach(Activity)
     * compares its base context with the new activity.
     */
    public HiltFragmentContext componentManager;

    /**
     * Read from GetContextSettings when the wrapper is created; when true, getContext() keeps
     * returning the wrapper after the base context becomes null.
     */
    public boolean disableGetContext;

    /**
     * Volatile so the unlocked first check in generatedComponent() sees a fully built holder
     * written by another thread.
     */
    public volatile FragmentComponentHolder generatedComponentCache;

    public final Object componentLock = new Object();

    /**
     * Keeps the injection block to one run per instance even when both onAttach overloads are
     * called.
     */
    public boolean injected = false;

    public Hilt_DiscountFilterStatusFragment(int contentLayoutId, Class<VM> viewModelClass) {
        super(contentLayoutId, viewModelClass);
        disableGetContext = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        HiltFragmentContext wrapper = componentManager;
        // Passes on first attach (no wrapper yet) or when the existing wrapper was built on this
        // same activity; a re-attach to a different activity fails it.
        FormatUtils2.checkState(wrapper == null || FragmentComponentHolder.baseContextOf(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Must follow the check, because it creates the wrapper only when none exists.
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the component is only resolved and checked.
            DiscountFilterStatusFragmentInjector injector = (DiscountFilterStatusFragmentInjector) generatedComponent();
            DiscountFilterStatusFragment fragment = (DiscountFilterStatusFragment) this;
            injector.getClass();
        }
    }

    /**
     * Context overload: same wrapper and component setup, without the same-activity check.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the component is only resolved and checked.
            DiscountFilterStatusFragmentInjector injector = (DiscountFilterStatusFragmentInjector) generatedComponent();
            DiscountFilterStatusFragment fragment = (DiscountFilterStatusFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a HiltFragmentContext built from the inflater and
        // this fragment.
        return inflater.cloneInContext(new HiltFragmentContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the holder exists; the inner
        // one stops a thread that waited on the lock from replacing the holder another thread
        // made.
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new FragmentComponentHolder(this);
                }
            }
        }
        return generatedComponentCache.generatedComponent();
    }

    @Override
    public final b0.c getDefaultViewModelProviderFactory() {
        // The framework default factory goes through ViewModelFactoryWrapper with this fragment,
        // and its result is used instead.
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Uses super.getContext() because this class's getContext() calls
            // initComponentManager, so calling it here while the field is null would recurse
            // without end.
            componentManager = new HiltFragmentContext(super.getContext(), this);
            disableGetContext = GetContextSettings.shouldDisableGetContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached, returns null unless disableGetContext was set, in which case the wrapper
        // made earlier is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

}
