/*
 * Gives one bottom sheet its Hilt context wrapper, a lazily built injection component and a view
 * model factory. On attach it wraps the host context once and checks that any later attach comes
 * from the same activity. It then fetches the component once, with the injected flag as the guard.
 * getContext and the layout inflater hand out wrapper contexts rather than the raw host context.
 * The component manager is built under a lock, so concurrent callers share one instance.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.confirm;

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
import unnamed.OrderDetailMoreContractedShippingConfirmInjector;
import unnamed.ViewHolder;

/**
 * Base for the confirm sheet. It passes the subclass's layout and view model class up, wraps the
 * context for Hilt, and builds the injection component once per instance.
 */
public abstract class Hilt_OrderDetailMoreContractedShippingConfirmBottomSheet<V extends BaseViewModel, B extends ViewHolder> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentManager {
    /**
     * Created on the first attach or the first getContext call and never cleared here. A later
     * attach is checked against the activity it resolves to.
     */
    public HiltContextWrapper contextWrapper;
    /**
     * Set at the same moment as the wrapper, from the base context. When true, getContext returns
     * the wrapper even after the base context has become null.
     */
    public boolean disableGetContextFix = false;
    /**
     * Shared by both onAttach overloads, so the component lookup runs at most once per instance.
     */
    public boolean injected = false;
    /**
     * volatile, so that the unlocked first check in generatedComponent sees a manager fully built
     * by another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public Hilt_OrderDetailMoreContractedShippingConfirmBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    /**
     * Double-checked locking: the outer null check skips the lock once setup is done. The inner
     * check stops two threads that both saw null from each creating a manager.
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
     * Each call clones the superclass inflater into a new wrapper built from that inflater and
     * this sheet, so inflated views get the wrapper as their context.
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
        // Example: first attached to activity A, the wrapper resolves to A; a later attach to
        // activity B makes the comparison false, and checkState receives false. A null wrapper
        // passes, since nothing has been attached before.
        if (!(this.contextWrapper == null || ComponentManager.getActivity(this.contextWrapper) == activity)) {
            sameActivity = false;
        }
        FormatUtils2.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Whichever overload runs first does the lookup. The cast throws ClassCastException if the
        // component does not implement this injector.
        if (!this.injected) {
            this.injected = true;
            OrderDetailMoreContractedShippingConfirmInjector injector = (OrderDetailMoreContractedShippingConfirmInjector) generatedComponent();
            OrderDetailMoreContractedShippingConfirmBottomSheet sheet = (OrderDetailMoreContractedShippingConfirmBottomSheet) this;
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
            OrderDetailMoreContractedShippingConfirmInjector injector = (OrderDetailMoreContractedShippingConfirmInjector) generatedComponent();
            OrderDetailMoreContractedShippingConfirmBottomSheet sheet = (OrderDetailMoreContractedShippingConfirmBottomSheet) this;
            // null check on the component; nothing is injected
            injector.getClass();
        }
    }

    /**
     * With no base context and the fix off, this returns null just as a plain fragment would.
     * Otherwise it builds the wrapper if needed and returns it, never the raw host context.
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
     * Both fields are filled from the base context as it stands on the first call. Later calls
     * leave them alone even if that context has changed.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.needsFix(super.getContext());
        }
    }

    /**
     * View models requested without an explicit factory are created by the factory that
     * HiltViewModelFactory builds around this sheet and the superclass default.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
