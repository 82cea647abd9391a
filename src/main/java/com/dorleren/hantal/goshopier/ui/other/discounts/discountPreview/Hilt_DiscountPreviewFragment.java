package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.ContextFixHelper;
import unnamed.DiscountPreviewFragmentEntryPoint;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentHolder;
import unnamed.GeneratedComponentManager;
import unnamed.Preconditions;
import unnamed.ViewDataBinding;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_DiscountPreviewFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseFragment<VM, DB> implements GeneratedComponentHolder {
  public boolean disableGetContextFix;

  public volatile GeneratedComponentManager generatedComponentManager;

  public final Object componentLock = new Object();

  public FragmentContextWrapper fragmentContextWrapper;

  public boolean injected = false;

  public Hilt_DiscountPreviewFragment(int contentLayoutId,
      java.lang.Class<VM> viewModelClass) {
    super(contentLayoutId, viewModelClass);
    this.disableGetContextFix = false;
  }

  @Override
  public final void I(Activity activity) {
    W = true;
    Preconditions.checkState(fragmentContextWrapper == null || GeneratedComponentManager.unwrapContext(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((DiscountPreviewFragmentEntryPoint) generatedComponent()).getClass();
      DiscountPreviewFragment fragment = (DiscountPreviewFragment) this;
    }
  }

  @Override
  public final void J(Context context) {
    super.J(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((DiscountPreviewFragmentEntryPoint) generatedComponent()).getClass();
      DiscountPreviewFragment fragment = (DiscountPreviewFragment) this;
    }
  }

  @Override
  public final LayoutInflater P(Bundle savedInstanceState) {
    LayoutInflater inflater = super.P(savedInstanceState);
    // Cloning gives views inflated later a context that wraps this inflater and fragment, instead
    // of the inflater's original context.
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
    // Null comes back only when the inherited context is null and the flag is false. The flag is
    // set only inside initializeComponentContext, so when it is true a wrapper already exists and
    // is returned.
    if (super.o() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return fragmentContextWrapper;
  }

  public final void initializeComponentContext() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = new FragmentContextWrapper(super.o(), this);
      // Recorded only when the wrapper is first made, so the flag reflects the base context at
      // that moment.
      disableGetContextFix =
          ContextFixHelper.hasBaseContext(super.o());
    }
  }
}
