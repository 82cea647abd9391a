/*
 * Adds dependency-injection setup to a bottom sheet base class that receives its layout and
 * view-model class from subclasses. The first attach makes injectIfNeeded wrap the base context in
 * a ContextWrapper tied to this fragment, and the injected flag limits fetching the component from
 * the lazily created ComponentManager to one time. After that, getContext and onGetLayoutInflater
 * expose the wrapper, and getDefaultViewModelProviderFactory passes view-model creation through
 * ViewModelFactories. The shown code never clears the wrapper or the flag.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.stringPicker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.ContextWrapper;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponentManager;
import unnamed.StringPickerComponent;
import unnamed.ViewModelFactories;

public abstract class Hilt_StringPickerBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    public boolean disableGetContext;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_StringPickerBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        disableGetContext = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Body of the base onAttach(Activity)
        mCalled = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // The cached wrapper must resolve to the same activity on any repeat attach; with no
        // wrapper yet, the check passes.
        FormatUtils2.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // Null check on the component; the injection itself is empty
            ((StringPickerComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((StringPickerComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a ContextWrapper over the inflater and this fragment, not the
        // plain host context.
        return onGetLayoutInflater.cloneInContext(new ContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps creation to a single ComponentManager even when threads
        // race; once set, the volatile field is read with no lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When the fragment has no base context this returns null, except when disableGetContext
        // is set, in which case the earlier wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ContextWrapper(context, this);
            // Captured once, at the same moment the wrapper is first built.
            disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }
}
