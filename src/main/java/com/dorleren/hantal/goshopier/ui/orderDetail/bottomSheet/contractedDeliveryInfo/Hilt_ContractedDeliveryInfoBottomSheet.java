/*
 * Prepares a bottom sheet dialog for injection. The first onAttach overload to run calls
 * ensureComponentManager to build the tq4 context, then casts the sheet to
 * ContractedDeliveryInfoBottomSheet and passes it to the inject method of the object from a(). a()
 * creates a single x81 on demand and forwards to its a() result. getContext returns the tq4, and
 * onGetLayoutInflater inflates through a new tq4, so the sheet never hands out its base context
 * directly.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.contractedDeliveryInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ContractedDeliveryInfoBottomSheetInjector;
import unnamed.h13;
import unnamed.jk0;
import unnamed.oa1;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;

public abstract class Hilt_ContractedDeliveryInfoBottomSheet<
        V extends BaseViewModel,
        B extends BindingMapper
        >
        extends BaseBottomSheetDialog<V, B>
        implements yg1 {
    public volatile x81 generatedComponentManager;

    public tq4 componentManager;

    public boolean hasHiltContext;

    public Hilt_ContractedDeliveryInfoBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        hasHiltContext = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.W = true;
        tq4 contextWrapper = this.componentManager;
        // The condition passes when no tq4 exists yet, or when x81.c of the stored tq4 equals the
        // incoming activity; the message covers the mismatch case.
        h13.f(contextWrapper == null || x81.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both overloads share this flag, so inject runs only once per instance.
        if (!injected) {
            injected = true;
            ((ContractedDeliveryInfoBottomSheetInjector) a()).inject((ContractedDeliveryInfoBottomSheet) this);

        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ContractedDeliveryInfoBottomSheetInjector) a()).inject((ContractedDeliveryInfoBottomSheet) this);

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a new tq4 makes inflated views resolve against that context rather than the
        // plain one.
        return inflater.cloneInContext(new tq4(inflater, this));
    }

    @Override
    public final Object a() {
        // The volatile field plus a second check under componentManagerLock ensures only one x81
        // is ever assigned, even if two threads race here.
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
        // The default ViewModel factory is whatever jk0.a returns for this sheet and the inherited
        // factory.
        return jk0.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when both the base context is null and oa1.a was not true at creation;
        // otherwise the stored tq4 is returned.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        // Lazy and one-shot: once set, componentManager is never rebuilt by this class.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new tq4(context, this);
            // Captured once, alongside the tq4, for the null check in getContext.
            hasHiltContext = oa1.a(super.getContext());
        }
    }

    public final Object componentManagerLock;

    public boolean injected;
}
