package com.dorleren.hantal.goshopier.ui.login.twoFactorAuth;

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
import unnamed.TwoFactorAuthFragmentInjector;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;

/**
 * Every attach path goes through ensureContext and the one-time `injected` block. o, P and a
 * depend on that state.
 */
public abstract class Hilt_TwoFactorAuthFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements
        yg1 {

    // ContextWrapper is used to hold the context for the component manager.
    public tq4 componentContext;
    // The lazily-created component manager.
    public volatile x81 fragmentComponentManager;

    // Lock for the component manager.
    public final Object componentManagerLock = new Object();

    // Flag to ensure injection happens only once.
    public boolean injected = false;

    /**
     * This is set only when ensureContext first wraps the context, so it stays false before that.
     */
    public boolean hasHiltContext = false;

    // Constructor must explicitly call the super-constructor
    public Hilt_TwoFactorAuthFragment(
            @LayoutRes int contentLayoutId,
            @NonNull Class<VM> viewModelClass
    ) {
        // This links your Hilt fragment to your BaseFragment
        super(contentLayoutId, viewModelClass);
    }

    /**
     * The deprecated activity version of on-attach.
     */
    @Override
    @CallSuper
    public final void I(@NonNull Activity activity) {
        W = true; // Stands in for the super call
        // Check that the context is not from a different activity.
        tq4 wrapper = componentContext;
        // This must precede ensureContext. componentContext is created once and never replaced, so
        // attaching to a different activity instance (reference comparison) fails here instead of
        // keeping the first wrapper.
        FormatUtils2.require(
                wrapper == null || x81.c(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        // Ensure our context is wrapped
        ensureContext();
        if (!injected) {
            // The flag is set before the casts. If a cast throws ClassCastException, the block is
            // not run again on a later attach.
            injected = true;
            // No members to inject; the component and fragment types are still checked.
            TwoFactorAuthFragmentInjector component =
                    (TwoFactorAuthFragmentInjector) a();
            TwoFactorAuthFragment fragment = (TwoFactorAuthFragment) this;
            component.getClass();
        }
    }

    /**
     * Called when the fragment gets attached to a context.
     */
    @Override
    @CallSuper
    public final void J(Context context) {
        // This matches I: super first, then the wrapper, then the one-time cast check.
        super.J(context); // Call to super
        ensureContext();
        // Inject if not already injected.
        if (!injected) {
            injected = true;
            // No members to inject; the component and fragment types are still checked.
            TwoFactorAuthFragmentInjector component =
                    (TwoFactorAuthFragmentInjector) a();
            TwoFactorAuthFragment fragment = (TwoFactorAuthFragment) this;
            component.getClass();
        }
    }

    /**
     * Return a context wrapper for this fragment. This is needed for Hilt.
     */
    @NonNull
    @Override
    public final LayoutInflater P(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.P(savedInstanceState);
        // A new wrapper around the inflater on each call, separate from componentContext.
        return inflater.cloneInContext(new tq4(inflater, this));
    }

    /**
     * This method will generate (or retrieve) the component.
     */
    @NonNull
    @Override
    public final Object a() {
        // Double-checked locking. The volatile field keeps other threads from seeing a half-built
        // x81, and the lock allows only one to be made.
        if (fragmentComponentManager == null) {
            synchronized (componentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new x81(this);
                }
            }
        }
        return fragmentComponentManager.a();
    }

    /**
     * Returns the view model factory for this fragment.
     */
    @Override
    public final b0.c b() {
        b0.c parentFactory = super.b();
        return HiltViewModelFactories.createFactory(this, parentFactory);
    }

    /**
     * Ensures the fragment's context is wrapped for Hilt.
     * This is crucial for Hilt to correctly find the component.
     */
    public final void ensureContext() {
        if (componentContext == null) {
            // This is super.o() rather than o(), because o() calls this method and would loop.
            Context superContext = super.o(); // Get context from super
            // Wrap the context from the parent.
            componentContext = new tq4(superContext, this);
            hasHiltContext = ContextUtils.hasHiltComponent(super.o());
        }
    }

    @Override
    public final Context o() {
        // Returns null only if the parent context is null and no earlier wrap set hasHiltContext.
        // Otherwise the cached wrapper is returned, even when the parent context is now null.
        if (super.o() == null && !hasHiltContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }


}
