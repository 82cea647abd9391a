/*
 * Base for a fragment that supplies a component-aware context and a lazily created dependency
 * component. initComponentManager wraps the host context in a HiltFragmentContext on attach, and
 * the first attach also resolves generatedComponent(), which builds and caches a
 * FragmentComponentHolder under a lock. getContext() and onGetLayoutInflater() hand out that
 * wrapper rather than the raw context, and the view-model factory is routed through
 * ViewModelFactoryWrapper. The wrapper, holder and injected flag are each written here only while
 * unset.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.filter.type;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.DiscountFilterTypeFragmentInjector;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentHolder;
import unnamed.GeneratedComponentOwner;
import unnamed.GetContextSettings;
import unnamed.HiltFragmentContext;
import unnamed.ViewModelFactoryWrapper;

/**
 * Base fragment that supplies a component-aware context and resolves its dependency component on attach.
 */
public abstract class Hilt_DiscountFilterTypeFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentOwner {

    /**
     * Built once by initComponentManager; returned by getContext() and checked against the
     * activity in onAttach(Activity).
     */
    public HiltFragmentContext componentManager;

    /**
     * Taken from GetContextSettings at wrapper creation; true lets getContext() return the wrapper
     * after the base context is gone.
     */
    public boolean disableGetContext;

    /**
     * Volatile so the lock-free read in generatedComponent() never sees a partly built holder.
     */
    public volatile FragmentComponentHolder generatedComponentCache;

    public final Object componentLock = new Object();

    /**
     * Lets only the first of possibly two onAttach calls run the injection block.
     */
    public boolean injected = false;

    public Hilt_DiscountFilterTypeFragment(int contentLayoutId, Class<VM> viewModelClass) {
        super(contentLayoutId, viewModelClass);
        disableGetContext = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        HiltFragmentContext wrapper = componentManager;
        // Holds when no wrapper exists yet or the wrapper's base context is this exact activity;
        // attaching the same instance to a new activity breaks it.
        FormatUtils2.checkState(wrapper == null || FragmentComponentHolder.baseContextOf(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Placed after the check, since it builds the wrapper only when the field is null.
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the component is only resolved and checked.
            DiscountFilterTypeFragmentInjector injector = (DiscountFilterTypeFragmentInjector) generatedComponent();
            DiscountFilterTypeFragment fragment = (DiscountFilterTypeFragment) this;
            injector.getClass();
        }
    }

    /**
     * Context overload; sets up the wrapper and component but skips the activity comparison.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the component is only resolved and checked.
            DiscountFilterTypeFragmentInjector injector = (DiscountFilterTypeFragmentInjector) generatedComponent();
            DiscountFilterTypeFragment fragment = (DiscountFilterTypeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a HiltFragmentContext wrapping the inflater and this fragment.
        return inflater.cloneInContext(new HiltFragmentContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // First test avoids locking once set; second test, under the lock, keeps a waiting thread
        // from building a second holder.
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
        // Wraps the default factory together with this fragment and returns the wrapped one.
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // super.getContext() avoids recursion: this class's getContext() calls
            // initComponentManager, which would loop while the field is still null.
            componentManager = new HiltFragmentContext(super.getContext(), this);
            disableGetContext = GetContextSettings.shouldDisableGetContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment yields null unless disableGetContext is true, in which case the
        // earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

}
