/*
 * Adds a lazily built dependency component and a context wrapper to a BaseFragment subclass. The
 * first onAttach, from either overload, wraps the host context and fetches the component, and the
 * shared injected flag makes later attaches skip the fetch. generatedComponent creates one
 * ComponentManager under componentLock and asks it for the component on each call. getContext
 * returns the stored wrapper, onGetLayoutInflater clones the inflater into a new one, and
 * ViewModelFactories builds the default ViewModel factory.
 */
package com.dorleren.hantal.goshopier.ui.otp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentOwner;
import unnamed.OtpVerificationInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_OtpVerificationFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentOwner {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContext;
    /**
     * Read without the lock first and written only inside it, so volatile makes the finished
     * manager visible to other threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_OtpVerificationFragment(int i, Class<VM> viewModelClass) {
        super(i, viewModelClass);
        this.disableGetContext = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Passes when no wrapper exists yet or the stored one unwraps to this activity; the
        // message describes a retained fragment moved to a different Context.
        FormatUtils2.checkState(fragmentContextWrapper == null || ComponentManager.unwrap(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((OtpVerificationInjector) generatedComponent()).getClass();
        OtpVerificationFragment otpVerificationFragment = (OtpVerificationFragment) this;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Comes after super.onAttach so the wrapper is built around the host that was just
        // attached.
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((OtpVerificationInjector) generatedComponent()).getClass();
        OtpVerificationFragment otpVerificationFragment = (OtpVerificationFragment) this;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper per call, around the inflater and this fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Both this fragment and the default factory go to ViewModelFactories, which returns the
        // factory actually used.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        if (super.getContext() != null || this.disableGetContext) {
            initComponentContext();
            return this.componentContext;
        }
        return null;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            // Computed once, along with the wrapper; it decides whether getContext keeps answering
            // when the host context is null.
            this.disableGetContext = ContextUtils.isHiltContext(super.getContext());
        }
    }
}
