/*
 * Gives the discounts fragment a per-instance component and a wrapped context. Both onAttach
 * overloads create the context wrapper once. On the first attach only, they also fetch the
 * component from generatedComponent, which builds its manager lazily under componentLock. From
 * then on getContext hands out the wrapper, while inflaters and the default view-model factory are
 * routed through wrapping helpers. If getContext is called before any attach, it creates the
 * wrapper on demand.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.Checks;
import unnamed.ContextUtils;
import unnamed.DiscountsFragmentComponent;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltContextWrapper;
import unnamed.ViewModelFactoryUtils;

public abstract class Hilt_DiscountsFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentHolder {
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContextFix;
    public final Object componentLock;
    public boolean injected;

    public HiltContextWrapper componentManager;

    public Hilt_DiscountsFragment(int layoutResId, Class<VM> viewModelClass) {
        super(layoutResId, viewModelClass);
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.mCalled = true;
        // Rejects reattaching to another activity: the wrapper is kept across attaches, so its
        // activity must equal the one passed in; the check passes on first attach while no wrapper
        // exists.
        Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();

        // Injection runs only once per instance
        if (!injected) {
            injected = true;
            DiscountsFragmentComponent component = ((DiscountsFragmentComponent) generatedComponent());
            DiscountsFragment fragment = ((DiscountsFragment) this);
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The Context overload delegates to the superclass before wrapping; the injected flag is
        // shared with the Activity overload, so the component is fetched at most once in total.
        super.onAttach(context);
        ensureComponentManager();

        if (!injected) {
            injected = true;
            DiscountsFragmentComponent component = ((DiscountsFragmentComponent) generatedComponent());
            DiscountsFragment fragment = ((DiscountsFragment) this);
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper and clones the inflater with it, so views inflated for
        // this fragment carry the wrapped context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is handed, together with this fragment, to
        // ViewModelFactoryUtils, and its result is used instead.
        return ViewModelFactoryUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        ensureComponentManager();

        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // Only the first call builds the wrapper. It also records, from the host context at
            // that moment, whether getContext may keep returning the wrapper once the host context
            // is gone.
            componentManager = new HiltContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.isHiltContext(super.getContext());
        }
    }
}
