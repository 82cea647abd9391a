package com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.whatIsTheCargoType;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.CargoTypeInjector;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentOwner;
import unnamed.ContextFlags;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentHolder;
import unnamed.ViewHolder;
import unnamed.ViewModelFactories;

public abstract class Hilt_WhatIsTheCargoTypeBottomSheet<V extends BaseViewModel, B extends ViewHolder> extends BaseBottomSheetDialog<V, B>
        implements ComponentOwner {
    /**
     * Stays null until initContextWrapper runs, then keeps the same instance, which o() returns.
     */
    public ComponentContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    /**
     * Written only inside the lock in generatedComponent. Volatile so that other threads see the
     * write on their unlocked null check.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock;

    public boolean injected;

    public Hilt_WhatIsTheCargoTypeBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        contextWrapperReady = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void I(Activity activity) {
        W = true;
        // A first call passes because no wrapper exists yet. A repeat call passes only with the
        // same activity the wrapper was built from.
        FormatUtils2.checkState(
                contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and sheet types are checked.
            CargoTypeInjector wrapper = (CargoTypeInjector) generatedComponent();
            WhatIsTheCargoTypeBottomSheet bottomSheet = (WhatIsTheCargoTypeBottomSheet) this;
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        initContextWrapper();
        // The flag is shared with I, so a component already fetched there is not fetched again.
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and sheet types are checked.
            CargoTypeInjector wrapper = (CargoTypeInjector) generatedComponent();
            WhatIsTheCargoTypeBottomSheet bottomSheet = (WhatIsTheCargoTypeBottomSheet) this;
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        // Inflated views get a component wrapper built from this inflater, not the contextWrapper
        // field.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null test under the lock means two racing first calls still share one
                // holder.
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        // The holder is cached, but the component is requested from it on each call.
        return componentManager.getComponent();
    }

    @Override
    public final b0.c b() {
        return ViewModelFactories.forFragment(this, super.b());
    }

    @Override
    public final Context o() {
        // Without a host context, none is returned unless the flag allows it.
        if (super.o() == null && !contextWrapperReady) {
            // Example: on a fresh instance the flag is false, so a null superclass o() makes this
            // return null instead of building a wrapper.
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.o();
            contextWrapper = new ComponentContextWrapper(base, this);
            // The flag is taken once from ContextFlags.isEnabled on the superclass o() and is
            // never recomputed.
            contextWrapperReady = ContextFlags.isEnabled(super.o());
        }
    }

}
