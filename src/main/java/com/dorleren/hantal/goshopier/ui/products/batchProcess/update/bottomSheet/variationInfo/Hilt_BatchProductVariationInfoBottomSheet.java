package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.variationInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BatchProductVariationInfoEntryPoint;
import unnamed.BindingMapper;
import unnamed.ComponentHolder;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.ViewModelFactoryHelper;

/**
 * A BottomSheetDialog which provides hilt support for BaseBottomSheetDialog
 *
 * @param <VM> ViewModel
 */
public abstract class Hilt_BatchProductVariationInfoBottomSheet<VM extends BaseViewModel, DB extends BindingMapper>
        extends BaseBottomSheetDialog<VM, DB> implements ComponentHolder {
    /**
     * Volatile so that threads which skip the lock in generatedComponent see a fully built
     * manager.
     */
    public volatile GeneratedComponentManager generatedComponentManager;
    public FragmentContextWrapper componentManager;
    public boolean isHiltContext = false;
    public final Object lock = new Object();
    public boolean injected = false;


    public Hilt_BatchProductVariationInfoBottomSheet(int layoutId, Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
    }


    @Override
    public final void I(Activity activity) {
        this.W = true;
        FragmentContextWrapper wrapper = this.componentManager;
        // The wrapper is read before injectIfNeeded, so a first attach passes because it is still
        // null; later attaches pass only for the same activity instance.
        FormatUtils2.checkState(wrapper == null || GeneratedComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            this.injected = true;
            // Nothing to inject; the component is only cast and null-checked
            ((BatchProductVariationInfoEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        injectIfNeeded();
        if (!injected) {
            this.injected = true;
            // Nothing to inject; the component is only cast and null-checked
            ((BatchProductVariationInfoEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        // Views inflated here get a context wrapper tied to this fragment instead of the plain
        // inflater context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     *
     * @return BatchProductVariationInfoBottomSheet Hilt Component
     */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                // Rechecks under the lock so that two threads which both saw null end up building
                // one manager.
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
        // Yields null without building a wrapper when the base context is null and no checked
        // context has been recorded yet.
        if (super.o() == null && !isHiltContext) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }

    public final void injectIfNeeded() {
        if (this.componentManager == null) {
            // Built once, so later changes in super.o() never replace it.
            this.componentManager =new FragmentContextWrapper(super.o(), this);
            this.isHiltContext = ContextUtils.checkContext(super.o());
        }
    }
}
