package com.dorleren.hantal.goshopier.ui.rateApp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseDialogFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentOwner;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentHolder;
import unnamed.HiltContexts;
import unnamed.RateAppDialogInjector;
import unnamed.ViewModelFactories;

/**
 * Injection base for the rate-app dialog. The subclass supplies the layout and view model
 * class.
 */
public abstract class Hilt_RateAppDialogFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseDialogFragment<VM, DB> implements ComponentOwner {
    public ComponentContextWrapper componentContext;

    public boolean isHiltContext;

    /**
     * volatile pairs with the lock in component() so that unsynchronized readers never see a
     * partly built holder.
     */
    public volatile FragmentComponentHolder componentManager;

    public final Object componentLock;

    /**
     * Set before component() is called, so if fetching the component throws, the flag stays true
     * and the branch is not retried.
     */
    public boolean isInjected;

    public Hilt_RateAppDialogFragment(int layoutId, Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
        isHiltContext = false;
        componentLock = new Object();
        isInjected = false;
    }

    @Override
    public final void I(Activity activity) {
        W = true;
        ComponentContextWrapper contextWrapper = componentContext;
        // The stored wrapper's activity must equal the new one; this only applies after a wrapper
        // has been created.
        FormatUtils2.checkState((contextWrapper == null) || (FragmentComponentHolder.activityOf(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!isInjected) {
            isInjected = true;
            RateAppDialogInjector generatedComponent = (RateAppDialogInjector) component();
            RateAppDialogFragment rateAppDialogFragment = (RateAppDialogFragment) this;
            generatedComponent.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        ensureComponentContext();
        if (!isInjected) {
            isInjected = true;
            RateAppDialogInjector generatedComponent = (RateAppDialogInjector) component();
            RateAppDialogFragment rateAppDialogFragment = (RateAppDialogFragment) this;
            generatedComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        // The inflater itself is the wrapped context here, not super.o(), and a new wrapper is
        // made on every call.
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
        // Hands both this fragment and the value super.b() returns to ViewModelFactories, rather
        // than returning super.b() as is.
        return ViewModelFactories.fragmentFactory(this, super.b());
    }

    @Override
    public final Context o() {
        // Returns null only for the pair super.o() null and isHiltContext false; in any other case
        // a wrapper is ensured and returned.
        if (super.o() == null && !isHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.o(), this);
            isHiltContext = HiltContexts.isHiltContext(super.o());
        }
    }
}
