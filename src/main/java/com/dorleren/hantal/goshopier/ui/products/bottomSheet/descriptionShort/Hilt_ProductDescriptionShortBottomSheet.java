/*
 * Lets a bottom sheet dialog hand out a wrapped context and a dependency component it creates on
 * demand. injectIfNeeded builds the FragmentContextWrapper once. I, after checking the activity
 * against any existing wrapper, and J, after its super call, both rely on that wrapper and then
 * cast the component to ProductDescriptionShortEntryPoint a single time. The
 * GeneratedComponentManager is created lazily with double-checked locking, and b() routes view
 * model factory creation through ViewModelFactoryHelper.
 */
package com.dorleren.hantal.goshopier.ui.products.bottomSheet.descriptionShort;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentHolder;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.ProductDescriptionShortEntryPoint;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_ProductDescriptionShortBottomSheet<VM extends BaseViewModel, DB extends BindingMapper>
        extends BaseBottomSheetDialog<VM, DB> implements ComponentHolder {
    public volatile GeneratedComponentManager generatedComponentManager;
    /**
     * In this class only injectIfNeeded assigns it, and only while it is null, so the first base
     * context seen is the one wrapped.
     */
    public FragmentContextWrapper componentManager;
    public boolean isHiltContext = false;
    public final Object lock = new Object();
    public boolean injected = false;


    public Hilt_ProductDescriptionShortBottomSheet(int layoutId, Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
    }


    @Override
    public final void I(Activity activity) {
        this.W = true;
        FragmentContextWrapper wrapper = this.componentManager;
        FormatUtils2.checkState(wrapper == null || GeneratedComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        injectIfNeeded();
        // If J already ran, injected is true and the cast is skipped.
        if (!injected) {
            this.injected = true;
            // Nothing to inject; the component is only cast and null-checked
            ((ProductDescriptionShortEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        // The same one-time step as in I, but with no activity check; whichever of the two runs
        // first does the cast.
        injectIfNeeded();
        if (!injected) {
            this.injected = true;
            // Nothing to inject; the component is only cast and null-checked
            ((ProductDescriptionShortEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        // Inflated views receive a wrapper bound to this fragment in place of the inflater's own
        // context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     *
     * @return ProductDescriptionShortBottomSheet Hilt Component
     */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new GeneratedComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final b0.c b() {
        return ViewModelFactoryHelper.getFragmentFactory(this, super.b());
    }

    @Override
    public final Context o() {
        // For example, a null base context with isHiltContext false gives null, while a null base
        // with isHiltContext true still returns the saved wrapper.
        if (super.o() == null && !isHiltContext) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }

    public final void injectIfNeeded() {
        if (this.componentManager == null) {
            this.componentManager =new FragmentContextWrapper(super.o(), this);
            this.isHiltContext = ContextUtils.checkContext(super.o());
        }
    }
}
