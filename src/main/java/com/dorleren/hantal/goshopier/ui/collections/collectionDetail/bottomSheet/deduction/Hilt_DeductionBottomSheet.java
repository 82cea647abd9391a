/*
 * Ties a bottom-sheet dialog base to a lazily built component and a ComponentContextWrapper around
 * its host context. The first onAttach builds the wrapper, and the Activity overload checks that a
 * reattach targets the same activity. The component is then fetched once, with casts that fix the
 * component type and the concrete subclass. getContext and the layout inflater return wrapped
 * contexts, and the default view-model factory comes from ViewModelFactoryProvider.
 */
package com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.deduction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.DeductionBottomSheetComponent;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponentOwner;
import unnamed.LayoutBinding;
import unnamed.ViewModelFactoryProvider;

/**
 * The casts in onAttach mean only DeductionBottomSheet can extend this class.
 */
public abstract class Hilt_DeductionBottomSheet<V extends BaseViewModel, B extends LayoutBinding> extends BaseBottomSheetDialog<V,B> implements GeneratedComponentOwner
{
    /**
     * Built once by initComponentContext and never reset here; later attaches are checked against
     * the activity inside it.
     */
    public ComponentContextWrapper componentContext;

    /**
     * Holds whether the first host context was an activity; if so, getContext keeps returning the
     * wrapper after detach.
     */
    public boolean disableGetContextFix = false;

    /**
     * volatile so the lock-free first read in generatedComponent is safe to act on.
     */
    public volatile ComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * One-time guard shared by both onAttach overloads.
     */
    public boolean injected = false;

    public Hilt_DeductionBottomSheet(int layoutId, Class<V> viewModelClass)
    {
        super(layoutId, viewModelClass);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.componentContext;
        // Example: attached to activity A, then to activity B, the stored wrapper still unwraps to
        // A, so this check fails with the message; a first attach passes with a null wrapper.
        FormatUtils2.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // super.onAttach must run first, since the wrapper and flag are derived from
        // super.getContext().
        initComponentContext();

        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component is only checked for presence.
            DeductionBottomSheetComponent component = (DeductionBottomSheetComponent) generatedComponent();
            // Throws unless this instance is a DeductionBottomSheet and the component has the
            // matching type.
            DeductionBottomSheet sheet = (DeductionBottomSheet) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path makes no same-activity check before the shared
        // one-time fetch.
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the component is only checked for presence.
            DeductionBottomSheetComponent component = (DeductionBottomSheetComponent) generatedComponent();
            DeductionBottomSheet sheet = (DeductionBottomSheet) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        ComponentContextWrapper contextWrapper = new ComponentContextWrapper(layoutInflater, this);
        // Views inflated through the clone get a wrapper built from the superclass inflater and
        // this dialog as their context.
        return layoutInflater.cloneInContext((Context)contextWrapper);
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps it to one manager per instance without locking after
        // creation.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null)
                    this.componentManager = new ComponentManager(this);
            }
        }
        // The component is requested from the manager on every call.
        return this.componentManager.get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this dialog and the superclass default factory to ViewModelFactoryProvider.
        return ViewModelFactoryProvider.provide(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // The flag is true only once a wrapper exists, so this path returns null for a detached
        // dialog that never had an activity context, without creating a wrapper.
        if (super.getContext() == null && !this.disableGetContextFix)
            return null;
        initComponentContext();
        return (Context)this.componentContext;
    }

    public final void initComponentContext() {
        // Later calls are no-ops, so the flag always reflects the first host context.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = ContextUtils.isActivityContext(super.getContext());
        }
    }
}
