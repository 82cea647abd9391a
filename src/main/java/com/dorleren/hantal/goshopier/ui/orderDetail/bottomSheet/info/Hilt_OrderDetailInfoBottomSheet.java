/*
 * Sets up the info sheet's lazily built component and a context wrapper, so that getContext and
 * inflated views see the wrapper and not the bare host context. initContext wraps the base context
 * on the first attach. The component manager is created on demand, and the injected flag keeps the
 * component lookup to the first attach of the instance. The ViewModel factory from the base class
 * is wrapped together with this sheet before it is returned.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.info;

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
import unnamed.OrderDetailInfoBottomSheetEntryPoint;
import unnamed.ViewModelFactories;

/**
 * Abstract base that prepares the component and the wrapped context for the info sheet. The
 * constructor passes the subclass's layout and ViewModel class up.
 */
public abstract class Hilt_OrderDetailInfoBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentManager {
  public FragmentContextWrapper componentContext;

  /**
   * Marked volatile so that a thread reading it outside the lock in generatedComponent sees a
   * fully built manager.
   */
  public volatile ComponentManager componentManager;

  /**
   * Taken from the base context at the moment the wrapper is built. When true, getContext keeps
   * returning the wrapper even once the base context is null.
   */
  public boolean disableGetContext = false;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_OrderDetailInfoBottomSheet(int layoutId, Class<V> viewModelClass) {
    super(layoutId, viewModelClass);
  }

  @Override
  public final void onAttach(Activity activity) {
    mCalled = true;
    FragmentContextWrapper wrappedActivityContext = componentContext;
    boolean hasWrappedActivityContext = wrappedActivityContext != null && ComponentManager.unwrapActivity(componentContext) != activity;
    FormatUtils2.checkState(
        !hasWrappedActivityContext,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      OrderDetailInfoBottomSheetEntryPoint entryPoint = (OrderDetailInfoBottomSheetEntryPoint) generatedComponent();
      OrderDetailInfoBottomSheet sheet = (OrderDetailInfoBottomSheet) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // The base class handles the attach first, so that super.getContext() is read for the wrapper
    // only afterwards.
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      OrderDetailInfoBottomSheetEntryPoint entryPoint = (OrderDetailInfoBottomSheetEntryPoint) generatedComponent();
      OrderDetailInfoBottomSheet sheet = (OrderDetailInfoBottomSheet) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this sheet get a wrapper over the base inflater and this sheet as their
    // context.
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
    // Only the first call builds the wrapper; later calls keep it even if the base context has
    // changed since.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      disableGetContext = ContextHelper.hasHiltContext(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // A new wrapping is made on each call, over whatever factory the base class returns.
    return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContext();
    return componentContext;
  }
}
