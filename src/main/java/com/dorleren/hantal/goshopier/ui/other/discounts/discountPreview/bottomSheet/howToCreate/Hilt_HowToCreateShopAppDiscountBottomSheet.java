/*
 * Gives the how-to-create bottom sheet a context wrapper and a lazily built component object, and
 * runs its injection step once. Either onAttach overload first builds the wrapper through
 * initComponentManager, then fetches the component from generatedComponent behind the injected
 * flag. getContext and onGetLayoutInflater hand out ComponentContextWrapper instances tied to this
 * sheet, and getDefaultViewModelProviderFactory wraps the superclass factory. The wrapper, the
 * flag and the lazily made GeneratedComponentManager are per-instance state that these methods
 * share.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.howToCreate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentContextWrapper;
import unnamed.ContextHelper;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponent;
import unnamed.GeneratedComponentManager;
import unnamed.HowToCreateInjector;
import unnamed.ViewModelFactoryCreator;

/**
 * Base for the how-to-create bottom sheet. The subclass passes its layout and view model
 * class up.
 */
public abstract class Hilt_HowToCreateShopAppDiscountBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements GeneratedComponent {
    /**
     * Built once by initComponentManager and returned by getContext from then on; nothing here
     * clears it, so it outlives a detach.
     */
    public ComponentContextWrapper componentManager;
    /**
     * Set from ContextHelper.isHiltContext on the base context when the wrapper is built; when
     * true, getContext keeps returning the wrapper even after the base context becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null test in generatedComponent sees a fully constructed manager
     * once another thread has set it.
     */
    public volatile GeneratedComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first attach, so a later onAttach through either overload skips the injection
     * block.
     */
    public boolean injected = false;

    public Hilt_HowToCreateShopAppDiscountBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
        this.disableGetContextFix = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        // A wrapper from an earlier attach must unwrap to this same activity; attaching to a
        // different activity sets z to false for the state check below.
        if (componentContextWrapper != null && GeneratedComponentManager.unwrapActivity(componentContextWrapper) != activity) {
            z = false;
        }
        FormatUtils2.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            HowToCreateInjector howToCreateInjector = (HowToCreateInjector) generatedComponent();
            HowToCreateShopAppDiscountBottomSheet sheet = (HowToCreateShopAppDiscountBottomSheet) this;
            howToCreateInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            HowToCreateInjector howToCreateInjector = (HowToCreateInjector) generatedComponent();
            HowToCreateShopAppDiscountBottomSheet sheet = (HowToCreateShopAppDiscountBottomSheet) this;
            howToCreateInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned clone get a ComponentContextWrapper built from this
        // inflater and this sheet as their context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the manager is built at most once even with concurrent callers,
        // while createComponent is still called on every request.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new GeneratedComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.createComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModelFactoryCreator receives this sheet and the superclass default factory, so view
        // models requested without an explicit factory go through its result.
        return ViewModelFactoryCreator.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null and the flag is still false, so this returns null
        // rather than wrapping a null context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    public final void initComponentManager() {
        // Only the first call builds the wrapper and reads the flag, so both onAttach overloads
        // and getContext can call it repeatedly.
        if (this.componentManager == null) {
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextHelper.isHiltContext(super.getContext());
        }
    }
}
