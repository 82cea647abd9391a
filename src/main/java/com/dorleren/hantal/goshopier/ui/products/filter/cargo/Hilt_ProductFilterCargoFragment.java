package com.dorleren.hantal.goshopier.ui.products.filter.cargo;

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
import unnamed.ProductFilterCargoEntryPoint;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_ProductFilterCargoFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements ComponentHolder {
    public FragmentContextWrapper componentManager;
    public volatile GeneratedComponentManager generatedComponentManager;
    public boolean isHiltContext = false;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_ProductFilterCargoFragment(int fragmentLayout, Class<VM> vmClazz) {
        super(fragmentLayout, vmClazz);
    }

    @Override
    public final void I(Activity activity) {
        this.W = true;
        FragmentContextWrapper wrapper = this.componentManager;
        // On a reattach with a different activity instance, the state check is given false
        // together with its message.
        FormatUtils2.checkState(wrapper == null || GeneratedComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            this.injected = true;
            // Nothing to inject; the component is only cast and null-checked
            ((ProductFilterCargoEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void J(Context context) {
        // Unlike I, no activity comparison is made before wrapping.
        super.J(context);
        injectIfNeeded();
        if (!injected) {
            this.injected = true;
            // Nothing to inject; the component is only cast and null-checked
            ((ProductFilterCargoEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     *
     * @return ProductFilterCargoFragment Hilt Component
     */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                // Only the first thread inside the lock constructs the manager; the rest find it
                // already set.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new GeneratedComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final b0.c b() {
        return ViewModelFactoryHelper.getFragmentFactory(this, super.b());
    }


    @Override
    public final Context o() {
        // Both must hold for null: a missing base context and no earlier positive check.
        if (super.o() == null && !isHiltContext) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }

    public final void injectIfNeeded() {
        if (this.componentManager == null) {
            // The same super.o() value feeds both the wrapper and the check on the next line.
            this.componentManager =new FragmentContextWrapper(super.o(), this);
            this.isHiltContext = ContextUtils.checkContext(super.o());
        }
    }
}
