package com.dorleren.hantal.goshopier.ui.splash;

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
import unnamed.SplashFragmentInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_SplashFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements ComponentOwner {
    public ComponentContextWrapper componentContext;

    public boolean isHiltContext;

    public volatile FragmentComponentHolder componentManager;

    public final Object componentLock;

    public boolean isInjected;

    public Hilt_SplashFragment(int contentLayoutId, Class<VM> vmClass) {
        super(contentLayoutId, vmClass);
        isHiltContext = false;
        componentLock = new Object();
        isInjected = false;
    }

    @Override
    public final void I(Activity activity) {
        W = true;
        ComponentContextWrapper contextWrapper = componentContext;
        // Fails only when a wrapper already exists and its activity differs from the one now
        // passed in.
        FormatUtils2.checkState((contextWrapper == null) || (FragmentComponentHolder.activityOf(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!isInjected) {
            isInjected = true;
            ((SplashFragmentInjector) component()).inject((SplashFragment) this);
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        ensureComponentContext();
        if (!isInjected) {
            isInjected = true;
            ((SplashFragmentInjector) component()).inject((SplashFragment) this);
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object component() {
        // The two null checks let the common path avoid locking while still creating only one
        // holder when threads race.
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
        // With super.o() null and isHiltContext false, the method returns null without building or
        // returning a wrapper.
        if (super.o() == null && !isHiltContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        // The body runs once; the wrapper and isHiltContext both reflect super.o() as it was on
        // that first call.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.o(), this);
            isHiltContext = HiltContexts.isHiltContext(super.o());
        }
    }
}
