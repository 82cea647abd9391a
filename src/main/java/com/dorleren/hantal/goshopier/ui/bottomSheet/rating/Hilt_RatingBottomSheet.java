/*
 * Adds dependency-injection setup to a bottom sheet that always uses the rating layout and
 * SimpleBaseViewModel. On the first attach, injectIfNeeded builds a ContextWrapper over the base
 * context and this fragment, and the injected flag ensures the component is fetched only once from
 * a ComponentManager created on demand. The wrapper is then what getContext returns and what
 * onGetLayoutInflater inflates with, while view models come from the factory ViewModelFactories
 * wraps around the base one. Nothing shown resets these fields after they are set.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.rating;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.ContextWrapper;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponentManager;
import unnamed.RatingComponent;
import unnamed.SimpleBaseViewModel;
import unnamed.ViewModelFactories;

public abstract class Hilt_RatingBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    public boolean disableGetContext;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_RatingBottomSheet() {
        // The cast to Class<V> is unchecked, so nothing verifies at construction that V matches
        // SimpleBaseViewModel.
        super(R.layout.bottom_sheet_rating, (Class<V>) (Class) SimpleBaseViewModel.class);
        disableGetContext = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Body of the base onAttach(Activity)
        mCalled = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // Because contextWrapper is kept, attaching again to a different activity fails this
        // check; the first attach, with a null wrapper, always passes.
        FormatUtils2.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // Null check on the component; the injection itself is empty
            ((RatingComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((RatingComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation uses a clone whose context is a ContextWrapper built over the inflater and
        // this fragment.
        return onGetLayoutInflater.cloneInContext(new ContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentManagerLock: the manager is built once, and calls
        // after that read the volatile field without locking.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless disableGetContext is true; then the wrapper from an
        // earlier attach comes back instead.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ContextWrapper(context, this);
            // The flag is read once, from the base context present at first injection.
            disableGetContext = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }
}
