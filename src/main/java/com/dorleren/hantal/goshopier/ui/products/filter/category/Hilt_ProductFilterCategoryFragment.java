/*
 * Supplies the category filter fragment with a wrapped context and a lazily built component. Both
 * onAttach overloads call ensureComponentManager, which builds one FragmentContextWrapper around
 * the base context. On the first attach only, they then fetch the component from
 * generatedComponent. getContext hands out that shared wrapper, onGetLayoutInflater wraps each
 * inflater in a new one, and the default ViewModel factory is routed through ViewModelFactories.
 */
package com.dorleren.hantal.goshopier.ui.products.filter.category;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentManager;
import unnamed.ContextFixUtils;
import unnamed.FormatUtils2;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.ProductFilterCategoryInjector;
import unnamed.ViewModelFactories;

public abstract class Hilt_ProductFilterCategoryFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentManager {
    /**
     * Created at most once by generatedComponent; volatile so the unlocked null check sees a fully
     * built instance.
     */
    public volatile ComponentManager generatedComponent;
    public FragmentContextWrapper componentManager;
    /**
     * Read from the base context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after the base context is null.
     */
    public boolean needsContextFix;
    public final Object componentLock;
    /**
     * Set by whichever onAttach overload runs first, so the component is fetched only once.
     */
    public boolean injected;

    public Hilt_ProductFilterCategoryFragment(int id, Class<VM> clazz) {
        super(id, clazz);
        this.needsContextFix = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // The first attach passes because the wrapper is still null; a later one passes only if
        // the wrapper unwraps to this same activity, otherwise the check fails with this message.
        FormatUtils2.checkState(componentManager == null || ComponentManager.unwrapActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ProductFilterCategoryInjector injector = (ProductFilterCategoryInjector) generatedComponent();
            ProductFilterCategoryFragment productFilterCategoryFragment = (ProductFilterCategoryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ProductFilterCategoryInjector injector = (ProductFilterCategoryInjector) generatedComponent();
            ProductFilterCategoryFragment productFilterCategoryFragment = (ProductFilterCategoryFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper from the inflater on every call instead of reusing
        // componentManager, so inflated views get a context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so two threads that both saw null do not each create a
                // manager.
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: before any attach, the base context is null and needsContextFix is false, so
        // this returns null; after attach, the cached wrapper is returned.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Uses super.getContext() because this class's getContext calls back into this method
            // and would recurse.
            this.componentManager = new FragmentContextWrapper(super.getContext(), this);
            this.needsContextFix = ContextFixUtils.needsFix(super.getContext());
        }
    }
}
