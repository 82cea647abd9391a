package com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.variation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentOwner;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentHolder;
import unnamed.HiltContexts;
import unnamed.ProductFilterVariationInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_ProductFilterVariationFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements ComponentOwner {
    public ComponentContextWrapper componentContext;

    public boolean isHiltContext;

    /**
     * Read without the lock on the fast path of component(); being volatile, a holder written
     * under componentLock is seen fully built.
     */
    public volatile FragmentComponentHolder componentManager;

    public final Object componentLock;

    public boolean isInjected;

    public Hilt_ProductFilterVariationFragment(int contentLayoutId, Class<VM> vmClass) {
        super(contentLayoutId, vmClass);
        isHiltContext = false;
        componentLock = new Object();
        isInjected = false;
    }

    @Override
    public final void I(Activity activity) {
        W = true;
        ComponentContextWrapper contextWrapper = componentContext;
        // Skipped while componentContext is still null; otherwise the activity behind the stored
        // wrapper must match the one passed in.
        FormatUtils2.checkState((contextWrapper == null) || (FragmentComponentHolder.activityOf(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!isInjected) {
            isInjected = true;
            ProductFilterVariationInjector generatedComponent = (ProductFilterVariationInjector) component();
            ProductFilterVariationFragment prodFilterVarFragment = (ProductFilterVariationFragment) this;
            generatedComponent.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        ensureComponentContext();
        if (!isInjected) {
            isInjected = true;
            ProductFilterVariationInjector generatedComponent = (ProductFilterVariationInjector) component();
            ProductFilterVariationFragment prodFilterVarFragment = (ProductFilterVariationFragment) this;
            generatedComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        // Each call builds a new wrapper around the inflater and this fragment; the result is not
        // cached in componentContext.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object component() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final b0.c b() {
        return ViewModelFactories.fragmentFactory(this, super.b());
    }

    @Override
    public final Context o() {
        // Null is returned only when super.o() is null and isHiltContext is false; if
        // isHiltContext is true the wrapper already exists and is returned regardless of
        // super.o().
        if (super.o() == null && !isHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * After the first call with a null componentContext, later calls do nothing, so the wrapper
     * and isHiltContext keep the values taken from super.o() at that first call.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.o(), this);
            isHiltContext = HiltContexts.isHiltContext(super.o());
        }
    }
}
