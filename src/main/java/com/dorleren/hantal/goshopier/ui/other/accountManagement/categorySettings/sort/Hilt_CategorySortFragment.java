/*
 * Base class for the category sort fragment that attaches component setup to BaseFragment's
 * lifecycle. The first attach builds a single context wrapper and, once per instance, obtains the
 * component from a ComponentManager created on demand under a lock. getContext serves the cached
 * wrapper, every layout inflater is cloned onto its own new wrapper, and the default ViewModel
 * factory is routed through ViewModelFactories.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.sort;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.CategorySortComponent;
import unnamed.BindingMapper;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponent;
import unnamed.ViewModelFactories;

public abstract class Hilt_CategorySortFragment<VM extends BaseViewModel,DB extends BindingMapper> extends BaseFragment<VM, DB> implements
        GeneratedComponent {
  public ComponentContextWrapper componentManager;

  public boolean needsContextFix = false;

  public volatile ComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CategorySortFragment(int contentLayoutId, Class<VM> vmClass) {
    super(contentLayoutId, vmClass);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // True only when no wrapper exists yet or the existing wrapper unwraps to this same activity,
    // so attaching to another activity fails the check.
    FormatUtils2.checkState(componentManager == null || ComponentManager.unwrap(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      CategorySortComponent component = (CategorySortComponent) generatedComponent();
      // Subclasses other than CategorySortFragment fail this cast; getClass throws
      // NullPointerException if generatedComponent returned null.
      CategorySortFragment fragment = (CategorySortFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      CategorySortComponent component = (CategorySortComponent) generatedComponent();
      CategorySortFragment fragment = (CategorySortFragment) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // Calling the overridden getContext here would re-enter this method, so the base class's
      // context is read instead.
      Context context = super.getContext();
      componentManager = new ComponentContextWrapper(context, this);
      needsContextFix = ContextUtils.isHiltContext(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before any attach, the base context is null and needsContextFix is false, so null comes back
    // instead of a wrapper built around null.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // After the volatile field is set the lock is skipped; the second null check inside it
    // prevents two threads from creating two managers.
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = new ComponentManager(this);
        }
      }
    }
    return generatedComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.provide(this, super.getDefaultViewModelProviderFactory());
  }
}
