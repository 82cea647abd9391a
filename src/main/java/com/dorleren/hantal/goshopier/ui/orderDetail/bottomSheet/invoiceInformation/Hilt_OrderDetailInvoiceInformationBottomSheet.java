/*
 * Supplies the invoice information sheet with a component that is created lazily and a single
 * context wrapper used for getContext and for inflation. On attach, initContext builds the wrapper
 * from the base context. The injected flag then allows the component lookup only once per
 * instance. generatedComponent guards creation of its manager with double-checked locking. The
 * ViewModel factory from the base class is returned wrapped together with this sheet.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.invoiceInformation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.ComponentManager;
import unnamed.ContextHelper;
import unnamed.FormatUtils2;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.OrderDetailInvoiceInformationBottomSheetEntryPoint;
import unnamed.ViewModelFactories;

/**
 * Abstract base for the invoice information sheet. It supplies the component, the wrapped context
 * and the wrapped ViewModel factory, and the constructor passes the subclass's layout and ViewModel
 * class up.
 */
public abstract class Hilt_OrderDetailInvoiceInformationBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentManager {
  /**
   * Null until initContext first runs, and never replaced after that.
   */
  public FragmentContextWrapper componentContext;

  public volatile ComponentManager componentManager;

  public boolean disableGetContext = false;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the lookup runs, so a second attach through either overload skips it.
   */
  public boolean injected = false;

  public Hilt_OrderDetailInvoiceInformationBottomSheet(int layoutId, Class<V> viewModelClass) {
    super(layoutId, viewModelClass);
  }

  @Override
  public final void onAttach(Activity activity) {
    mCalled = true;
    FragmentContextWrapper wrappedActivityContext = componentContext;
    // If an earlier attach left a wrapper whose activity differs from this one, the check below
    // receives false together with the message; with no wrapper yet, the condition is false and
    // the check passes.
    boolean hasWrappedActivityContext = wrappedActivityContext != null && ComponentManager.unwrapActivity(componentContext) != activity;
    FormatUtils2.checkState(
        !hasWrappedActivityContext,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      OrderDetailInvoiceInformationBottomSheetEntryPoint entryPoint = (OrderDetailInvoiceInformationBottomSheetEntryPoint) generatedComponent();
      OrderDetailInvoiceInformationBottomSheet sheet = (OrderDetailInvoiceInformationBottomSheet) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      OrderDetailInvoiceInformationBottomSheetEntryPoint entryPoint = (OrderDetailInvoiceInformationBottomSheetEntryPoint) generatedComponent();
      OrderDetailInvoiceInformationBottomSheet sheet = (OrderDetailInvoiceInformationBottomSheet) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper over the base inflater and this sheet, so inflated
    // views get it instead of the host context.
    return baseLayoutInflater.cloneInContext(new FragmentContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Reached at most once per instance, because the inner null test runs while holding the
          // lock.
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      // Evaluated only when the wrapper is first built, so later changes to the base context do
      // not update it.
      disableGetContext = ContextHelper.hasHiltContext(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Null is returned only while the base context is null and the flag is false, which is the
    // case before any attach.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContext();
    return componentContext;
  }
}
