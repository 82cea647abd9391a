package com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.digitalProductDelivery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ContextUtils;
import unnamed.DigitalProductDeliveryFragmentInjector;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactory;
import unnamed.Preconditions;

public abstract class Hilt_DigitalProductDeliveryFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentManager {
    /**
     * Null until injectIfNeeded first runs and never replaced afterwards, so it stays bound to the
     * first base context seen.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Volatile so that the double-checked creation in generatedComponent shows other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;
    /**
     * Holds the result of ContextUtils.isHiltContext for the base context. When true, o keeps
     * returning the wrapper even after super.o() gives null.
     */
    public boolean disableContext;

    public Hilt_DigitalProductDeliveryFragment(int layout, Class<VM> viewModelClass) {
        super(layout, viewModelClass);
        // The lock is created here so it exists before any thread can reach generatedComponent.
        this.lock = new Object();
        this.injected = false;
        this.disableContext = false;
    }

    @Override
    public final void I(Activity activity) {
        W = true;
        FragmentContextWrapper componentContext = this.componentContext;
        // This runs before injectIfNeeded, so it compares against a wrapper left by an earlier
        // call. The first call, with the wrapper still null, always passes; a later call with a
        // different activity fails with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component is not this injector type.
            DigitalProductDeliveryFragmentInjector injector = (DigitalProductDeliveryFragmentInjector) this.generatedComponent();
            DigitalProductDeliveryFragment fragment = (DigitalProductDeliveryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            DigitalProductDeliveryFragmentInjector injector = (DigitalProductDeliveryFragmentInjector) this.generatedComponent();
            DigitalProductDeliveryFragment fragment = (DigitalProductDeliveryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        // Each call clones the inflater around a new FragmentContextWrapper, so views inflated
        // through it get that wrapper and not the bare base context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer null test skips the lock once the manager exists; the inner test stops two
        // racing threads from each building a manager.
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
        // The factory from super.b() is passed in as the default that HiltViewModelFactory wraps.
        return HiltViewModelFactory.createViewModelFactory(this, super.b());
    }

    @Override
    public final Context o() {
        // With super.o() null and disableContext false this gives null; with super.o() null and
        // disableContext true it gives the stored wrapper.
        if (super.o() == null && !this.disableContext) {
            return null;
        }
        this.injectIfNeeded();
        return this.componentContext;
    }

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            // The wrapper and the flag are both taken from super.o() at this moment, and later
            // changes to the base context update neither.
            Context context = super.o();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.disableContext = ContextUtils.isHiltContext(super.o());
        }
    }
}
