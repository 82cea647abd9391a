/*
 * Base class for the reports fragment that passes the constructor arguments to BaseFragment. It
 * overrides attach, inflation, context and view model factory so they go through the fragment's
 * dependency component. Attach creates the context wrapper once and runs the component lookup on
 * the first attach only. generatedComponent creates its holder lazily under a lock, and getContext
 * returns the stored wrapper instead of the host context.
 */
package com.dorleren.hantal.goshopier.ui.other.reports;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentOwner;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentHolder;
import unnamed.GetContextFix;
import unnamed.HiltViewModelFactories;
import unnamed.InjectedContextWrapper;
import unnamed.ReportsFragmentInjector;

/**
 * Both attach methods cast this to ReportsFragment, so any other subclass fails with
 * ClassCastException on its first attach.
 */
public abstract class Hilt_ReportsFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements ComponentOwner {
    public InjectedContextWrapper contextWrapper;
    public volatile FragmentComponentHolder componentManager;
    public boolean disableGetContext = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Both arguments go unchanged to BaseFragment.
     */
    public Hilt_ReportsFragment(int i, Class<VM> cls) {
        super(i, cls);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // Without a call to super, Fragment's check after onAttach would find mCalled false and
        // throw SuperNotCalledException.
        this.mCalled = true;
        InjectedContextWrapper currentWrapper = this.contextWrapper;
        // Reattaching to a different activity makes the condition false; the first attach passes
        // because no wrapper exists yet.
        FormatUtils2.checkState(currentWrapper == null || FragmentComponentHolder.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ReportsFragmentInjector injector = (ReportsFragmentInjector) generatedComponent();
            ReportsFragment fragment = (ReportsFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Calling super.onAttach(context) can also run onAttach(Activity) above, so this flag
        // makes the component lookup happen only once.
        if (!this.injected) {
            this.injected = true;
            ReportsFragmentInjector injector = (ReportsFragmentInjector) generatedComponent();
            ReportsFragment fragment = (ReportsFragment) this;
            // Acts only as a null check on the component.
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapper built from the inflater and this
        // fragment as their context.
        return onGetLayoutInflater.cloneInContext(new InjectedContextWrapper(onGetLayoutInflater, this));
    }

    @Override // unnamed.ComponentOwner
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    // Created at most once; the volatile field and the second null check inside
                    // the lock stop concurrent callers from building two holders.
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the default one, so view models requested through this
        // fragment use the component's bindings.
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContext) {
            // For example, after detach super.getContext() is null, so this returns null unless
            // the wrapper was created with disableGetContext set.
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new InjectedContextWrapper(super.getContext(), this);
            // The flag is computed only once, together with the wrapper, from the context present
            // at that time.
            this.disableGetContext = GetContextFix.isDisabled(super.getContext());
        }
    }
}
