/*
 * Base bottom sheet for closing an order that ties each instance to a component. It wraps its
 * context and layout inflater in ComponentContextWrapper and routes its view model factory through
 * ViewModelFactoryProvider. The wrapper comes lazily from injectIfNeeded, using the superclass
 * context. The ComponentManager is created once under a lock. Both attach-time overrides share one
 * injected flag, so the component is fetched and cast to its injector only once, whichever
 * override runs first.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ContextHelper;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponentManager;
import unnamed.OrderDetailCloseOrderBottomSheetInjector;
import unnamed.ViewModelFactoryProvider;

/**
 * Base for the close order sheet. It passes the subclass's layout and view model class up and
 * wires the sheet into its component.
 */
public abstract class Hilt_OrderDetailCloseOrderBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentManager {
    /**
     * Null until injectIfNeeded first runs; from then on this class never replaces it, and it is
     * returned as the sheet's context.
     */
    public ComponentContextWrapper componentContextWrapper;
    /**
     * Volatile so that a read outside the lock sees a manager only after it is fully built.
     */
    public volatile ComponentManager component;
    /**
     * Taken from ContextHelper when the wrapper is built; when true, the context override hands
     * back the wrapper even if the superclass context is null.
     */
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_OrderDetailCloseOrderBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    @Override
    public final void I(Activity activity) {
        this.W = true;
        ComponentContextWrapper componentContextWrapper = this.componentContextWrapper;
        // A first attach always passes because no wrapper exists; a later attach fails this check
        // when its activity differs from the one the existing wrapper belongs to.
        FormatUtils2.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        // Setting the flag before the cast means a cast that throws is not retried on the next
        // attach.
        this.injected = true;
        // The sheet has no injected members, only the component is checked
        ((OrderDetailCloseOrderBottomSheetInjector) generatedComponent()).getClass();
    }

    @Override
    public final void J(Context context) {
        // The superclass call comes first so that the superclass context used by injectIfNeeded is
        // already set up.
        super.J(context);
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((OrderDetailCloseOrderBottomSheetInjector) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater P(Bundle bundle) {
        LayoutInflater P = super.P(bundle);
        // The clone makes every view inflated by this sheet see the component-aware wrapper as its
        // context.
        return P.cloneInContext(new ComponentContextWrapper(P, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test avoids locking once the manager exists, and the locked test stops two
        // threads from each creating one.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final b0.c b() {
        return ViewModelFactoryProvider.getFactory(this, super.b());
    }

    @Override
    public final Context o() {
        // With no superclass context and the flag false, the result is null and no wrapper is
        // created; in every other case the wrapper is ensured and returned.
        if (super.o() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentContextWrapper;
    }

    public final void injectIfNeeded() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new ComponentContextWrapper(super.o(), this);
            // Read only on the first build, from the same superclass context the wrapper wraps.
            this.disableGetContextFix = ContextHelper.isGetContextFixDisabled(super.o());
        }
    }
}
