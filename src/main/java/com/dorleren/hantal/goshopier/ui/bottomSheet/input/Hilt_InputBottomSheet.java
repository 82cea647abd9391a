package com.dorleren.hantal.goshopier.ui.bottomSheet.input;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentOwner;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentHolder;
import unnamed.FragmentContext;
import unnamed.GetContextFix;
import unnamed.InputBottomSheetInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_InputBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements ComponentOwner {
    /**
     * Created only once, in ensureComponentManager, then shared by o() and the attach check in I.
     */
    public FragmentContext componentManager;
    /**
     * Captured from GetContextFix alongside the wrapper; true lets o() hand out the wrapper even
     * when super.o() is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that a thread skipping the lock still reads a completely constructed holder.
     */
    public volatile FragmentComponentHolder fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_InputBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        this.disableGetContextFix = false;
    }

    @Override
    public final void I(Activity activity) {
        this.W = true;
        FragmentContext currentContext = this.componentManager;
        // A first attach passes because no wrapper exists; a second attach with a different
        // activity fails here.
        FormatUtils2.checkState(currentContext == null || FragmentComponentHolder.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject: only the component and this sheet's type are checked
            InputBottomSheetInjector injector = (InputBottomSheetInjector) generatedComponent();
            InputBottomSheet sheet = (InputBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final void J(Context context) {
        super.J(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject: only the component and this sheet's type are checked
            InputBottomSheetInjector injector = (InputBottomSheetInjector) generatedComponent();
            InputBottomSheet sheet = (InputBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater P(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.P(bundle);
        return onGetLayoutInflater.cloneInContext(new FragmentContext(onGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new FragmentContext(super.o(), this);
            this.disableGetContextFix = GetContextFix.isDisabled(super.o());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // The repeated null test inside the lock stops a second holder being made when two
                // threads race past the outer test.
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final b0.c b() {
        return ViewModelFactories.fragmentFactory(this, super.b());
    }

    @Override
    public final Context o() {
        // While super.o() is null and the flag is false, null is returned and no wrapper is built.
        if (super.o() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
