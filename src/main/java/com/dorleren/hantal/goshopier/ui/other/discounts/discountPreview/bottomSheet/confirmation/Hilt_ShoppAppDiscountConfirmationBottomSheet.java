package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.confirmation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.ContextFixHelper;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import unnamed.GeneratedComponentManager;
import unnamed.Preconditions;
import unnamed.ShoppAppDiscountConfirmationEntryPoint;
import unnamed.ViewDataBinding;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_ShoppAppDiscountConfirmationBottomSheet<V extends BaseViewModel, B extends ViewDataBinding> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentHolder {
  public boolean disableGetContextFix;

  public volatile GeneratedComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public FragmentContextWrapper fragmentContextWrapper;

  public boolean injected = false;

  public Hilt_ShoppAppDiscountConfirmationBottomSheet(int layoutId, Class<V> viewModelClass) {
    super(layoutId, viewModelClass);
    this.disableGetContextFix = false;
  }

  @Override
  public final void I(Activity activity) {
    W = true;
    // With no wrapper yet, the state check passes. Once a wrapper exists, passing an Activity
    // other than the one it unwraps to makes the check fail with the given message.
    Preconditions.checkState(fragmentContextWrapper == null || GeneratedComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ShoppAppDiscountConfirmationEntryPoint) generatedComponent()).getClass();
      ShoppAppDiscountConfirmationBottomSheet bottomSheet = (ShoppAppDiscountConfirmationBottomSheet) this;
    }
  }

  @Override
  public final void J(Context context) {
    super.J(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ShoppAppDiscountConfirmationEntryPoint) generatedComponent()).getClass();
      ShoppAppDiscountConfirmationBottomSheet bottomSheet = (ShoppAppDiscountConfirmationBottomSheet) this;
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
        // The recheck inside the lock keeps concurrent first callers from replacing a manager that
        // another thread has just set.
        if (generatedComponentManager == null) {
          generatedComponentManager = new GeneratedComponentManager(this);
        }
      }
    }
    return generatedComponentManager.get();
  }

  @Override
  public final b0.c b() {
    // ViewModelFactoryHelper.create receives this bottom sheet together with the inherited value,
    // and its result is returned in place of that value.
    return ViewModelFactoryHelper.create(this, super.b());
  }

  @Override
  public final Context o() {
    // Null is returned when the inherited context is null, unless the flag was set to true when
    // the wrapper was built.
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
