/*
 * Prepares a bottom sheet dialog for injection. On the first of the two onAttach overloads,
 * ensureComponentManager creates a tq4 from the base context, then the sheet, cast to
 * OrderDetailCopyAddressBottomSheet, goes to the inject method of the object a() returns. a()
 * holds one lazily created x81 and returns its a() value. The tq4 replaces the base context in
 * getContext, a fresh tq4 wraps the layout inflater, and the injected flag guards against a second
 * injection.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.copyAddress;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.OrderDetailCopyAddressBottomSheetInjector;
import unnamed.h13;
import unnamed.jk0;
import unnamed.oa1;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;

public abstract class Hilt_OrderDetailCopyAddressBottomSheet<
        V extends BaseViewModel,
        B extends BindingMapper
        >
        extends BaseBottomSheetDialog<V, B>
        implements yg1 {
    public volatile x81 generatedComponentManager;

    public tq4 componentManager;

    public boolean hasHiltContext;

    public Hilt_OrderDetailCopyAddressBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        hasHiltContext = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.W = true;
        tq4 contextWrapper = this.componentManager;
        // The check holds on first attach, when componentManager is null, or when x81.c of the
        // existing tq4 is the same activity passed now.
        h13.f(contextWrapper == null || x81.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Marked before inject so the other onAttach overload will not inject again.
        if (!injected) {
            injected = true;
            ((OrderDetailCopyAddressBottomSheetInjector) a()).inject((OrderDetailCopyAddressBottomSheet) this);

        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((OrderDetailCopyAddressBottomSheetInjector) a()).inject((OrderDetailCopyAddressBottomSheet) this);

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new tq4 is built per call around the inherited inflater; the clone uses it as its
        // context.
        return inflater.cloneInContext(new tq4(inflater, this));
    }

    @Override
    public final Object a() {
        // The first null test avoids locking on the common path; the second one, inside the lock,
        // stops a duplicate x81 being created.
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
        // Returns jk0.a's result for this sheet and the superclass factory instead of the
        // superclass factory itself.
        return jk0.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: before attach, the base context is null and hasHiltContext is false, so the
        // result is null; after creation with oa1.a true, the tq4 is returned even once the base
        // context is gone.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        // Runs only while componentManager is null, so the tq4 is created once from the base
        // context of that moment.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new tq4(context, this);
            // getContext reads this flag whenever the base context is null.
            hasHiltContext = oa1.a(super.getContext());
        }
    }

    public final Object componentManagerLock;

    public boolean injected;
}
