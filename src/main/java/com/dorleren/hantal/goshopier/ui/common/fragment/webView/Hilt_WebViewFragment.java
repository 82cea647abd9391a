/*
 * Couples a web-view fragment base to a lazily created component and a ComponentContextWrapper
 * over its host context. The first onAttach builds the wrapper, and the Activity overload rejects
 * a reattach to another activity. The component is fetched once, with casts that fix both its type
 * and the concrete fragment class. getContext and the inflater return wrapped contexts, and
 * ViewModelFactoryProvider supplies the default view-model factory.
 */
package com.dorleren.hantal.goshopier.ui.common.fragment.webView;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponentOwner;
import unnamed.LayoutBinding;
import unnamed.ViewModelFactoryProvider;
import unnamed.WebViewFragmentComponent;

/**
 * The onAttach casts allow only WebViewFragment as the concrete subclass.
 */
public abstract class Hilt_WebViewFragment<VM extends BaseViewModel, DB extends LayoutBinding> extends BaseFragment<VM, DB> implements GeneratedComponentOwner {
    /**
     * Made once and not cleared here; it is the reference a later attach is checked against.
     */
    public ComponentContextWrapper componentContext;
    /**
     * True when the first host context was an activity; getContext then returns the wrapper even
     * after detach.
     */
    public boolean disableGetContextFix;
    /**
     * volatile so the unlocked first check in generatedComponent is safe.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock;

    /**
     * Prevents a second component fetch when both onAttach overloads run.
     */
    public boolean injected;

    public Hilt_WebViewFragment(final int layoutId, final Class<VM> viewModelClass) {
        super(layoutId, viewModelClass);
        disableGetContextFix = false;
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = componentContext;
        // Example: a reattach from activity A to activity B fails here, since the stored wrapper
        // still unwraps to A.
        FormatUtils2.checkState(contextWrapper == null || ComponentManager.unwrapActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Depends on super.onAttach having set super.getContext().
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the component is only checked for presence.
            WebViewFragmentComponent component = (WebViewFragmentComponent) generatedComponent();
            // Throws if this instance is not a WebViewFragment or the component has another type.
            WebViewFragment fragment = (WebViewFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // The same-activity check is made only in the Activity overload.
        initComponentContext();
        if (!injected) {
            injected = true;
            // Nothing to inject; the component is only checked for presence.
            WebViewFragmentComponent component = (WebViewFragmentComponent) generatedComponent();
            WebViewFragment fragment = (WebViewFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a wrapper of the superclass inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null test under the lock keeps it to one manager per instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager((GeneratedComponentOwner)this);
                }
            }
        }
        // get() runs again on every call.
        return componentManager.get();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass default factory to ViewModelFactoryProvider.
        return ViewModelFactoryProvider.provide(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // A false flag means no wrapper was built, so a detached fragment returns null instead of
        // a wrapper around null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return (Context)componentContext;
    }

    public final void initComponentContext() {
        // Only the first call with no wrapper builds it; the flag stays fixed afterwards.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.isActivityContext(super.getContext());
        }
    }
}
