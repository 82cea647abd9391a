package com.dorleren.hantal.goshopier.ui.legalDocuments;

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
import unnamed.LegalDocumentsFragmentInjector;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;

/**
 * All attach paths go through ensureContext and then the one-time `injected` block. o, P and a all
 * depend on state set there.
 */
public abstract class Hilt_LegalDocumentsFragment<VM extends BaseViewModel, DB extends BindingMapper> extends
        BaseFragment<VM, DB> implements yg1 {

    // ContextWrapper is used to hold the context for the component manager.
    public tq4 componentContext;
    // The lazily-created component manager.
    public volatile x81 fragmentComponentManager;

    // Lock for the component manager.
    public final Object componentManagerLock = new Object();

    // Flag to ensure injection happens only once.
    public boolean injected = false;

    /**
     * This is assigned only inside ensureContext. It stays false until the first wrap.
     */
    public boolean hasHiltContext = false;

    public Hilt_LegalDocumentsFragment(
            @LayoutRes int contentLayoutId,
            @NonNull Class<VM> viewModelClass
    ) {
        super(contentLayoutId, viewModelClass);
    }

    /**
     * The deprecated activity version of on-attach.
     */
    @CallSuper
    @Override
    public final void I(Activity activity) {
        W = true; // Stands in for the super call
        // Check that the context is not from a different activity.
        tq4 wrapper = componentContext;
        // This check must run before ensureContext. Once componentContext is set it is never
        // replaced, so a later attach with a different activity (compared by reference) fails here
        // instead of silently keeping the first wrapper.
        FormatUtils2.require(
                wrapper == null || x81.c(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );

        ensureContext(); // Ensure our context is wrapped
        if (!injected) {
            // The flag is set before the casts below. If a cast throws ClassCastException, this
            // block is not retried on a later attach.
            injected = true;
            // No members to inject; the component and fragment types are still checked.
            LegalDocumentsFragmentInjector component = (LegalDocumentsFragmentInjector) a();
            LegalDocumentsFragment fragment = (LegalDocumentsFragment) this;
            component.getClass();
        }
    }

    /**
     * Called when the fragment gets attached to a context.
     */
    @CallSuper
    @Override
    public final void J(Context context) {
        super.J(context); // Call to super
        ensureContext(); // Ensure our context is wrapped
        // Inject if not already injected.
        if (!injected) {
            injected = true;
            // No members to inject; the component and fragment types are still checked.
            LegalDocumentsFragmentInjector component = (LegalDocumentsFragmentInjector) a();
            LegalDocumentsFragment fragment = (LegalDocumentsFragment) this;
            component.getClass();
        }
    }

    /**
     * Returns an inflater whose context is wrapped for Hilt.
     */
    @NonNull
    @Override
    public final LayoutInflater P(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        // A new wrapper is built around the returned inflater on every call. It is separate from
        // the cached componentContext.
        return inflater.cloneInContext(new tq4(inflater, this));
    }

    /**
     * Ensure the context is wrapped in a ContextWrapper.
     */
    @Override
    public final Context o() {
        // Call super's getContext and wrap it
        if (super.o() == null && !hasHiltContext) {
            // hasHiltContext is set only by ensureContext, so before the first wrap a null parent
            // context yields null here.
            return null;
        }
        ensureContext();
        return componentContext;
    }

    // ============ HELPER METHODS ============

    /**
     * Lazily creates the component manager and returns its component.
     */
    @NonNull
    @Override
    public final Object a() {
        // The volatile read plus the lock ensure a single x81 is built and that other threads see
        // it fully constructed.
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
            // This calls super.o(), not o(). o() calls back into this method, so calling it here
            // would recurse.
            Context superContext = super.o();
            // Wrap the context from the parent.
            componentContext = new tq4(superContext, this);
            hasHiltContext = ContextUtils.hasHiltComponent(super.o());
        }
    }

}
