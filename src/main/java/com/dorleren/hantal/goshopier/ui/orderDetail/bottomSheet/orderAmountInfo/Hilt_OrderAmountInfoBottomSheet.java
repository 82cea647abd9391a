/*
 * Hilt base for a bottom sheet that wraps its host context, builds an injection component on first
 * request, and routes view model creation through HiltViewModelFactory. Attach makes the wrapper
 * once, then does one guarded component lookup shared by both onAttach overloads. The Activity
 * overload also checks that a repeat attach uses the same activity. Contexts handed out by
 * getContext and the inflater are wrappers, and a lock keeps the component manager single.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.orderAmountInfo;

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
import unnamed.OrderAmountInfoInjector;
import unnamed.ViewHolder;

/**
 * Base for the order amount info sheet. It passes the subclass's layout and view model class up and
 * provides the Hilt context and component plumbing.
 */
public abstract class Hilt_OrderAmountInfoBottomSheet<V extends BaseViewModel, B extends ViewHolder> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentManager {
    /**
     * Set once by ensureContextWrapper and kept. onAttach(Activity) compares its activity against
     * a newly attaching one.
     */
    public HiltContextWrapper contextWrapper;
    /**
     * Computed with the wrapper from the base context. When true, getContext returns the wrapper
     * instead of null once the base context is gone.
     */
    public boolean disableGetContextFix = false;
    /**
     * Stays true after the first attach, so later attaches skip the component lookup.
     */
    public boolean injected = false;
    /**
     * volatile, so a manager assigned under the lock is seen complete by the lock-free first
     * check.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public Hilt_OrderAmountInfoBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    /**
     * The outer test keeps the common path lock-free. The inner test, under the lock, stops a
     * second manager from replacing the first.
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
     * Each call makes a clone of the superclass inflater with a fresh wrapper of that inflater and
     * this sheet as its context.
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
        // No wrapper yet, or a wrapper for this same activity, keeps sameActivity true. A wrapper
        // tied to activity A meeting activity B sets it false.
        if (!(this.contextWrapper == null || ComponentManager.getActivity(this.contextWrapper) == activity)) {
            sameActivity = false;
        }
        FormatUtils2.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag is set before the lookup, so only the first attach fetches the component. A
        // mismatched component type fails at the injector cast.
        if (!this.injected) {
            this.injected = true;
            OrderAmountInfoInjector injector = (OrderAmountInfoInjector) generatedComponent();
            OrderAmountInfoBottomSheet sheet = (OrderAmountInfoBottomSheet) this;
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
            OrderAmountInfoInjector injector = (OrderAmountInfoInjector) generatedComponent();
            OrderAmountInfoBottomSheet sheet = (OrderAmountInfoBottomSheet) this;
            // null check on the component; nothing is injected
            injector.getClass();
        }
    }

    /**
     * Null is returned only for a missing base context with the fix off. Otherwise the wrapper is
     * created if absent and returned.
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
     * The wrapper and the fix flag are both taken from the base context on the first call.
     * Subsequent calls return without changes.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.needsFix(super.getContext());
        }
    }

    /**
     * The default factory becomes HiltViewModelFactory's wrapper around this sheet and the
     * superclass default.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
