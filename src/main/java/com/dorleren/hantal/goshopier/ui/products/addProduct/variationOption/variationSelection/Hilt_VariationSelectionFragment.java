/*
 * Routes this fragment's context, layout inflater and default ViewModel factory through wrappers
 * bound to the fragment. initializeContext builds one HiltContextWrapper on first need, and
 * getContext then returns that cached wrapper rather than the raw context. a() returns a component
 * from a ComponentManager that is created lazily, at most once per instance. The injected flag
 * keeps the attach-time block to one run across both onAttach overloads.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.HiltContextWrapper;
import unnamed.VariationSelectionComponent;
import unnamed.ViewModelFactories;
import unnamed.yg1;

public abstract class Hilt_VariationSelectionFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements yg1 {

    /**
     * Volatile, so a thread that reads it as non-null outside the lock also sees the fully built
     * manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_VariationSelectionFragment(int layoutId, Class<VM> viewModel) {
        super(layoutId, viewModel);
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextInstance = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes. Later it passes only if
        // the wrapper unwraps to this same activity, because the wrapper is never rebuilt.
        FormatUtils2.checkState(contextInstance == null || ComponentManager.unwrapActivity(contextInstance) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            VariationSelectionComponent component = (VariationSelectionComponent) a();
            VariationSelectionFragment fragment = (VariationSelectionFragment) (Object) this;
        }
    }

    @Override
    public final void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        initializeContext();
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types.
            VariationSelectionComponent component = (VariationSelectionComponent) a();
            VariationSelectionFragment fragment = (VariationSelectionFragment) (Object) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get, as their context, a HiltContextWrapper built
        // from the parent inflater and this fragment.
        return layoutInflater.cloneInContext(
                new HiltContextWrapper(layoutInflater, this));
    }

    @NonNull
    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second test inside the lock stops two threads that both saw null from each
                // creating a manager.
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
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Null comes back only when there is no underlying context and disableGetContextFix is
        // false.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    public HiltContextWrapper contextWrapper;
    public boolean disableGetContextFix = false;

    public final void initializeContext() {
        // Later calls keep the first wrapper and flag, even if super.getContext() has changed
        // since.
        if (contextWrapper == null) {
            contextWrapper = new HiltContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.shouldDisableGetContext(
                    super.getContext());
        }
    }


}
