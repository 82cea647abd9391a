package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactories;
import unnamed.VariationOptionFragmentComponent;

public abstract class Hilt_VariationOptionFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public boolean injected;
    public final Object lock;
    public boolean usesHiltContext;

    public Hilt_VariationOptionFragment(int layoutId, Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
        this.componentManager = null;
        this.lock = new Object();
        this.usesHiltContext = false;
        this.injected = false;
    }

    @Override
    public final void I(Activity activity) {
        this.W = true;
        FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // The condition holds when no wrapper exists yet or when the existing one unwraps to this
        // same activity, so a second attach to a different activity fails it.
        FormatUtils2.checkState(fragmentContextWrapper == null || FragmentComponentManager.unwrap(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            VariationOptionFragmentComponent component = (VariationOptionFragmentComponent) generatedComponent();
            VariationOptionFragment fragment = (VariationOptionFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            VariationOptionFragmentComponent component = (VariationOptionFragmentComponent) generatedComponent();
            VariationOptionFragment fragment = (VariationOptionFragment) this;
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
            // Reads super.o rather than o, because o itself calls ensureContext and would recurse
            // endlessly while componentContext is still null.
            this.componentContext = new FragmentContextWrapper(super.o(), this);
            this.usesHiltContext = ContextUtils.usesHiltContext(super.o());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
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
        // Trace: before any attach, super.o gives null and usesHiltContext is still false, so null
        // comes back; once a wrapper exists with usesHiltContext true, the wrapper is returned
        // even if super.o later gives null.
        if (super.o() == null && !this.usesHiltContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }
}
