/*
 * Connects the variation process type bottom sheet to a component through ComponentProvider. On
 * attach it checks that the host activity has not changed, builds one ComponentContextWrapper
 * around the base context, and looks the component up once through generatedComponent. After that,
 * getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory hand out wrapped
 * versions, so views and view models get the wrapper instead of the raw context and factory. The
 * wrapper, the component manager and the injected flag are created lazily and never reset.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.variationProcessType;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ComponentProvider;
import unnamed.ContextUtils;
import unnamed.FactoryWrappers;
import unnamed.FormatUtils2;
import unnamed.VariationProcessTypeInjector;

public abstract class Hilt_VariationProcessTypeBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements ComponentProvider {
    public ComponentContextWrapper componentContextWrapper;
    public volatile ComponentManager generatedComponentManager;
    public boolean hasInjectedContext;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_VariationProcessTypeBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        this.hasInjectedContext = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.W = true;
        ComponentContextWrapper componentContextWrapper = this.componentContextWrapper;
        boolean sameActivity = false;
        // Example: the first attach to activity A builds the wrapper. A later attach to activity B
        // finds A through the wrapper, so sameActivity stays false and the check fails.
        if (componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity) {
            sameActivity = true;
        }
        FormatUtils2.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The flag is set before the lookup, so a repeat attach, or the other onAttach overload in
        // the same attach, skips it.
        if (!this.injected) {
            this.injected = true;
            // Only checks the component and sheet types; nothing is injected here.
            VariationProcessTypeInjector injector = (VariationProcessTypeInjector) generatedComponent();
            VariationProcessTypeBottomSheet sheet = (VariationProcessTypeBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Only checks the component and sheet types; nothing is injected here.
            VariationProcessTypeInjector injector = (VariationProcessTypeInjector) generatedComponent();
            VariationProcessTypeBottomSheet sheet = (VariationProcessTypeBottomSheet) this;
            injector.getClass();
        }
    }

    /**
     * Reads super.getContext() rather than this class's getContext. That method calls back into
     * this one and would recurse while the wrapper is still null.
     */
    public final void ensureComponentContext() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.hasInjectedContext = ContextUtils.isInjectedContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // unnamed.ComponentProvider
    public final Object generatedComponent() {
        // Double-checked locking: the outer read avoids the lock once the manager exists, and the
        // inner read stops two threads from both creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FactoryWrappers.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null. Without an injected base context this returns
        // null; otherwise hasInjectedContext means the wrapper was already built, so it keeps
        // being returned.
        if (super.getContext() == null && !this.hasInjectedContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContextWrapper;
    }
}
