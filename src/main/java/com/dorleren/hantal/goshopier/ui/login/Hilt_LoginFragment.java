package com.dorleren.hantal.goshopier.ui.login;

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
import unnamed.LoginFragmentInjector;
import unnamed.tq4;
import unnamed.x81;
import unnamed.yg1;

/**
 * Attach always runs ensureContext and then the one-time `injected` block. o, P and a rely on what
 * those set up.
 */
public abstract class Hilt_LoginFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements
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
     * This is written only by ensureContext, so it is false until the first wrap.
     */
    public boolean hasHiltContext = false;

    // Constructor must explicitly call the super-constructor
    public Hilt_LoginFragment(@LayoutRes int contentLayoutId, @NonNull Class<VM> viewModelClass) {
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
        // This must come before ensureContext. The wrapper is kept forever once created, so a
        // reattach to a different activity instance fails here rather than keeping the old one.
        FormatUtils2.require(
                wrapper == null || x81.c(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        ensureContext(); // Ensure our context is wrapped
        // Inject if not already injected.
        if (!injected) {
            // Set before the casts. A failing cast throws ClassCastException, and the block is
            // still not repeated on later attaches.
            injected = true;
            // No members to inject; the component and fragment types are still checked.
            LoginFragmentInjector component = (LoginFragmentInjector) a();
            LoginFragment fragment = (LoginFragment) this;
            component.getClass();
        }
    }

    /**
     * Called when the fragment gets attached to a context.
     */
    @Override
    @CallSuper
    public final void J(Context context) {
        super.J(context); // Call base setup logic
        ensureContext(); // Ensure our context is wrapped
        // Inject if not already injected.
        if (!injected) {
            injected = true;
            // No members to inject; the component and fragment types are still checked.
            LoginFragmentInjector component = (LoginFragmentInjector) a();
            LoginFragment fragment = (LoginFragment) this;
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
        // Each call wraps the inflater in a new object. The cached componentContext is not reused.
        return inflater.cloneInContext(new tq4(inflater, this));
    }

    /**
     * This method will generate (or retrieve) the component.
     */
    @NonNull
    @Override
    public final Object a() {
        // The volatile field and the lock together give exactly one x81, published fully built to
        // other threads.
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
        b0.c parentFactory = super.b();
        return HiltViewModelFactories.createFactory(this, parentFactory);
    }

    public final void ensureContext() {
        if (componentContext == null) {
            // super.o() is used because o() calls ensureContext and would recurse.
            Context superContext = super.o();
            componentContext = new tq4(superContext, this);
            hasHiltContext = ContextUtils.hasHiltComponent(super.o());
        }
    }

    @Override
    public final Context o() {
        // null only while no wrap has set hasHiltContext and the parent context is null.
        if (super.o() == null && !hasHiltContext) {
            return null;
        }
        ensureContext();
        return componentContext;
    }


}
