package com.dorleren.hantal.goshopier.ui.products.bottomSheet.description;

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
import unnamed.ProductDescriptionEntryPoint;
import unnamed.ViewModelFactoryHelper;

/**
 * A BottomSheetDialog which provides hilt support for BaseBottomSheetDialog
 *
 * @param <VM> ViewModel
 */
public abstract class Hilt_ProductDescriptionBottomSheet<VM extends BaseViewModel,DB extends BindingMapper>
        extends BaseBottomSheetDialog<VM,DB> implements ComponentHolder {
    /**
     * Read outside the lock, so volatile is what makes a manager published by another thread
     * visible fully built.
     */
    public volatile GeneratedComponentManager generatedComponentManager;

    public FragmentContextWrapper componentManager;

    /**
     * Set from ContextUtils.checkContext when the wrapper is made; o() relies on it once super.o()
     * is null.
     */
    public boolean isHiltContext = false;

    public final Object lock = new Object();

    public boolean injected = false;


    public Hilt_ProductDescriptionBottomSheet(int layoutId, Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
    }



    @Override
    public final void I(Activity activity) {
        this.W = true;
        FragmentContextWrapper wrapper=this.componentManager;
        // A null wrapper means a first attach and satisfies the condition; after that,
        // findActivity on the kept wrapper must return this exact activity instance.
        FormatUtils2.checkState(wrapper==null|| GeneratedComponentManager.findActivity(wrapper)==activity,"onAttach called multiple times with different Context! "+"Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            this.injected = true;
            // Nothing to inject; the component is only cast and null-checked
            ((ProductDescriptionEntryPoint) this.generatedComponent()).getClass();
        }
    }


    @Override
    public final void J(Context context) {
        super.J(context);
        injectIfNeeded();
        if (!injected) {
            this.injected = true;
            // Nothing to inject; the component is only cast and null-checked
            ((ProductDescriptionEntryPoint) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        // cloneInContext leaves the parent inflater as it is and gives views a context bound to
        // this fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     *
     * @return ProductDescriptionBottomSheet Hilt Component
     */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (lock) {
                // The second null test under the lock prevents a duplicate manager when threads
                // race past the first test.
                if (generatedComponentManager==null){
                    generatedComponentManager=new GeneratedComponentManager(this);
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
        if (super.o() == null && !isHiltContext) {
            return null;
        }
        // Reaching here means a base context exists or a check passed earlier, so the wrapper is
        // built or reused and then returned.
        injectIfNeeded();
        return componentManager;
    }

    public final void injectIfNeeded() {
        if (this.componentManager==null){
            this.componentManager=new FragmentContextWrapper(super.o(),this);
            this.isHiltContext=ContextUtils.checkContext(super.o());
        }
    }
}
