package com.dorleren.hantal.goshopier.ui.products.addProduct.cropImage;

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
import unnamed.CropImageInjector;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentHolder;
import unnamed.ViewHolder;
import unnamed.ViewModelFactories;

public abstract class Hilt_CropImageFragment<VM extends BaseViewModel, DB extends ViewHolder> extends BaseFragment<VM, DB>
        implements ComponentOwner {
    public ComponentContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    /**
     * Volatile so that the null test in generatedComponent, which runs outside the lock, sees a
     * holder that another thread has set.
     */
    public volatile FragmentComponentHolder componentManager;
    public final Object componentLock;

    public boolean injected;

    public Hilt_CropImageFragment(int layoutId, Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
        contextWrapperReady = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final void I(Activity activity) {
        W = true;
        ComponentContextWrapper wrapper = contextWrapper;
        // On a first call the wrapper is still null and the check passes. After that, the
        // wrapper's activity must be the one passed in now.
        FormatUtils2.checkState(wrapper == null || FragmentComponentHolder.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            CropImageInjector component = (CropImageInjector) generatedComponent();
            CropImageFragment fragment = (CropImageFragment) this;
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked.
            CropImageInjector component = (CropImageInjector) generatedComponent();
            CropImageFragment fragment = (CropImageFragment) this;
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        // Views inflated through the returned inflater get a new component wrapper around the
        // inflater as their context, separate from the contextWrapper field.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null test inside the lock stops two threads that both saw null from
                // each making a holder.
                if (componentManager == null) {
                    componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final b0.c b() {
        return ViewModelFactories.forFragment(this, super.b());
    }

    @Override
    public final Context o() {
        // Without a host context, none is returned unless the flag allows it.
        if (super.o() == null && !contextWrapperReady) {
            // Example: before initContextWrapper has run, the flag is false, so a null superclass
            // o() gives null here.
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.o();
            contextWrapper = new ComponentContextWrapper(base, this);
            // Read once, when the wrapper is first made. Later results of the superclass o() do
            // not update it.
            contextWrapperReady = ContextFlags.isEnabled(super.o());
        }
    }
}
