package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactories;
import unnamed.MainVariationSelectionBottomSheetComponent;

public abstract class Hilt_MainVariationSelectionBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    /**
     * Set before the component is fetched, so a re-entrant or repeated attach sees true and skips
     * the fetch.
     */
    public boolean injected;
    public final Object lock;
    public boolean usesHiltContext;

    public Hilt_MainVariationSelectionBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        this.componentManager = null;
        this.lock = new Object();
        this.usesHiltContext = false;
        this.injected = false;
    }

    @Override
    public final void I(Activity activity) {
        // Checks the existing wrapper before ensureContext runs, because after that call
        // componentContext is never null and the comparison is what detects a changed activity.
        this.W = true;
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        FormatUtils2.checkState(fragmentContextWrapper == null || FragmentComponentManager.unwrap(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            MainVariationSelectionBottomSheetComponent component = (MainVariationSelectionBottomSheetComponent) generatedComponent();
            MainVariationSelectionBottomSheet sheet = (MainVariationSelectionBottomSheet) this;
            component.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        // Runs the superclass's attach handling first, so ensureContext then builds the wrapper
        // from the base context as it stands after that call.
        super.J(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            MainVariationSelectionBottomSheetComponent component = (MainVariationSelectionBottomSheetComponent) generatedComponent();
            MainVariationSelectionBottomSheet sheet = (MainVariationSelectionBottomSheet) this;
            component.getClass();
        }
    }

    // Inflated views get the wrapped component context.
    @Override
    public final LayoutInflater P(Bundle bundle) {
        LayoutInflater inflater = super.P(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void ensureContext() {
        if (this.componentContext == null) {
            // Uses super.o, since o would call back into ensureContext and recurse while
            // componentContext is null.
            this.componentContext = new FragmentContextWrapper(super.o(), this);
            this.usesHiltContext = ContextUtils.usesHiltContext(super.o());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    // Created only once: a thread that waited on the lock finds the field already
                    // set and skips construction.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final b0.c b() {
        return HiltViewModelFactories.create(this, super.b());
    }

    @Override
    public final Context o() {
        // With no base context and no recorded wrapper flag, null is returned instead of building
        // a wrapper around a missing context.
        if (super.o() == null && !this.usesHiltContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }
}
