package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection;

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
import unnamed.VariationBulkStockSelectionFragmentComponent;

public abstract class Hilt_VariationBulkStockSelectionFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentManager {
    /**
     * Null until the first generatedComponent call; written only inside the synchronized block but
     * read outside it, which is why it is volatile.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public boolean injected;
    /**
     * Final and private to this instance, so only generatedComponent's creation step contends on
     * it.
     */
    public final Object lock;
    public boolean usesHiltContext;

    public Hilt_VariationBulkStockSelectionFragment(int layoutId, Class<VM> viewModelClass) {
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
        FormatUtils2.checkState(fragmentContextWrapper == null || FragmentComponentManager.unwrap(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            VariationBulkStockSelectionFragmentComponent component = (VariationBulkStockSelectionFragmentComponent) generatedComponent();
            VariationBulkStockSelectionFragment fragment = (VariationBulkStockSelectionFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        // The superclass handles the context first, so the wrapper built next is made from
        // whatever super.o yields after that call.
        super.J(context);
        ensureContext();
        // Shared with I: whichever attach path runs first sets the flag and fetches the component,
        // and the other then skips the block.
        if (!this.injected) {
            this.injected = true;
            VariationBulkStockSelectionFragmentComponent component = (VariationBulkStockSelectionFragmentComponent) generatedComponent();
            VariationBulkStockSelectionFragment fragment = (VariationBulkStockSelectionFragment) this;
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
            this.componentContext = new FragmentContextWrapper(super.o(), this);
            this.usesHiltContext = ContextUtils.usesHiltContext(super.o());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test avoids taking the lock once the manager exists, and the
        // inner test stops two threads that both saw null from each creating one.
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
        if (super.o() == null && !this.usesHiltContext) {
            return null;
        }
        ensureContext();
        return this.componentContext;
    }
}
