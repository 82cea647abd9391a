/*
 * Prepares a bottom sheet dialog for injection. Whichever onAttach overload runs first builds the
 * tq4 context through ensureComponentManager, then passes the sheet to the inject method of the
 * object a() returns. a() lazily creates one x81 and returns its a() result. getContext and
 * onGetLayoutInflater hand out tq4 contexts in place of the base context, and the injected flag
 * keeps injection to once per instance.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.confirm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.OrderDetailCloseOrderConfirmBottomSheetInjector;
import unnamed.h13;
import unnamed.jk0;
import unnamed.oa1;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;

public abstract class Hilt_OrderDetailCloseOrderConfirmBottomSheet<
        V extends BaseViewModel,
        B extends BindingMapper
        >
        extends BaseBottomSheetDialog<V, B>
        implements yg1 {
    public volatile x81 generatedComponentManager;

    public tq4 componentManager;

    public boolean hasHiltContext;

    public Hilt_OrderDetailCloseOrderConfirmBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        hasHiltContext = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.W = true;
        tq4 contextWrapper = this.componentManager;
        // h13.f gets a condition that holds on first attach (componentManager still null) or when
        // x81.c of the existing tq4 is this same activity, plus a message for when it fails.
        h13.f(contextWrapper == null || x81.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Setting the flag before inject means a later call to either overload skips injection.
        if (!injected) {
            injected = true;
            ((OrderDetailCloseOrderConfirmBottomSheetInjector) a()).inject((OrderDetailCloseOrderConfirmBottomSheet) this);

        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((OrderDetailCloseOrderConfirmBottomSheetInjector) a()).inject((OrderDetailCloseOrderConfirmBottomSheet) this);

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh tq4 around the inherited inflater, so views inflated for this
        // sheet see that context.
        return inflater.cloneInContext(new tq4(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // inner check stops two threads from each creating an x81.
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
        // Passes the inherited factory to jk0.a with this sheet and returns the result as the
        // default factory.
        return jk0.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before any attach, the base context is null and hasHiltContext is still false, so this
        // returns null rather than wrapping a null context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        // The tq4 is built at most once, so it keeps the context seen first; onAttach(Activity)
        // compares against that context.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new tq4(context, this);
            // Stored so that getContext still returns the tq4 after the base context turns null,
            // if oa1.a returned true here.
            hasHiltContext = oa1.a(super.getContext());
        }
    }

    public final Object componentManagerLock;

    public boolean injected;
}
