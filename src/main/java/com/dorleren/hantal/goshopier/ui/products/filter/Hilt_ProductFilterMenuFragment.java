package com.dorleren.hantal.goshopier.ui.products.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentHolder;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.ProductFilterMenuEntryPoint;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_ProductFilterMenuFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements ComponentHolder {
    public FragmentContextWrapper componentManager;
    /**
     * Volatile, together with the lock field, gives double-checked creation in generatedComponent.
     */
    public volatile GeneratedComponentManager generatedComponentManager;
    public boolean isHiltContext = false;
    public final Object lock = new Object();
    /**
     * Set before the cast so that the other attach path does not repeat it.
     */
    public boolean injected = false;


    public Hilt_ProductFilterMenuFragment(int fragmentLayout, Class<VM> vmClazz) {
        super(fragmentLayout, vmClazz);
    }

    @Override
    public final void I(Activity activity) {
        this.W = true;
        FragmentContextWrapper wrapper = this.componentManager;
        // Compares by identity, so an activity that is a different object fails the condition.
        FormatUtils2.checkState(wrapper == null || GeneratedComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            this.injected = true;
            // Nothing to inject; the component is only cast and null-checked
            ((ProductFilterMenuEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        injectIfNeeded();
        if (!injected) {
            this.injected = true;
            // Nothing to inject; the component is only cast and null-checked
            ((ProductFilterMenuEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        // Views inflated through this clone see the fragment-bound wrapper, while the inherited
        // inflater keeps its own context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     *
     * @return ProductFilterMenuFragment Hilt Component
     */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new GeneratedComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final b0.c b() {
        // The inherited factory is passed with this fragment to ViewModelFactoryHelper, and the
        // helper's result replaces it.
        return ViewModelFactoryHelper.getFragmentFactory(this, super.b());
    }

    @Override
    public final Context o() {
        if (super.o() == null && !isHiltContext) {
            return null;
        }
        injectIfNeeded();
        // Stays non-null after injectIfNeeded, even when the base context later becomes null, as
        // long as isHiltContext was set true.
        return componentManager;
    }

    public final void injectIfNeeded() {
        if (this.componentManager == null) {
            this.componentManager =new FragmentContextWrapper(super.o(), this);
            // Evaluated once, together with the wrapper; later context changes do not update it.
            this.isHiltContext = ContextUtils.checkContext(super.o());
        }
    }
}
