/*
 * Base for the notification preferences fragment that provides a wrapping context and a lazily
 * built dependency component. Attaching runs initComponentManager, which wraps the host context in
 * a HiltFragmentContext once, and the first attach resolves generatedComponent(), which creates
 * and caches a FragmentComponentHolder under a lock. getContext() and onGetLayoutInflater() return
 * that wrapper instead of the raw context. The wrapper, holder and injected flag are only written
 * here while still unset.
 */
package com.dorleren.hantal.goshopier.ui.other.notificationPreferences;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentHolder;
import unnamed.GeneratedComponentOwner;
import unnamed.GetContextSettings;
import unnamed.HiltFragmentContext;
import unnamed.NotificationPreferencesFragmentInjector;
import unnamed.ViewModelFactoryWrapper;

/**
 * Base fragment that supplies a component-aware context and resolves its dependency component on attach.
 */
public abstract class Hilt_NotificationPreferencesFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentOwner {

    /**
     * Set once in initComponentManager; getContext() returns it and onAttach(Activity) checks its
     * base context.
     */
    public HiltFragmentContext componentManager;

    /**
     * Fixed from GetContextSettings when the wrapper is made; true means getContext() returns the
     * wrapper even after detach.
     */
    public boolean disableGetContext;

    /**
     * Volatile so the first, unlocked check in generatedComponent() sees a completely built
     * holder.
     */
    public volatile FragmentComponentHolder generatedComponentCache;

    public final Object componentLock = new Object();

    /**
     * Ensures the injection block runs once per instance even if both onAttach overloads fire.
     */
    public boolean injected = false;

    public Hilt_NotificationPreferencesFragment(int contentLayoutId, Class<VM> viewModelClass) {
        super(contentLayoutId, viewModelClass);
        disableGetContext = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        HiltFragmentContext wrapper = componentManager;
        // Succeeds on first attach or when the wrapper's base context is the same activity;
        // attaching to a different activity fails it.
        FormatUtils2.checkState(wrapper == null || FragmentComponentHolder.baseContextOf(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Comes after the check because it only creates the wrapper when none is present.
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the component is only resolved and checked.
            NotificationPreferencesFragmentInjector injector = (NotificationPreferencesFragmentInjector) generatedComponent();
            NotificationPreferencesFragment fragment = (NotificationPreferencesFragment) this;
            injector.getClass();
        }
    }

    /**
     * Context overload with the same setup but no same-activity comparison.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the component is only resolved and checked.
            NotificationPreferencesFragmentInjector injector = (NotificationPreferencesFragmentInjector) generatedComponent();
            NotificationPreferencesFragment fragment = (NotificationPreferencesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a HiltFragmentContext built from the inflater and this fragment.
        return inflater.cloneInContext(new HiltFragmentContext(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: no lock after the holder exists, and the locked re-check
        // prevents a second holder from a thread that waited.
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
        // Passes the default factory and this fragment to ViewModelFactoryWrapper and uses the
        // result.
        return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Calls super.getContext() since this class's getContext() calls initComponentManager
            // and would recurse while the field is null.
            componentManager = new HiltFragmentContext(super.getContext(), this);
            disableGetContext = GetContextSettings.shouldDisableGetContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null once detached unless disableGetContext is set; then the wrapper created
        // earlier is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

}
