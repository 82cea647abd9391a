/*
 * Prepares the contracted shipping sheet with a lazily created component and one context wrapper,
 * which getContext returns and the layout inflater uses. initContext wraps the base context on the
 * first attach. The component lookup is limited to one run per instance by the injected flag.
 * generatedComponent builds its manager under a lock at most once, and the default ViewModel
 * factory is returned wrapped together with this sheet.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping;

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
import unnamed.OrderDetailMoreContractedShippingBottomSheetEntryPoint;
import unnamed.ViewModelFactories;

/**
 * Abstract base for the contracted shipping sheet that prepares the component and the wrapped
 * context. The constructor passes the subclass's layout and ViewModel
 * class up.
 */
public abstract class Hilt_OrderDetailMoreContractedShippingBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentManager {
  public FragmentContextWrapper componentContext;

  /**
   * Read outside the lock in generatedComponent; being volatile, it is never seen half built.
   */
  public volatile ComponentManager componentManager;

  /**
   * Starts false, so until initContext sets it, getContext returns null whenever the base context
   * is null.
   */
  public boolean disableGetContext = false;

  /**
   * Used only to guard creation of the component manager.
   */
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_OrderDetailMoreContractedShippingBottomSheet(int layoutId, Class<V> viewModelClass) {
    super(layoutId, viewModelClass);
  }

  @Override
  public final void onAttach(Activity activity) {
    mCalled = true;
    FragmentContextWrapper wrappedActivityContext = componentContext;
    // The condition holds only when a wrapper already exists from an earlier attach and it unwraps
    // to an activity other than the one passed in. The state check then gets false; otherwise it
    // gets true and lets the attach continue.
    boolean hasWrappedActivityContext = wrappedActivityContext != null && ComponentManager.unwrapActivity(componentContext) != activity;
    FormatUtils2.checkState(
        !hasWrappedActivityContext,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      OrderDetailMoreContractedShippingBottomSheetEntryPoint entryPoint = (OrderDetailMoreContractedShippingBottomSheetEntryPoint) generatedComponent();
      OrderDetailMoreContractedShippingBottomSheet sheet = (OrderDetailMoreContractedShippingBottomSheet) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Already true if the other onAttach overload ran first, in which case the lookup is skipped.
    if (!injected) {
      injected = true;
      OrderDetailMoreContractedShippingBottomSheetEntryPoint entryPoint = (OrderDetailMoreContractedShippingBottomSheetEntryPoint) generatedComponent();
      OrderDetailMoreContractedShippingBottomSheet sheet = (OrderDetailMoreContractedShippingBottomSheet) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call makes a new wrapper around the base inflater and this sheet for the cloned
    // inflater, separate from componentContext.
    return baseLayoutInflater.cloneInContext(new FragmentContextWrapper(baseLayoutInflater, this));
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
    return componentManager.generatedComponent();
  }

  public final void initContext() {
    if (componentContext == null) {
      // Builds the wrapper from the base context; the null test above means this happens once per
      // instance.
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContext = ContextHelper.hasHiltContext(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    // The wrapper must exist before it is returned, so getContext may be the first caller to build
    // it.
    initContext();
    return componentContext;
  }
}
