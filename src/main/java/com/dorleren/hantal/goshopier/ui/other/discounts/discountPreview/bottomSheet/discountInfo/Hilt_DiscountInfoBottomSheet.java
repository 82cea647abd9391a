package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.discountInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.ContextFixHelper;
import unnamed.DiscountInfoEntryPoint;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import unnamed.GeneratedComponentManager;
import unnamed.Preconditions;
import unnamed.ViewDataBinding;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_DiscountInfoBottomSheet<V extends BaseViewModel, B extends ViewDataBinding> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentHolder {
  public boolean disableGetContextFix;

  /**
   * Stays null until generatedComponent first runs. It is volatile so readers outside the lock see
   * a completed object.
   */
  public volatile GeneratedComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public FragmentContextWrapper fragmentContextWrapper;

  public boolean injected = false;

  public Hilt_DiscountInfoBottomSheet(int layoutId, Class<V> viewModelClass) {
    super(layoutId, viewModelClass);
    this.disableGetContextFix = false;
  }

  @Override
  public final void I(Activity activity) {
    W = true;
    Preconditions.checkState(fragmentContextWrapper == null || GeneratedComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Set before the lookup, so the other attach path finds it true and skips the component read.
    if (!injected) {
      injected = true;
      ((DiscountInfoEntryPoint) generatedComponent()).getClass();
      DiscountInfoBottomSheet bottomSheet = (DiscountInfoBottomSheet) this;
    }
  }

  @Override
  public final void J(Context context) {
    super.J(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((DiscountInfoEntryPoint) generatedComponent()).getClass();
      DiscountInfoBottomSheet bottomSheet = (DiscountInfoBottomSheet) this;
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
      // A null inherited context yields null unless the flag was set to true when the wrapper was
      // created; in that case the wrapper is returned.
      return null;
    }
    initializeComponentContext();
    return fragmentContextWrapper;
  }

  public final void initializeComponentContext() {
    if (fragmentContextWrapper == null) {
      // The null check makes this a one-time setup. The wrapper is then reused by o and for the
      // Activity comparison in I.
      fragmentContextWrapper = new FragmentContextWrapper(super.o(), this);
      disableGetContextFix =
          ContextFixHelper.hasBaseContext(super.o());
    }
  }
}
