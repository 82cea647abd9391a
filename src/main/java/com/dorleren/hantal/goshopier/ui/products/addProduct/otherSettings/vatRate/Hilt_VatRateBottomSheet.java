package com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.vatRate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.ComponentContextWrapper;
import unnamed.ComponentOwner;
import unnamed.ContextFlags;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentHolder;
import unnamed.VatRateInjector;
import unnamed.ViewHolder;
import unnamed.ViewModelFactories;

public abstract class Hilt_VatRateBottomSheet<V extends BaseViewModel, B extends ViewHolder>
        extends BaseBottomSheetDialog<V, B> implements ComponentOwner {

    /**
     * Wraps the superclass o(). P does not use it, because P builds its own wrapper around the
     * inflater.
     */
    public ComponentContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    /**
     * Set lazily by generatedComponent. It is volatile so that the null test made without the lock
     * sees a holder another thread has set.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_VatRateBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        contextWrapperReady = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void I(Activity activity) {
        W = true;
        // Compares the activity found from the existing wrapper with the one passed in. With no
        // wrapper yet, there is nothing to compare.
        FormatUtils2.checkState(
                contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // If J already ran, injected is true and this block is skipped.
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and sheet types are checked.
            VatRateInjector component = (VatRateInjector) generatedComponent();
            VatRateBottomSheet sheet = (VatRateBottomSheet) this;
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and sheet types are checked.
            VatRateInjector component = (VatRateInjector) generatedComponent();
            VatRateBottomSheet sheet = (VatRateBottomSheet) this;
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        // A new wrapper is made on every call here, separate from the contextWrapper field.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked under the lock, so a thread that had to wait does not replace a
                // holder made in the meantime.
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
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
            // Reached when the superclass o() is null and no flagged wrapper exists, for example
            // on a fresh instance.
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.o();
            contextWrapper = new ComponentContextWrapper(base, this);
            // Evaluated only when the wrapper is first created, so later calls keep this value.
            contextWrapperReady = ContextFlags.isEnabled(super.o());
        }
    }


}
