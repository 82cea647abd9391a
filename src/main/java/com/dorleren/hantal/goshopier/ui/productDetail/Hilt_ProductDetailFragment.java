/*
 * Base fragment for the product detail screen that supplies its injection component, a wrapped
 * context and a view-model factory. The component manager is built lazily under a lock and serves
 * generatedComponent, which both attach hooks cast to the screen's injector. Each onAttach
 * overload creates the context wrapper first, then runs injection once, guarded by the injected
 * flag. The Activity overload also checks that a re-attach uses the same activity. getContext and
 * onGetLayoutInflater hand out FragmentContextWrapper objects, so context lookups and inflated
 * views go through this fragment.
 */
package com.dorleren.hantal.goshopier.ui.productDetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ContextHelper;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactory;
import unnamed.ProductDetailFragmentInjector;

public abstract class Hilt_ProductDetailFragment<VM extends BaseViewModel, DB extends BindingMapper>
        extends BaseFragment<VM, DB> implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper contextWrapper;
    /**
     * Set from isHiltContext when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even after the real context is gone.
     */
    public boolean disableContext = false;
    /**
     * Keeps injection to one run, since both onAttach overloads may fire for the same attach.
     */
    public boolean injected = false;

    public Hilt_ProductDetailFragment(int layoutResId, Class<VM> viewModelClass) {
        super(layoutResId, viewModelClass);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: no lock once the manager exists, and the inner check stops a
        // second manager when two threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final b0.c getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed in for HiltViewModelFactory to build on.
        return HiltViewModelFactory.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Detached with disableContext false gives null; in every other case the wrapper is built
        // on the first call and reused after that.
        if (super.getContext() == null && !this.disableContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Sets mCalled directly instead of calling super, so the fragment framework's check that
        // onAttach ran still passes.
        this.mCalled = true;
        FragmentContextWrapper wrapper = this.contextWrapper;
        // A null wrapper means first attach; a later attach to a different activity fails this
        // state check with the message.
        FormatUtils2.checkState(wrapper == null || FragmentComponentManager.getActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException if the component does not implement this
            // injector.
            ProductDetailFragmentInjector injector = (ProductDetailFragmentInjector) this.generatedComponent();
            ProductDetailFragment fragment = (ProductDetailFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach(Context) may call the Activity overload, in which case injection already
        // ran and the flag skips it here.
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ProductDetailFragmentInjector injector = (ProductDetailFragmentInjector) this.generatedComponent();
            ProductDetailFragment fragment = (ProductDetailFragment) this;
            injector.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps a new FragmentContextWrapper around the inflater, so views inflated
        // through it see this fragment's context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Built only once; the wrapper and disableContext stay fixed at whatever the superclass
        // context was at that first call.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.disableContext = ContextHelper.isHiltContext(super.getContext());
        }

    }
}
