package com.dorleren.hantal.goshopier.ui.other.discounts.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.DiscountFilterMenuEntryPoint;
import unnamed.FormatUtils2;
import unnamed.FragmentViewModelFactories;
import unnamed.GeneratedComponentManager;

/**
 * Hilt base of {@link DiscountFilterMenuFragment}: wraps its context with the component context and runs the injection once on attach.
 */
public abstract class Hilt_DiscountFilterMenuFragment<VM extends BaseViewModel, DB extends BindingMapper> extends BaseFragment<VM, DB> implements GeneratedComponentManager {
  public ComponentContextWrapper componentContext;

  public volatile ComponentManager componentManager;

  public boolean disableGetContextFix = false;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_DiscountFilterMenuFragment(int layout, Class<VM> viewModelClass) {
    super(layout, viewModelClass);
  }

  @Override
  public final void I(Activity activity) {
    W = true;
    ComponentContextWrapper wrapper = componentContext;
    // A wrapper from an earlier call must unwrap to this same activity. For example, a second call
    // with a different activity fails the check, while the very first call always passes.
    FormatUtils2.checkState(wrapper == null || ComponentManager.unwrapActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      DiscountFilterMenuEntryPoint entryPoint = (DiscountFilterMenuEntryPoint) generatedComponent();
      DiscountFilterMenuFragment fragment = (DiscountFilterMenuFragment) this;
      // fails fast if the component gave no entry point
      entryPoint.getClass();
    }
  }

  @Override
  public final void J(Context context) {
    // The superclass runs before the wrapper is built. Unlike I, this path does not compare the
    // incoming context against an existing wrapper.
    super.J(context);
    initContext();
    if (!injected) {
      injected = true;
      DiscountFilterMenuEntryPoint entryPoint = (DiscountFilterMenuEntryPoint) generatedComponent();
      DiscountFilterMenuFragment fragment = (DiscountFilterMenuFragment) this;
      // fails fast if the component gave no entry point
      entryPoint.getClass();
    }
  }

  public final void initContext() {
    // The null guard makes this idempotent. I, J and o() can each call it, and only the first call
    // builds the wrapper and sets the flag.
    if (componentContext == null) {
      Context parentContext = super.o();
      componentContext = new ComponentContextWrapper(parentContext, this);
      disableGetContextFix = ContextUtils.isHiltWrapper(super.o());
    }
  }

  @Override
  public final LayoutInflater P(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.P(savedInstanceState);
    // The clone keeps the base inflater's settings but inflates with a context that wraps it
    // together with this fragment.
    return baseLayoutInflater.cloneInContext(new ComponentContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    // getComponent is asked each time; only the manager itself is cached here.
    return componentManager.getComponent();
  }

  @Override
  public final b0.c b() {
    return FragmentViewModelFactories.getFragmentFactory(this, super.b());
  }

  @Override
  public final Context o() {
    // Before a parent context exists and with the flag false, this returns null and builds
    // nothing.
    if (super.o() == null && !disableGetContextFix) {
      return null;
    }
    initContext();
    return componentContext;
  }
}
