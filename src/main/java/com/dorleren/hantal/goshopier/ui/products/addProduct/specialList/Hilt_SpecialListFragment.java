package com.dorleren.hantal.goshopier.ui.products.addProduct.specialList;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.ComponentContextWrapper;
import unnamed.ComponentOwner;
import unnamed.ContextFlags;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentHolder;
import unnamed.SpecialListInjector;
import unnamed.ViewHolder;
import unnamed.ViewModelFactories;

public abstract class Hilt_SpecialListFragment<VM extends BaseViewModel, DB extends ViewHolder>
        extends BaseFragment<VM, DB> implements ComponentOwner {

    public ComponentContextWrapper contextWrapper;
    /**
     * False until initContextWrapper runs. When true, o() returns the wrapper even if the
     * superclass o() is null.
     */
    public boolean contextWrapperReady;
    public volatile FragmentComponentHolder componentManager;
    /**
     * Final lock object, used only while creating componentManager.
     */
    public final Object componentLock;
    public boolean injected;

    public Hilt_SpecialListFragment(int layoutId, Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
        contextWrapperReady = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void I(Activity activity) {
        W = true;
        // Any wrapper already present must come from the activity now passed in. A null wrapper,
        // as on a first call, passes the check.
        FormatUtils2.checkState(
                contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            SpecialListInjector component = (SpecialListInjector) generatedComponent();
            SpecialListFragment fragment = (SpecialListFragment) this;
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            SpecialListInjector component = (SpecialListInjector) generatedComponent();
            SpecialListFragment fragment = (SpecialListFragment) this;
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        // Gives views inflated through the returned copy a new component wrapper as their context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock so a second thread does not overwrite a holder
                // just created.
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final b0.c b() {
        // The superclass factory is handed to ViewModelFactories.forFragment together with this
        // fragment.
        return ViewModelFactories.forFragment(this, super.b());
    }

    @Override
    public final Context o() {
        // Without a host context, none is returned unless the flag allows it.
        if (super.o() == null && !contextWrapperReady) {
            // Example: if no wrapper has been made yet, the flag is false, so a null superclass
            // o() ends here with null.
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.o();
            contextWrapper = new ComponentContextWrapper(base, this);
            // Set once, from the superclass o() at the moment the wrapper is first built.
            contextWrapperReady = ContextFlags.isEnabled(super.o());
        }
    }


}
