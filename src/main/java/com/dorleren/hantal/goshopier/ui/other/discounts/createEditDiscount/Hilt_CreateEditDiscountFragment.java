/*
 * Gives the create/edit discount fragment a per-instance component and a context wrapper.
 * Attaching by either onAttach overload creates the wrapper once. On the first attach it also
 * obtains the component through generatedComponent, whose manager is built lazily and guarded by
 * componentLock. Afterwards getContext returns that wrapper, new inflaters are cloned onto fresh
 * wrappers, and the default view-model factory is wrapped by ViewModelFactoryUtils.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount;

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
import unnamed.CreateEditDiscountFragmentComponent;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltContextWrapper;
import unnamed.ViewModelFactoryUtils;

public abstract class Hilt_CreateEditDiscountFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentHolder {
    /**
     * Null until the first generatedComponent call; volatile so the unlocked read in the
     * double-checked locking sees a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContextFix;
    public final Object componentLock;
    public boolean injected;

    /**
     * Held for the instance's whole life once made; both getContext and the attach check depend on
     * it staying the same object.
     */
    public HiltContextWrapper componentManager;

    public Hilt_CreateEditDiscountFragment(int layoutResId, Class<VM> viewModelClass) {
        super(layoutResId, viewModelClass);
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.mCalled = true;
        // Guards against reattaching to a different activity: the stored wrapper's activity must
        // equal the one passed, otherwise checkState fails with the given message.
        Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();

        // Injection runs only once per instance
        if (!injected) {
            injected = true;
            CreateEditDiscountFragmentComponent component = ((CreateEditDiscountFragmentComponent) generatedComponent());
            CreateEditDiscountFragment fragment = ((CreateEditDiscountFragment) this);
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass attach runs before the wrapper is made; the one-time component fetch
        // shares its flag with the Activity overload, so it is never done twice.
        super.onAttach(context);
        ensureComponentManager();

        if (!injected) {
            injected = true;
            CreateEditDiscountFragmentComponent component = ((CreateEditDiscountFragmentComponent) generatedComponent());
            CreateEditDiscountFragment fragment = ((CreateEditDiscountFragment) this);
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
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
        return ViewModelFactoryUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A null host context yields null unless the wrapped host context was found to be a Hilt
        // context; ensureComponentManager then does nothing and the existing wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        ensureComponentManager();

        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new HiltContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.isHiltContext(super.getContext());
        }
    }
}
