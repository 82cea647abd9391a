package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection.bulkStock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactories;
import unnamed.VariationBulkStockBottomSheetComponent;

public abstract class Hilt_VariationBulkStockBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public boolean injected;
    public final Object lock;
    public boolean usesHiltContext;

    public Hilt_VariationBulkStockBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        this.componentManager = null;
        this.lock = new Object();
        this.usesHiltContext = false;
        this.injected = false;
    }

    @Override
    public final void I(Activity activity) {
        this.W = true;
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        FormatUtils2.checkState(fragmentContextWrapper == null || FragmentComponentManager.unwrap(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the manager's component is not this sheet's
            // component type, and the cast of this on the next line likewise requires the concrete
            // instance to be a VariationBulkStockBottomSheet.
            VariationBulkStockBottomSheetComponent component = (VariationBulkStockBottomSheetComponent) generatedComponent();
            VariationBulkStockBottomSheet sheet = (VariationBulkStockBottomSheet) this;
            component.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            VariationBulkStockBottomSheetComponent component = (VariationBulkStockBottomSheetComponent) generatedComponent();
            VariationBulkStockBottomSheet sheet = (VariationBulkStockBottomSheet) this;
            component.getClass();
        }
    }

    // Inflated views get the wrapped component context.
    @Override
    public final LayoutInflater P(Bundle bundle) {
        LayoutInflater inflater = super.P(bundle);
        // cloneInContext leaves the superclass's inflater as it is and returns a copy bound to the
        // new wrapper.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    /**
     * Does work at most once per instance while componentContext stays set; usesHiltContext is
     * captured at that moment, and nothing here refreshes it later.
     */
    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.o(), this);
            this.usesHiltContext = ContextUtils.usesHiltContext(super.o());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final b0.c b() {
        // Passes this sheet and the superclass's value to HiltViewModelFactories.create and
        // returns its result instead of the superclass's.
        return HiltViewModelFactories.create(this, super.b());
    }

    @Override
    public final Context o() {
        // Returning null keeps a detached sheet from building a wrapper around a missing base
        // context, unless one was already recorded with usesHiltContext set.
        if (super.o() == null && !this.usesHiltContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }
}
