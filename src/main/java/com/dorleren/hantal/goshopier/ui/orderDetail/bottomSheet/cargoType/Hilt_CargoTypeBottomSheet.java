/*
 * Base bottom sheet that ties each instance to a component. It wraps the sheet's context and
 * layout inflater in ComponentContextWrapper and routes its view model factory through
 * ViewModelFactoryProvider. injectIfNeeded builds the wrapper lazily from the superclass context.
 * The ComponentManager is created once under a lock. Both attach-time overrides share one injected
 * flag, so the component is fetched and cast only once, whichever override runs first.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.cargoType;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.CargoTypeBottomSheetInjector;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ContextHelper;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponentManager;
import unnamed.ViewModelFactoryProvider;

/**
 * Base for the cargo type sheet. It passes the subclass's layout and view model class up and wires
 * the sheet into its component.
 */
public abstract class Hilt_CargoTypeBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentManager {
    /**
     * Stays null until injectIfNeeded first runs; after that it is never reassigned in this class
     * and is returned as the sheet's context.
     */
    public ComponentContextWrapper componentContextWrapper;
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built manager.
     */
    public volatile ComponentManager component;
    /**
     * Read from ContextHelper when the wrapper is built; when true, the context override returns
     * the wrapper even while the superclass context is null.
     */
    public boolean disableGetContextFix = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CargoTypeBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    @Override
    public final void I(Activity activity) {
        this.W = true;
        ComponentContextWrapper componentContextWrapper = this.componentContextWrapper;
        // The first attach passes because no wrapper exists yet; a later attach with a different
        // activity than the one the wrapper belongs to fails this check.
        FormatUtils2.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        // The flag is set before the component cast, so a cast that throws is not tried again on a
        // later attach.
        this.injected = true;
        // The sheet has no injected members, only the component is checked
        ((CargoTypeBottomSheetInjector) generatedComponent()).getClass();
    }

    @Override
    public final void J(Context context) {
        // The superclass runs first, so any context it sets up is in place before the wrapper is
        // built from it.
        super.J(context);
        injectIfNeeded();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CargoTypeBottomSheetInjector) generatedComponent()).getClass();
    }

    @Override
    public final LayoutInflater P(Bundle bundle) {
        LayoutInflater P = super.P(bundle);
        // Views inflated through the clone get the component-aware wrapper as their context
        // instead of the plain inflater's.
        return P.cloneInContext(new ComponentContextWrapper(P, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the lock once the manager exists; the locked test keeps two
        // threads from each building a manager.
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
        // With no superclass context and the flag false, null comes back and no wrapper is built;
        // otherwise the wrapper is built if needed and returned.
        if (super.o() == null && !this.disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return this.componentContextWrapper;
    }

    public final void injectIfNeeded() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new ComponentContextWrapper(super.o(), this);
            // The flag is read from the same superclass context that the wrapper was just built
            // on, and only on that first build.
            this.disableGetContextFix = ContextHelper.isGetContextFixDisabled(super.o());
        }
    }
}
