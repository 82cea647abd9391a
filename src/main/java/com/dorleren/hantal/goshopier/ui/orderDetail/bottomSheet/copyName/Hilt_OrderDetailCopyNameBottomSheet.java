/*
 * Prepares a bottom sheet dialog for injection. Whichever onAttach overload runs first calls
 * ensureComponentManager to build a tq4, then passes the sheet as OrderDetailCopyNameBottomSheet
 * to the inject method of the object obtained from a(). a() lazily builds a single x81 and
 * forwards to its a() result. The sheet exposes the tq4 from getContext and a tq4-backed inflater
 * from onGetLayoutInflater, and injected keeps inject to one call.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.copyName;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.OrderDetailCopyNameBottomSheetInjector;
import unnamed.h13;
import unnamed.jk0;
import unnamed.oa1;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;

public abstract class Hilt_OrderDetailCopyNameBottomSheet<
        V extends BaseViewModel,
        B extends BindingMapper
        >
        extends BaseBottomSheetDialog<V, B>
        implements yg1 {
    public volatile x81 generatedComponentManager;

    public tq4 componentManager;

    public boolean hasHiltContext;

    public Hilt_OrderDetailCopyNameBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        hasHiltContext = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.W = true;
        tq4 contextWrapper = this.componentManager;
        // The condition is true when no tq4 has been made yet, or when x81.c on the stored tq4
        // yields this activity; otherwise h13.f gets the message about differing contexts.
        h13.f(contextWrapper == null || x81.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // One flag serves both overloads, so whichever attaches first does the injecting.
        if (!injected) {
            injected = true;
            ((OrderDetailCopyNameBottomSheetInjector) a()).inject((OrderDetailCopyNameBottomSheet) this);

        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((OrderDetailCopyNameBottomSheetInjector) a()).inject((OrderDetailCopyNameBottomSheet) this);

        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping in a new tq4 means layouts inflated for this sheet use that context.
        return inflater.cloneInContext(new tq4(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked creation: the volatile field makes the unlocked read valid, and the
        // locked recheck keeps a single x81.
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
        // The inherited factory and this sheet go to jk0.a, whose result becomes the default
        // factory.
        return jk0.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context and a false hasHiltContext, this returns null; in every other case
        // it makes sure the tq4 exists and returns it.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        // Guarded by null, so the first tq4 built is kept for the life of the instance.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = new tq4(context, this);
            // Stored for getContext, which uses it once the base context is null.
            hasHiltContext = oa1.a(super.getContext());
        }
    }

    public final Object componentManagerLock;

    public boolean injected;
}
