package com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings;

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
import unnamed.OtherSettingsInjector;
import unnamed.ViewHolder;
import unnamed.ViewModelFactories;

public abstract class Hilt_OtherSettingsFragment<VM extends BaseViewModel, DB extends ViewHolder>
        extends BaseFragment<VM, DB> implements ComponentOwner {

    public ComponentContextWrapper contextWrapper;
    /**
     * False until the wrapper exists. It decides whether o() may still return the wrapper when the
     * superclass o() is null.
     */
    public boolean contextWrapperReady;
    public volatile FragmentComponentHolder componentManager;
    /**
     * Guards only the creation of componentManager. Reads of an existing holder never take the
     * lock.
     */
    public final Object componentLock;
    public boolean injected;

    public Hilt_OtherSettingsFragment(int layoutId, Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
        contextWrapperReady = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void I(Activity activity) {
        W = true;
        // The state check fails with the message below if a wrapper already exists for a different
        // activity than the one passed in.
        FormatUtils2.checkState(
                contextWrapper == null || FragmentComponentHolder.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            OtherSettingsInjector component = (OtherSettingsInjector) generatedComponent();
            OtherSettingsFragment fragment = (OtherSettingsFragment) this;
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            OtherSettingsInjector component = (OtherSettingsInjector) generatedComponent();
            OtherSettingsFragment fragment = (OtherSettingsFragment) this;
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        // cloneInContext returns a copy of the superclass inflater whose context is a fresh
        // component wrapper. The original inflater keeps its own context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        // Each call asks the holder for the component again. Only the holder itself is stored
        // here.
        return componentManager.getComponent();
    }

    @Override
    public final b0.c b() {
        // The default factory from the superclass b() is wrapped, not replaced, by
        // ViewModelFactories.forFragment.
        return ViewModelFactories.forFragment(this, super.b());
    }

    @Override
    public final Context o() {
        // Without a host context, none is returned unless the flag allows it.
        if (super.o() == null && !contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        // Example: if the wrapper was built while ContextFlags.isEnabled returned true, a later
        // null superclass o() still returns this cached wrapper.
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.o();
            // Built once, from whatever the superclass o() returns on this first call.
            contextWrapper = new ComponentContextWrapper(base, this);
            contextWrapperReady = ContextFlags.isEnabled(super.o());
        }
    }
}
