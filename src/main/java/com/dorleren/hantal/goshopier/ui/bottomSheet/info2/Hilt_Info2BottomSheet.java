/*
 * Adds dependency-injection setup to a bottom sheet: it builds a FragmentContext wrapper and a
 * FragmentComponentHolder on demand and fetches the component once. Both attach overrides,
 * I(Activity) and J(Context), call ensureComponentManager and then fetch the component behind the
 * injected flag. Whichever runs first does the fetch, and the other skips it. o() returns the
 * shared wrapper in place of the superclass value, while P wraps each inflater in a new
 * FragmentContext of its own. b() hands the superclass factory to
 * ViewModelFactories.fragmentFactory.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.info2;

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
import unnamed.Info2BottomSheetInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_Info2BottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements ComponentOwner {
    public FragmentContext componentManager;
    /**
     * Set at the same moment as the wrapper; when true, o() returns the wrapper even while
     * super.o() is null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully built holder
     * written by another thread.
     */
    public volatile FragmentComponentHolder fragmentComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_Info2BottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        this.disableGetContextFix = false;
    }

    @Override
    public final void I(Activity activity) {
        this.W = true;
        FragmentContext currentContext = this.componentManager;
        // Passes while no wrapper exists yet; a later call with an activity other than the
        // wrapper's fails the check.
        FormatUtils2.checkState(currentContext == null || FragmentComponentHolder.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject: only the component and this sheet's type are checked
            Info2BottomSheetInjector injector = (Info2BottomSheetInjector) generatedComponent();
            Info2BottomSheet sheet = (Info2BottomSheet) this;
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
            Info2BottomSheetInjector injector = (Info2BottomSheetInjector) generatedComponent();
            Info2BottomSheet sheet = (Info2BottomSheet) this;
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
                // Checked again under the lock so that two threads that both saw null build only
                // one holder.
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
        // Returns null while super.o() is null unless the flag is set; otherwise the wrapper is
        // created if needed and returned.
        if (super.o() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }
}
