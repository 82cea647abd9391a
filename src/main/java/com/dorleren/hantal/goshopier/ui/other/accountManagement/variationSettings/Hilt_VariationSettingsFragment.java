/*
 * Base class for the variation settings fragment that ties component setup into BaseFragment's
 * attach cycle. Attaching creates a single context wrapper and, only on the first attach, takes
 * the component from a ComponentManager built on demand under a lock. getContext returns the
 * cached wrapper, every layout inflater is cloned onto its own new wrapper, and the default
 * ViewModel factory is routed through ViewModelFactories.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.GeneratedComponent;
import unnamed.VariationSettingsComponent;
import unnamed.ViewModelFactories;

public abstract class Hilt_VariationSettingsFragment<VM extends BaseViewModel,DB extends BindingMapper> extends BaseFragment<VM, DB> implements
        GeneratedComponent {
  public ComponentContextWrapper componentManager;

  public boolean needsContextFix = false;

  public volatile ComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_VariationSettingsFragment(int contentLayoutId, Class<VM> vmClass) {
    super(contentLayoutId, vmClass);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes only if no wrapper exists yet or the existing one unwraps to this very
    // activity, so attaching to a second activity fails it.
    FormatUtils2.checkState(componentManager == null || ComponentManager.unwrap(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      VariationSettingsComponent component = (VariationSettingsComponent) generatedComponent();
      // A subclass other than VariationSettingsFragment fails this cast; getClass throws
      // NullPointerException when generatedComponent returned null.
      VariationSettingsFragment fragment = (VariationSettingsFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      VariationSettingsComponent component = (VariationSettingsComponent) generatedComponent();
      VariationSettingsFragment fragment = (VariationSettingsFragment) this;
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
      // The base class's context is read because calling the overridden getContext would re-enter
      // this method.
      Context context = super.getContext();
      componentManager = new ComponentContextWrapper(context, this);
      needsContextFix = ContextUtils.isHiltContext(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before the first attach, the base context is null and needsContextFix is false, so callers
    // receive null instead of a wrapper over null.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Once the volatile field is set, callers skip the lock; the second check inside it keeps two
    // racing threads from creating two managers.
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
