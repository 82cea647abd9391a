/*
 * Adds a per-instance component and a wrapped context to the app-provider bottom sheet dialog.
 * Either onAttach overload wraps the host context once. On the first attach only, it also asks
 * generatedComponent for the component, whose manager is built lazily under a lock. After that,
 * getContext returns the wrapper instead of the host context, and the layout inflater and default
 * view-model factory also pass through wrapping helpers. The wrapper, the injected flag and
 * disableGetContextFix are each set once and shared by both attach paths.
 */
package com.dorleren.hantal.goshopier.ui.other.applications.bottomSheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.ApplicationAppProviderBottomSheetComponent;
import unnamed.BindingMapper;
import unnamed.Checks;
import unnamed.ContextUtils;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltContextWrapper;
import unnamed.ViewModelFactoryUtils;

public abstract class Hilt_ApplicationAppProviderBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentHolder {
    /**
     * Volatile so that a thread reading it as non-null outside the lock also sees the manager
     * fully built.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public boolean disableGetContextFix;
    public final Object componentLock;
    public boolean injected;

    public HiltContextWrapper componentManager;

    public Hilt_ApplicationAppProviderBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        this.disableGetContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.mCalled = true;
        // A wrapper made on an earlier attach still points at the old activity, so attaching to a
        // different one fails this check with the given message instead of reusing it.
        Checks.checkState(componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentManager();

        // Injection runs only once per instance
        if (!injected) {
            injected = true;
            ApplicationAppProviderBottomSheetComponent component = ((ApplicationAppProviderBottomSheetComponent) generatedComponent());
            ApplicationAppProviderBottomSheet sheet = ((ApplicationAppProviderBottomSheet) this);
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one runs the superclass attach first; both share the
        // injected flag, so whichever runs first does the one-time work.
        super.onAttach(context);
        ensureComponentManager();

        if (!injected) {
            injected = true;
            ApplicationAppProviderBottomSheetComponent component = ((ApplicationAppProviderBottomSheetComponent) generatedComponent());
            ApplicationAppProviderBottomSheet sheet = ((ApplicationAppProviderBottomSheet) this);
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked twice: the unlocked read skips the lock once the manager exists, and the locked
        // read stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // When the host context is null, as before attach, null is returned unless the first
        // wrapped host context passed isHiltContext; in that case the stored wrapper is still
        // returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        ensureComponentManager();

        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new HiltContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.isHiltContext(super.getContext());
        }
    }
}
