/*
 * Hilt base for a bottom sheet: it wraps the host context for dependency lookup, builds an
 * injection component on demand, and supplies a view model factory. Both onAttach overloads create
 * the wrapper once and then ask for the component once, guarded by a shared flag. The Activity
 * overload also rejects a second attach to a different activity. getContext and
 * onGetLayoutInflater expose wrapper contexts, and the component manager is created lazily under a
 * lock.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.detail;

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
import unnamed.OrderDetailMoreContractedShippingDetailInjector;
import unnamed.ViewHolder;

/**
 * The constructor forwards the concrete sheet's layout id and view model class to
 * BaseBottomSheetDialog unchanged.
 */
public abstract class Hilt_OrderDetailMoreContractedShippingDetailBottomSheet<V extends BaseViewModel, B extends ViewHolder> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentManager {
    /**
     * Built lazily by ensureContextWrapper and kept for the instance's lifetime.
     * onAttach(Activity) compares its activity with a new host.
     */
    public HiltContextWrapper contextWrapper;
    /**
     * Computed once, together with the wrapper. A true value lets getContext keep returning the
     * wrapper when the base context is null.
     */
    public boolean disableGetContextFix = false;
    /**
     * Flipped on the first attach so that repeated or overlapping onAttach calls skip the
     * component lookup.
     */
    public boolean injected = false;
    /**
     * Marked volatile so the lock-free read in generatedComponent never sees a partly constructed
     * manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public Hilt_OrderDetailMoreContractedShippingDetailBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    /**
     * The first null test avoids locking on every call after setup. The second, taken under the
     * lock, ensures only one manager is ever assigned.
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
     * The returned inflater is a clone whose context is a fresh wrapper around the superclass
     * inflater and this sheet.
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
        // The check passes when no wrapper exists yet or when the wrapper's activity is the one
        // now attaching; attaching to a different activity gives false.
        if (!(this.contextWrapper == null || ComponentManager.getActivity(this.contextWrapper) == activity)) {
            sameActivity = false;
        }
        FormatUtils2.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag makes this block run once, even if both overloads fire. A component that is not
        // this injector type causes a ClassCastException at the cast.
        if (!this.injected) {
            this.injected = true;
            OrderDetailMoreContractedShippingDetailInjector injector = (OrderDetailMoreContractedShippingDetailInjector) generatedComponent();
            OrderDetailMoreContractedShippingDetailBottomSheet sheet = (OrderDetailMoreContractedShippingDetailBottomSheet) this;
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
            OrderDetailMoreContractedShippingDetailInjector injector = (OrderDetailMoreContractedShippingDetailInjector) generatedComponent();
            OrderDetailMoreContractedShippingDetailBottomSheet sheet = (OrderDetailMoreContractedShippingDetailBottomSheet) this;
            // null check on the component; nothing is injected
            injector.getClass();
        }
    }

    /**
     * Returns null only when the base context is null and the fix flag is false. Otherwise it
     * returns the wrapper, creating it first if needed.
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
     * The first call decides both the wrapper and the fix flag, using the base context of that
     * moment. Later calls do nothing.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new HiltContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.needsFix(super.getContext());
        }
    }

    /**
     * Wraps the superclass default factory through HiltViewModelFactory, so the default
     * ViewModelProvider path goes through it.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
