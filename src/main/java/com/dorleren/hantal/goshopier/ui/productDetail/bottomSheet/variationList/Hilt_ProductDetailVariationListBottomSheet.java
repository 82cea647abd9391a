/*
 * Base bottom sheet for the product variation list that provides its injection component, a
 * wrapped context and a view-model factory. The component manager is created lazily with
 * double-checked locking and serves generatedComponent, which the attach hooks cast to the sheet's
 * injector. Both onAttach overloads build the context wrapper before running injection, and the
 * injected flag limits injection to one run however many times attach fires. getContext and
 * onGetLayoutInflater return wrapped contexts, so context lookups and inflated views go through
 * this sheet; getContext returns null only when detached and disableContext is false.
 */
package com.dorleren.hantal.goshopier.ui.productDetail.bottomSheet.variationList;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ContextHelper;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactory;
import unnamed.ProductDetailVariationListBottomSheetInjector;

public abstract class Hilt_ProductDetailVariationListBottomSheet<V extends BaseViewModel, B extends BindingMapper>
        extends BaseBottomSheetDialog<V, B> implements GeneratedComponentManager {
    /**
     * Lock for building componentManager; volatile makes a manager created on one thread visible
     * to the others.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    /**
     * Fixed when the wrapper is first built; true lets getContext return the wrapper after detach.
     */
    public boolean disableContext = false;
    public boolean injected = false;

    public Hilt_ProductDetailVariationListBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    @Override
    public final Object generatedComponent() {
        // Outer check avoids locking after creation; inner check stops a second manager when two
        // threads get past the first check together.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final b0.c getDefaultViewModelProviderFactory() {
        // HiltViewModelFactory builds on the superclass default factory passed in here.
        return HiltViewModelFactory.createFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final Context getContext() {
        // Example: before attach, the superclass context is null and disableContext false, so null
        // is returned; after attach the wrapper is created once and the same one returned.
        if (super.getContext() == null && !disableContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep it even if the attach context
        // changes.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            disableContext = ContextHelper.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks onAttach as called for the fragment framework's check without running the
        // superclass Activity overload.
        mCalled = true;
        FragmentContextWrapper wrapper = contextWrapper;
        // A null wrapper means first attach; re-attaching this sheet to another activity fails the
        // state check.
        FormatUtils2.checkState(
                wrapper == null || FragmentComponentManager.getActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before injecting, so a repeat call from the other overload does nothing.
        if (!injected) {
            injected = true;
            ProductDetailVariationListBottomSheetInjector injector =
                    (ProductDetailVariationListBottomSheetInjector) generatedComponent();
            ProductDetailVariationListBottomSheet bottomSheet =
                    (ProductDetailVariationListBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The superclass runs first so super.getContext is set when initContextWrapper reads it.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ProductDetailVariationListBottomSheetInjector injector =
                    (ProductDetailVariationListBottomSheetInjector) generatedComponent();
            ProductDetailVariationListBottomSheet bottomSheet =
                    (ProductDetailVariationListBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater each call makes inflated views resolve their context
        // through this sheet.
        return inflater.cloneInContext(
                new FragmentContextWrapper(inflater, this)
        );
    }
}
