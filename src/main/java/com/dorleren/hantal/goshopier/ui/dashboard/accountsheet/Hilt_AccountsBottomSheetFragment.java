/*
 * Connects a bottom sheet dialog fragment to a Hilt component. It wraps the host context once in a
 * HiltContextWrapper and returns that wrapper both from getContext and through the layout
 * inflater. The component is built lazily on first request. The attach callbacks run the one-time
 * setup and a component type check, guarded by componentInjected, and view models come from a
 * HiltViewModelFactory wrapped around the inherited default factory.
 */
package com.dorleren.hantal.goshopier.ui.dashboard.accountsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.AccountsBottomSheetFragmentInjector;
import unnamed.BindingMapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponentOwner;
import unnamed.HiltContextWrapper;
import unnamed.HiltViewModelFactory;

public abstract class Hilt_AccountsBottomSheetFragment<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentOwner {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;

    public boolean componentInjected;
    /**
     * Records whether the base context was an entry point context. When true, getContext skips the
     * null shortcut and returns the wrapper.
     */
    public boolean disableGetContextFix;

    public Hilt_AccountsBottomSheetFragment(int i, Class<V> cls) {
        super(i, cls);

        this.disableGetContextFix = false;
        this.componentManagerLock = new Object();
        this.componentInjected = false;
    }

    public final Object componentManagerLock;
    public HiltContextWrapper hiltContext;

    /**
     * Builds the wrapper only on the first call. Later calls, including repeated attaches, reuse
     * it and keep the first value of disableGetContextFix.
     */
    public final void inject() {
        if (this.hiltContext == null) {
            this.hiltContext = new HiltContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.isEntryPointContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // The check accepts a first attach, when no wrapper exists yet, or a re-attach whose
        // wrapper unwraps to this same activity.
        FormatUtils2.checkState(this.hiltContext == null || ComponentManager.unwrap(this.hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // The flag limits the component lookup to the first attach, even if both onAttach
        // overloads run.
        if (!this.componentInjected) {
            this.componentInjected = true;
            // The fragment has nothing to inject; only the component type is checked.
            ((AccountsBottomSheetFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        inject();
        if (!this.componentInjected) {
            this.componentInjected = true;
            // The fragment has nothing to inject; only the component type is checked.
            ((AccountsBottomSheetFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapper as their context instead of the raw
        // host context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists, the unlocked read skips the lock, and
        // the second read under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no base context, this returns null like a plain fragment unless the fix is
        // disabled, in which case the wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        inject();
        return this.hiltContext;
    }
}
