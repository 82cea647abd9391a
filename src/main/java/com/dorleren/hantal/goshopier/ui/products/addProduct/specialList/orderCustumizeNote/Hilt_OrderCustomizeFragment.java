package com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.orderCustumizeNote;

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
import unnamed.HiltViewModelFactory;
import unnamed.OrderCustomizeFragmentInjector;
import unnamed.Preconditions;

public abstract class Hilt_OrderCustomizeFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentManager {
    /**
     * Null until the first injectIfNeeded and never reassigned afterwards, so it reflects the
     * first base context only.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Volatile so that the manager set inside the synchronized block in generatedComponent is seen
     * fully built by other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;
    public boolean injected;
    /**
     * Copied from ContextUtils.isHiltContext on the base context. When true, o still returns the
     * wrapper after super.o() becomes null.
     */
    public boolean disableContext;

    public Hilt_OrderCustomizeFragment(int layout, Class<VM> viewModelClass) {
        super(layout, viewModelClass);
        // The lock is created in the constructor, before generatedComponent can need it.
        this.lock = new Object();
        this.injected = false;
        this.disableContext = false;
    }

    @Override
    public final void I(Activity activity) {
        W = true;
        FragmentContextWrapper componentContext = this.componentContext;
        // The wrapper seen here can only come from an earlier call, since injectIfNeeded follows.
        // A null wrapper passes, while a wrapper tied to another activity fails with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component is not this injector type.
            OrderCustomizeFragmentInjector injector = (OrderCustomizeFragmentInjector) this.generatedComponent();
            OrderCustomizeFragment fragment = (OrderCustomizeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        this.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            OrderCustomizeFragmentInjector injector = (OrderCustomizeFragmentInjector) this.generatedComponent();
            OrderCustomizeFragment fragment = (OrderCustomizeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        // Each call wraps the inflater in a new FragmentContextWrapper, so the views it inflates
        // get the wrapper instead of the base context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Outer check avoids locking once the manager exists; inner check stops two threads that
        // both saw null from each creating a manager.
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
        // The default factory from super.b() is handed to HiltViewModelFactory to wrap.
        return HiltViewModelFactory.createViewModelFactory(this, super.b());
    }

    @Override
    public final Context o() {
        // Example: super.o() null and disableContext false returns null; super.o() null and
        // disableContext true returns the saved wrapper.
        if (super.o() == null && !this.disableContext) {
            return null;
        }
        this.injectIfNeeded();
        return this.componentContext;
    }

    public final void injectIfNeeded() {
        if (this.componentContext == null) {
            // The wrapper and the flag both come from super.o() at this point, and later base
            // context changes do not reach them.
            Context context = super.o();
            this.componentContext = new FragmentContextWrapper(context, this);
            this.disableContext = ContextUtils.isHiltContext(super.o());
        }
    }
}
