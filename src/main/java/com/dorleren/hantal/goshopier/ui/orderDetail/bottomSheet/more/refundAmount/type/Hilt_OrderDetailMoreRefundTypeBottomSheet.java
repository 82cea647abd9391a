/*
 * Supplies a bottom sheet with a Hilt context wrapper, a lazily created injection component and a
 * view model factory built by HiltViewModelFactory. Attach creates the wrapper and performs a
 * single component lookup, shared across both onAttach overloads through one flag. The Activity
 * overload also refuses to accept a different activity from the one the wrapper already points to.
 * getContext and the layout inflater return wrappers, and the component manager is made once under
 * a lock.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.type;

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
import unnamed.OrderDetailMoreRefundTypeInjector;
import unnamed.ViewHolder;

/**
 * Base for the refund type sheet. It passes the subclass's layout and view model class up and
 * otherwise follows the same Hilt wiring as the other sheets.
 */
public abstract class Hilt_OrderDetailMoreRefundTypeBottomSheet<V extends BaseViewModel, B extends ViewHolder> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentManager {
    /**
     * Lazily made in ensureContextWrapper and never reset, so the first host it wraps is the one
     * later attaches are compared with.
     */
    public HiltContextWrapper contextWrapper;
    /**
     * Fixed when the wrapper is made. When true, getContext returns the wrapper instead of null
     * after the base context is lost.
     */
    public boolean disableGetContextFix = false;
    /**
     * Prevents a second component lookup when onAttach is called again or when both overloads run
     * for one attach.
     */
    public boolean injected = false;
    /**
     * volatile so the unsynchronised null check can safely read a manager another thread
     * published.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public Hilt_OrderDetailMoreRefundTypeBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    /**
     * Only the thread that still sees null while holding the lock creates the manager. Every
     * caller then delegates to that single instance.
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
     * Returns a clone of the superclass inflater bound to a newly made wrapper of that inflater
     * and this sheet.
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
        // Passes when the wrapper is still null or resolves to this same activity. A wrapper from
        // activity A with a new activity B yields false for checkState.
        if (!(this.contextWrapper == null || ComponentManager.getActivity(this.contextWrapper) == activity)) {
            sameActivity = false;
        }
        FormatUtils2.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Setting the flag first means the lookup happens once, whichever overload arrives first.
        // The cast throws ClassCastException for a component of another type.
        if (!this.injected) {
            this.injected = true;
            OrderDetailMoreRefundTypeInjector injector = (OrderDetailMoreRefundTypeInjector) generatedComponent();
            OrderDetailMoreRefundTypeBottomSheet sheet = (OrderDetailMoreRefundTypeBottomSheet) this;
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
            OrderDetailMoreRefundTypeInjector injector = (OrderDetailMoreRefundTypeInjector) generatedComponent();
            OrderDetailMoreRefundTypeBottomSheet sheet = (OrderDetailMoreRefundTypeBottomSheet) this;
            // null check on the component; nothing is injected
            injector.getClass();
        }
    }

    /**
     * Gives null when the base context is null and the fix is off. Otherwise it ensures the
     * wrapper exists and returns it.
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
     * Only the first call does work; it takes both the wrapper and the fix flag from the base
     * context current at that call.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.needsFix(super.getContext());
        }
    }

    /**
     * Makes HiltViewModelFactory, given this sheet and the superclass default, the factory used
     * when none is passed explicitly.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
