/*
 * Adds dependency-injection setup to a bottom sheet base class whose layout and view-model class
 * come from subclasses. On first attach, injectIfNeeded wraps the base context in a ContextWrapper
 * tied to this instance, and the injected flag makes the component fetch from a lazily built
 * ComponentManager happen only once. getContext and onGetLayoutInflater then hand out that
 * wrapper, and getDefaultViewModelProviderFactory routes view-model creation through
 * ViewModelFactories. No shown code clears contextWrapper or injected, so both last for the
 * instance's whole life.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.ContextWrapper;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponentManager;
import unnamed.OrdersLateComponent;
import unnamed.ViewModelFactories;

public abstract class Hilt_OrdersLateBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile ComponentManager componentManager;
    public boolean disableGetContext;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_OrdersLateBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        disableGetContext = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Body of the base onAttach(Activity)
        mCalled = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper outlives the first attach, so a later attach passes only when it resolves to
        // the same activity; a null wrapper marks the first attach and always passes.
        FormatUtils2.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // Null check on the component; the injection itself is empty
            ((OrdersLateComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((OrdersLateComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here see a ContextWrapper over the inflater and this fragment instead of
        // the raw host context.
        return onGetLayoutInflater.cloneInContext(new ContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: at most one manager is created even under racing threads, and
        // later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A detached fragment yields null unless disableGetContext is set; with the flag on, the
        // wrapper cached at an earlier attach is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ContextWrapper(context, this);
            disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }
}
