package com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.getFileFromCustomer;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ContextUtils;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.GetFileFromCustomerFragmentInjector;
import unnamed.HiltViewModelFactory;
import unnamed.Preconditions;

public abstract class Hilt_GetFileFromCustomerFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentManager {
    /**
     * Stays null until injectIfNeeded and is then kept for the life of the instance, tied to the
     * base context seen first.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Volatile so that a manager published by the double-checked block in generatedComponent is
     * seen fully built by other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;
    /**
     * Set from ContextUtils.isHiltContext on the base context. While true, o returns the wrapper
     * even if super.o() is null.
     */
    public boolean disableContext;

    public Hilt_GetFileFromCustomerFragment(int layout, Class<VM> viewModelClass) {
        super(layout, viewModelClass);
        // The lock is built in the constructor so generatedComponent always has it to synchronize
        // on.
        this.lock = new Object();
        this.injected = false;
        this.disableContext = false;
    }

    @Override
    public final void I(Activity activity) {
        W = true;
        FragmentContextWrapper componentContext = this.componentContext;
        // Because injectIfNeeded has not run yet in this call, any wrapper here comes from an
        // earlier call. A null wrapper passes; a wrapper whose activity differs from the one given
        // fails with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // A component of another type makes this cast throw ClassCastException.
            GetFileFromCustomerFragmentInjector injector = (GetFileFromCustomerFragmentInjector) this.generatedComponent();
            GetFileFromCustomerFragment fragment = (GetFileFromCustomerFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            GetFileFromCustomerFragmentInjector injector = (GetFileFromCustomerFragmentInjector) this.generatedComponent();
            GetFileFromCustomerFragment fragment = (GetFileFromCustomerFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        // A fresh FragmentContextWrapper is made on every call, and the cloned inflater hands it
        // to the views it inflates.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while the manager is still null, and the inner
        // test keeps racing threads from building two managers.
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
        // The factory returned by super.b() becomes the default that HiltViewModelFactory wraps.
        return HiltViewModelFactory.createViewModelFactory(this, super.b());
    }

    @Override
    public final Context o() {
        // Example: super.o() null with disableContext false returns null; super.o() null with
        // disableContext true returns the stored wrapper.
        if (super.o() == null && !this.disableContext) {
            return null;
        }
        this.injectIfNeeded();
        return this.componentContext;
    }

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            // The wrapper and the flag are both fixed from super.o() as it is now, and are not
            // refreshed if the base context changes later.
            Context context = super.o();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.disableContext = ContextUtils.isHiltContext(super.o());
        }
    }
}
