package com.dorleren.hantal.goshopier.ui.other.discounts.detail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.ContextFixHelper;
import unnamed.DiscountDetailEntryPoint;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import unnamed.GeneratedComponentManager;
import unnamed.Preconditions;
import unnamed.ViewDataBinding;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_DiscountDetailFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseFragment<VM, DB> implements GeneratedComponentHolder {
  public boolean disableGetContextFix;

  /**
   * Volatile so the first, unlocked null check in generatedComponent sees a manager that another
   * thread has finished building.
   */
  public volatile GeneratedComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public FragmentContextWrapper fragmentContextWrapper;

  public boolean injected = false;

  public Hilt_DiscountDetailFragment(int contentLayoutId,
      java.lang.Class<VM> viewModelClass) {
    super(contentLayoutId, viewModelClass);
    this.disableGetContextFix = false;
  }

  @Override
  public final void I(Activity activity) {
    W = true;
    // The check passes on the first attach because no wrapper exists yet. After that it fails if
    // the stored wrapper unwraps to a different Activity than the one given.
    Preconditions.checkState(fragmentContextWrapper == null || GeneratedComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((DiscountDetailEntryPoint) generatedComponent()).getClass();
      DiscountDetailFragment fragment = (DiscountDetailFragment) this;
    }
  }

  @Override
  public final void J(Context context) {
    super.J(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((DiscountDetailEntryPoint) generatedComponent()).getClass();
      DiscountDetailFragment fragment = (DiscountDetailFragment) this;
    }
  }

  @Override
  public final LayoutInflater P(Bundle savedInstanceState) {
    LayoutInflater inflater = super.P(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (generatedComponentManager == null) {
      synchronized (componentLock) {
        // Checked again under componentLock so two threads that both saw null create only one
        // manager.
        if (generatedComponentManager == null) {
          generatedComponentManager = new GeneratedComponentManager(this);
        }
      }
    }
    return generatedComponentManager.get();
  }

  @Override
  public final b0.c b() {
    return ViewModelFactoryHelper.create(this, super.b());
  }

  @Override
  public final Context o() {
    if (super.o() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return fragmentContextWrapper;
  }

  public final void initializeComponentContext() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = new FragmentContextWrapper(super.o(), this);
      disableGetContextFix =
          ContextFixHelper.hasBaseContext(super.o());
    }
  }
}
