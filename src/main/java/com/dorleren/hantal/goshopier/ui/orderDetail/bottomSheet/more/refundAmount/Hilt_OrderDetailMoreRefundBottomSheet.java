/*
 * Provides one bottom sheet with Hilt plumbing: a context wrapper, a component that is created on
 * first request, and a wrapped view model factory. Attaching sets up the wrapper once, checks
 * activity consistency on the Activity overload, and fetches the component a single time. Every
 * context the sheet hands out, through getContext or its inflater, is a wrapper rather than the
 * host. A lock plus a volatile field keeps the component manager single even under concurrent
 * first calls.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.ComponentManager;
import unnamed.FormatUtils2;
import unnamed.FragmentGetContextFix;
import unnamed.GeneratedComponentManager;
import unnamed.HiltContextWrapper;
import unnamed.HiltViewModelFactory;
import unnamed.OrderDetailMoreRefundInjector;
import unnamed.ViewHolder;

/**
 * Base for the refund sheet. It passes the subclass's layout and view model class up and makes the
 * sheet a Hilt component holder.
 */
public abstract class Hilt_OrderDetailMoreRefundBottomSheet<V extends BaseViewModel, B extends ViewHolder> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentManager {
    /**
     * Holds the wrapper made by ensureContextWrapper; once set, it stays for the instance.
     */
    public HiltContextWrapper contextWrapper;
    /**
     * Derived from the base context when the wrapper is made. It decides whether getContext may
     * return the wrapper when the base context is null.
     */
    public boolean disableGetContextFix = false;
    /**
     * One-way flag: once true, neither onAttach overload repeats the component lookup.
     */
    public boolean injected = false;
    /**
     * The volatile write in generatedComponent makes a manager built by one thread visible, fully
     * initialised, to others.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public Hilt_OrderDetailMoreRefundBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    /**
     * The manager is created at most once. Threads that race past the first null test are
     * serialised by the lock and recheck before creating one.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Inflation uses a clone of the superclass inflater, rebound to a new wrapper made from that
     * inflater and this sheet on every call.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        // Example: if the wrapper came from activity A and this call passes activity B,
        // sameActivity turns false before checkState runs. With no wrapper yet, any activity is
        // accepted.
        if (!(this.contextWrapper == null || ComponentManager.getActivity(this.contextWrapper) == activity)) {
            sameActivity = false;
        }
        FormatUtils2.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Checked and set before the lookup, so a second onAttach finds it true. The injector cast
        // throws if the component has another type.
        if (!this.injected) {
            this.injected = true;
            OrderDetailMoreRefundInjector injector = (OrderDetailMoreRefundInjector) generatedComponent();
            OrderDetailMoreRefundBottomSheet sheet = (OrderDetailMoreRefundBottomSheet) this;
            // null check on the component; nothing is injected
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            OrderDetailMoreRefundInjector injector = (OrderDetailMoreRefundInjector) generatedComponent();
            OrderDetailMoreRefundBottomSheet sheet = (OrderDetailMoreRefundBottomSheet) this;
            // null check on the component; nothing is injected
            injector.getClass();
        }
    }

    /**
     * With the fix flag false and no base context, the result is null. In all other cases the
     * caller receives the lazily built wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Idempotent: only the call that finds no wrapper sets both fields, basing the fix flag on the
     * base context at that time.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.needsFix(super.getContext());
        }
    }

    /**
     * The sheet's default view model factory comes from HiltViewModelFactory, built from this
     * sheet and the superclass default.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
