package com.dorleren.hantal.goshopier.ui.legalDocuments.legalDocumentDetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.HiltViewModelFactories;
import unnamed.LegalDocumentDetailFragmentInjector;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;

/**
 * Every attach path passes through ensureContext and then the one-time `injected` block. The
 * wrapper and manager built there back o, P and a.
 */
public abstract class Hilt_LegalDocumentDetailFragment<
        VM extends BaseViewModel,
        DB extends BindingMapper> extends BaseFragment<VM, DB> implements yg1 {

    // ContextWrapper is used to hold the context for the component manager.
    public tq4 componentContext;
    // The lazily-created component manager.
    public volatile x81 fragmentComponentManager;

    // --- Hilt-Specific Fields ---

    // Lock for the component manager.
    public final Object componentManagerLock = new Object();

    // Flag to ensure injection happens only once.
    public boolean injected = false;

    // Whether the parent context is usable for Hilt.
    public boolean hasHiltContext = false;

    // --- Constructor ---
    public Hilt_LegalDocumentDetailFragment(
            @LayoutRes int contentLayoutId,
            @NonNull Class<VM> viewModelClass // Pass the class
    ) {
        super(contentLayoutId, viewModelClass); // Pass data to parent
    }

    // --- Hilt Injection & Context Methods ---

    /**
     * The deprecated activity version of on-attach.
     */
    @Override
    @CallSuper
    public final void I(Activity activity) {
        W = true; // Stands in for the super call
        // Check that the context is not from a different activity.
        tq4 wrapper = componentContext;
        // This runs before ensureContext because the wrapper is created once and never replaced. A
        // second attach with a different activity instance (==) fails here.
        FormatUtils2.require(
                wrapper == null || x81.c(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        // Ensure our context is wrapped
        ensureContext();

        if (!injected) {
            // The flag is set ahead of the casts, so a ClassCastException leaves `injected` true
            // and the block is skipped on any later attach.
            injected = true;
            // No members to inject; the component and fragment types are still checked.
            LegalDocumentDetailFragmentInjector component = (LegalDocumentDetailFragmentInjector) a();
            LegalDocumentDetailFragment fragment = (LegalDocumentDetailFragment) this;
            component.getClass();
        }
    }

    /**
     * This follows the same order as I: super first, then the wrapper, then the one-time cast
     * check.
     */
    @Override
    public final void J(Context context) {
        super.J(context);
        ensureContext();

        if (!injected) {
            injected = true;
            LegalDocumentDetailFragmentInjector component = (LegalDocumentDetailFragmentInjector) a();
            LegalDocumentDetailFragment fragment = (LegalDocumentDetailFragment) this;
            component.getClass();
        }
    }

    /**
     * Returns an inflater whose context is wrapped for Hilt.
     */
    @NonNull
    @Override
    public final LayoutInflater P(@Nullable Bundle savedInstanceState) {
        // A fresh wrapper is made per call around the inflater, not the cached componentContext.
        LayoutInflater inflater = super.P(savedInstanceState);
        // Return a Hilt-aware inflater
        return inflater.cloneInContext(new tq4(inflater, this));
    }

    // --- Helper Methods ---

    /**
     * Lazily creates the component manager and returns its component.
     */
    @NonNull
    @Override
    public final Object a() {
        // Double-checked locking on a volatile field. At most one x81 is created, and other
        // threads never see it half built.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new x81(this);
                }
            }
        }
        return fragmentComponentManager.a();
    }

    @Override
    public final b0.c b() {
        return HiltViewModelFactories.createFactory(this, super.b());
    }

    /**
     * Ensures the super's context is wrapped in a ContextWrapper.
     * This is mandatory for the component manager to work.
     */
    public final void ensureContext() {
        if (componentContext == null) {
            // Only super.o() is used here. Calling o() would re-enter this method, since o() calls
            // ensureContext.
            Context superContext = super.o();
            // Wrap the context from the parent.
            componentContext = new tq4(superContext, this);
            hasHiltContext = ContextUtils.hasHiltComponent(super.o());
        }
    }

    @Override
    public final Context o() {
        // Returns null only when the parent context is null and no wrap has recorded
        // hasHiltContext. After such a wrap, the cached wrapper is returned even with a null
        // parent context.
        if (super.o() == null && !hasHiltContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

}
