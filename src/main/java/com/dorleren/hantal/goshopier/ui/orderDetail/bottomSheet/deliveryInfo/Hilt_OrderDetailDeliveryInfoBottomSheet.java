/*
 * Prepares a bottom sheet dialog for injection. The first onAttach overload to run builds a tq4
 * through ensureComponentManager and then hands the sheet, cast to
 * OrderDetailDeliveryInfoBottomSheet, to the inject method of the object a() returns. a() creates
 * one x81 on first use and returns its a() result. getContext returns the stored tq4,
 * onGetLayoutInflater inflates through a fresh tq4, and the shared injected flag keeps injection
 * to once per instance.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.deliveryInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.OrderDetailDeliveryInfoBottomSheetInjector;
import unnamed.h13;
import unnamed.jk0;
import unnamed.oa1;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;

public abstract class Hilt_OrderDetailDeliveryInfoBottomSheet<
        V extends BaseViewModel,
        B extends BindingMapper
        >
        extends BaseBottomSheetDialog<V, B>
        implements yg1 {
    public volatile x81 generatedComponentManager;

    public tq4 componentManager;

    public boolean hasHiltContext;

    public Hilt_OrderDetailDeliveryInfoBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        hasHiltContext = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.W = true;
        tq4 contextWrapper = this.componentManager;
        // Passes when componentManager is still null or when x81.c of that tq4 is this activity;
        // the message is for a second attach with another context.
        h13.f(contextWrapper == null || x81.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Flag is set before inject, so neither overload injects a second time.
        if (!injected) {
            injected = true;
            ((OrderDetailDeliveryInfoBottomSheetInjector) a()).inject((OrderDetailDeliveryInfoBottomSheet) this);

        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((OrderDetailDeliveryInfoBottomSheetInjector) a()).inject((OrderDetailDeliveryInfoBottomSheet) this);

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inherited inflater in a new tq4, and the clone inflates with that
        // context.
        return inflater.cloneInContext(new tq4(inflater, this));
    }

    @Override
    public final Object a() {
        // The unlocked volatile check keeps later calls cheap, and the check under
        // componentManagerLock stops two threads from both creating an x81.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new x81(this);
                }
            }
        }
        return generatedComponentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns what jk0.a builds from this sheet and the inherited factory.
        return jk0.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Gives null only while the base context is null and hasHiltContext is false; otherwise
        // returns the single tq4.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        // Only the first call creates the tq4, so it keeps the context seen at that time.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new tq4(context, this);
            // Kept so getContext can tell whether to return the tq4 once the base context is null.
            hasHiltContext = oa1.a(super.getContext());
        }
    }

    public final Object componentManagerLock;

    public boolean injected;
}
