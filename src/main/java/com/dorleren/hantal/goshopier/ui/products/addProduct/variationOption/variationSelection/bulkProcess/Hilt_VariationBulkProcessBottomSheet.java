/*
 * Base for the bulk-process bottom sheet. It gives the sheet a lazily built component and sends
 * its context, layout inflater and default ViewModel factory through wrappers bound to the sheet.
 * initializeContext builds the HiltContextWrapper once, on attach or on the first getContext call,
 * and every later call reuses it. The component manager behind a() is likewise created at most
 * once, guarded by componentManagerLock, and both onAttach overloads share the injected flag.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;

import unnamed.BindingMapper;
import unnamed.BottomSheetComponent;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.HiltContextWrapper;
import unnamed.ViewModelFactories;
import unnamed.yg1;

public abstract class Hilt_VariationBulkProcessBottomSheet<V extends com.dorleren.hantal.goshopier.core.BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements yg1 {

    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * Set by whichever onAttach overload runs first; the other overload then skips its cast block.
     */
    public boolean injected = false;

    public Hilt_VariationBulkProcessBottomSheet(int layoutId, Class<V> viewModelClass) {
        super(layoutId, viewModelClass);
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextInstance = this.contextWrapper;
        // Passes when no wrapper exists yet. Once one exists, attaching to an activity other than
        // the one the wrapper unwraps to fails with the given message.
        FormatUtils2.checkState(contextInstance == null || ComponentManager.unwrapActivity(contextInstance) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and sheet types.
            BottomSheetComponent component = (BottomSheetComponent) a();
            VariationBulkProcessBottomSheet sheet = (VariationBulkProcessBottomSheet) (Object) this;
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and sheet types.
            BottomSheetComponent component = (BottomSheetComponent) a();
            VariationBulkProcessBottomSheet sheet = (VariationBulkProcessBottomSheet) (Object) this;
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @NonNull
    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked under the lock because another thread may have created the manager
                // after the unlocked test.
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed to ViewModelFactories, and the result becomes
        // this sheet's default.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Nullable
    @Override
    public final Context getContext() {
        // Returns null only when the underlying context is null and disableGetContextFix is false;
        // otherwise returns the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    public HiltContextWrapper contextWrapper;
    public boolean disableGetContextFix = false;

    public final void initializeContext() {
        // Guarded so the wrapper and the flag are computed only once; super.getContext() is read
        // again for the flag.
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.shouldDisableGetContext(
                    super.getContext());
        }
    }


}
