/*
 * Ties a fragment base to a component held by a lazily built ComponentManager, and to a
 * ComponentContextWrapper around the host context. onAttach builds the wrapper once, checks that a
 * reattach uses the same activity, and fetches the component one time. During that fetch it casts
 * both the component and this instance to their expected types. getContext and the layout inflater
 * return wrapped contexts, and the default view-model factory is routed through
 * ViewModelFactoryProvider.
 */
package com.dorleren.hantal.goshopier.ui.collections.collectionDetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.CollectionDetailFragmentComponent;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponentOwner;
import unnamed.LayoutBinding;
import unnamed.ViewModelFactoryProvider;

public abstract class Hilt_CollectionDetailFragment<VM extends BaseViewModel, DB extends LayoutBinding> extends BaseFragment<VM, DB> implements GeneratedComponentOwner {
    /**
     * Created once by initComponentContext and never cleared here, so a later attach is compared
     * against the activity it wraps.
     */
    public ComponentContextWrapper componentContext;
    /**
     * Fixed from whether the first host context is an activity; when true, getContext keeps
     * returning the cached wrapper after super.getContext() becomes null.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so a thread that passes the unlocked null check in generatedComponent sees a fully
     * built manager.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock;

    /**
     * Keeps the component fetch to one run per instance, even if both onAttach overloads run for
     * the same attach.
     */
    public boolean injected;

    public Hilt_CollectionDetailFragment(final int layoutId, final Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
        disableGetContextFix = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = componentContext;
        // Example: a fragment attached to activity A and later to activity B fails here with this
        // message, while the first attach passes because the wrapper is still null.
        FormatUtils2.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Must follow super.onAttach, because it reads super.getContext() for both the wrapper and
        // the flag.
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the component is only checked for presence.
            CollectionDetailFragmentComponent component = (CollectionDetailFragmentComponent) generatedComponent();
            // Both casts throw if the component or this instance has another type, so only
            // CollectionDetailFragment can extend this class.
            CollectionDetailFragment fragment = (CollectionDetailFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // No reattach check runs on this path; the shared injected flag stops a second fetch if
        // the Activity overload already ran.
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the component is only checked for presence.
            CollectionDetailFragmentComponent component = (CollectionDetailFragmentComponent) generatedComponent();
            CollectionDetailFragment fragment = (CollectionDetailFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the superclass inflater together with this fragment, so views inflated
        // from the clone get a ComponentContextWrapper as their context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once a manager exists, and the
        // inner test under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager((GeneratedComponentOwner)this);
                }
            }
        }
        // get() runs on every call; this class does not keep its result.
        return componentManager.get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryProvider.provide(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A wrapper exists whenever this flag is true, so a detached fragment with the flag false
        // gets null here and never builds a wrapper from a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return (Context)componentContext;
    }

    /**
     * Only the first call with a null wrapper does any work, so the flag reflects the first host
     * context only.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.isActivityContext(super.getContext());
        }
    }
}
