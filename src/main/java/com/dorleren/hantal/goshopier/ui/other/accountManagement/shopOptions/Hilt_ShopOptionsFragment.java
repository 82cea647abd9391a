/*
 * Base class for the shop options fragment that wires component setup into BaseFragment's
 * lifecycle. Attaching builds one context wrapper and, on the first attach only, fetches the
 * component from a ComponentManager created lazily under a lock. getContext hands out the cached
 * wrapper, layout inflaters are cloned onto a fresh wrapper, and the default ViewModel factory
 * passes through ViewModelFactories.
 */
package com.dorleren.hantal.goshopier.ui.other.accountManagement.shopOptions;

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
import unnamed.ShopOptionsComponent;
import unnamed.ViewModelFactories;

public abstract class Hilt_ShopOptionsFragment<VM extends BaseViewModel,DB extends BindingMapper> extends BaseFragment<VM, DB> implements
        GeneratedComponent {
  public ComponentContextWrapper componentManager;

  public boolean needsContextFix = false;

  public volatile ComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ShopOptionsFragment(int contentLayoutId, Class<VM> vmClass) {
    super(contentLayoutId, vmClass);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds only when no wrapper exists yet or the existing one unwraps to this same activity, so
    // reattaching to a different activity fails the check.
    FormatUtils2.checkState(componentManager == null || ComponentManager.unwrap(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ShopOptionsComponent component = (ShopOptionsComponent) generatedComponent();
      // Any subclass other than ShopOptionsFragment fails this cast; getClass throws
      // NullPointerException if generatedComponent returned null.
      ShopOptionsFragment fragment = (ShopOptionsFragment) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ShopOptionsComponent component = (ShopOptionsComponent) generatedComponent();
      ShopOptionsFragment fragment = (ShopOptionsFragment) this;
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
      // super.getContext is read because the getContext override calls back into this method and
      // would recurse.
      Context context = super.getContext();
      componentManager = new ComponentContextWrapper(context, this);
      needsContextFix = ContextUtils.isHiltContext(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before attach the base context is null and needsContextFix is false, so null is returned
    // rather than a wrapper around a null context.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // The volatile read avoids the lock once the manager exists, and the inner check stops two
    // threads from each building one.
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
