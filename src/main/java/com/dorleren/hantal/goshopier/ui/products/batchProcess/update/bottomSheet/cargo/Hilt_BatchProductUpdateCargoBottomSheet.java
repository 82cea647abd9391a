/*
 * Adds Hilt attach steps for the cargo bottom sheet on top of the base dialog. Both onAttach
 * overloads build a wrapped context once. They then run a one-time injection step through a
 * component holder that is created lazily. getContext returns that wrapped context, and inflated
 * views get a similar wrapper. The default view model factory is routed through jk0.a with this
 * fragment.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.CargoBottomSheetInjector;
import unnamed.h13;
import unnamed.jk0;
import unnamed.oa1;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;
import unnamed.zq4;

/**
 * Base for the cargo sheet. It passes the subclass's layout and view model class up and lazily
 * sets up the component and context on first attach.
 */
public abstract class Hilt_BatchProductUpdateCargoBottomSheet<V extends BaseViewModel, B extends zq4> extends BaseBottomSheetDialog<V, B> implements yg1 {

    public tq4 viewComponentManager;
    /**
     * Volatile so that the double-checked creation in a() hands other threads a fully built
     * holder.
     */
    public volatile x81 componentManager;
    /**
     * Set from oa1.a on the base context when the wrapper is built. While it is true, getContext
     * keeps returning the wrapper even after the base context is gone.
     */
    public boolean contextFixDisabled;
    public final Object componentLock;
    /**
     * Shared by both onAttach overloads, so the injection step runs once per instance even if both
     * are called.
     */
    public boolean injected;

    public Hilt_BatchProductUpdateCargoBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        this.contextFixDisabled = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        tq4 viewComponentManager2 = this.viewComponentManager;
        // On a first attach the wrapper is still null, so the condition holds; later it holds only
        // if the wrapper's x81.c value is this same activity.
        h13.f(viewComponentManager2 == null || x81.c(viewComponentManager2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            CargoBottomSheetInjector injector = (CargoBottomSheetInjector) a();
            BatchProductUpdateCargoBottomSheet sheet = (BatchProductUpdateCargoBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; only the component and fragment types are checked.
            CargoBottomSheetInjector injector = (CargoBottomSheetInjector) a();
            BatchProductUpdateCargoBottomSheet sheet = (BatchProductUpdateCargoBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a tq4 built from the base inflater and this
        // fragment.
        return onGetLayoutInflater.cloneInContext(new tq4(onGetLayoutInflater, this));
    }

    @Override
    public final Object a() {
        // Checked once without the lock and again inside it, so two threads never both create the
        // holder.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new x81(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jk0.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: after detach the base context is null; with the flag false this returns null,
        // and with it true it returns the wrapper kept from attach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initComponentManager();
        return this.viewComponentManager;
    }

    public final void initComponentManager() {
        // The null check keeps the first wrapper, so later calls never rebuild it even if the base
        // context changes.
        if (this.viewComponentManager == null) {
            this.viewComponentManager = new tq4(super.getContext(), this);
            this.contextFixDisabled = oa1.a(super.getContext());
        }
    }
}
