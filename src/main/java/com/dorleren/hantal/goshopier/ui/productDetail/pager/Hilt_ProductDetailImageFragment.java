/*
 * Base fragment for a product detail image that supplies its injection component, a wrapped
 * context and a view-model factory, directly on top of the plain Fragment class. The component
 * manager is created lazily under a lock and serves generatedComponent, which the attach hooks
 * cast to the image fragment's injector. Each onAttach overload first creates the context wrapper,
 * then injects once under the injected flag. The Activity overload also rejects a re-attach to a
 * different activity. getContext and the layout inflater are wrapped so lookups from this
 * fragment's views go through it.
 */
package com.dorleren.hantal.goshopier.ui.productDetail.pager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.b0;

import unnamed.ContextHelper;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactory;
import unnamed.ProductDetailImageFragmentInjector;

public abstract class Hilt_ProductDetailImageFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Guards the single creation of componentManager; volatile publishes it to other threads.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    /**
     * Taken from isHiltContext at wrapper creation; when true, getContext does not fall back to
     * null after detach.
     */
    public boolean disableContext = false;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer read skips locking once set; the inner read inside the lock prevents a
        // duplicate manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final b0.c getDefaultViewModelProviderFactory() {
        // The default factory from Fragment is handed to HiltViewModelFactory along with this
        // fragment.
        return HiltViewModelFactory.createFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final Context getContext() {
        // Null only while the real context is null and disableContext is false; otherwise the
        // wrapper is created lazily and returned.
        if (super.getContext() == null && !disableContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    public final void initContextWrapper() {
        // Runs its body once; the first context seen decides both the wrapper and disableContext.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            disableContext = ContextHelper.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Satisfies the framework's check that onAttach was called, without running Fragment's own
        // Activity overload.
        mCalled = true;
        FragmentContextWrapper wrapper = contextWrapper;
        // First attach passes because the wrapper is null; later attaches must name the same
        // activity or the check fails.
        FormatUtils2.checkState(
                wrapper == null || FragmentComponentManager.getActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Injection runs once even though the two onAttach overloads can both fire.
        if (!injected) {
            injected = true;
            ProductDetailImageFragmentInjector injector =
                    (ProductDetailImageFragmentInjector) generatedComponent();
            ProductDetailImageFragment imageFragment =
                    (ProductDetailImageFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment's onAttach(Context) can call the Activity overload, so by now the flag may
        // already be set.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ProductDetailImageFragmentInjector injector =
                    (ProductDetailImageFragmentInjector) generatedComponent();
            ProductDetailImageFragment imageFragment =
                    (ProductDetailImageFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the cloned inflater get a wrapper tied to this fragment as their
        // context.
        return inflater.cloneInContext(
                new FragmentContextWrapper(inflater, this)
        );
    }
}
