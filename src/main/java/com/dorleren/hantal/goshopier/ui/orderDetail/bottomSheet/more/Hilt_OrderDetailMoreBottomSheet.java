/*
 * Gives the "more" sheet a component that is created on first use and a context wrapper returned
 * by getContext and used for inflation. The first attach builds the wrapper through initContext.
 * The injected flag makes the component lookup run a single time per instance. The ViewModel
 * factory from the base class is wrapped together with this sheet.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more;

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
import unnamed.OrderDetailMoreBottomSheetEntryPoint;
import unnamed.ViewModelFactories;

/**
 * Abstract base for the "more" sheet that sets up the component and the wrapped context. The
 * constructor passes the subclass's layout and ViewModel class up.
 */
public abstract class Hilt_OrderDetailMoreBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentManager {
  /**
   * The wrapper given out by getContext and by initContext's callers; it is built once from the
   * base context.
   */
  public FragmentContextWrapper componentContext;

  public volatile ComponentManager componentManager;

  /**
   * Once it is true, getContext returns the stored wrapper even while the base context is null.
   */
  public boolean disableGetContext = false;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_OrderDetailMoreBottomSheet(int layoutId, Class<V> viewModelClass) {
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
    // Both attach overloads share this flag, so the lookup below happens once even if both are
    // called.
    if (!injected) {
      injected = true;
      OrderDetailMoreBottomSheetEntryPoint entryPoint = (OrderDetailMoreBottomSheetEntryPoint) generatedComponent();
      OrderDetailMoreBottomSheet sheet = (OrderDetailMoreBottomSheet) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    // super.onAttach runs before the wrapper is built, so the base context read in initContext is
    // the one seen after the base class has handled the attach.
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      OrderDetailMoreBottomSheetEntryPoint entryPoint = (OrderDetailMoreBottomSheetEntryPoint) generatedComponent();
      OrderDetailMoreBottomSheet sheet = (OrderDetailMoreBottomSheet) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(new FragmentContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Without this second check inside the lock, two threads that both saw null could each
        // construct a manager.
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContext() {
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(), this);
      // Uses super.getContext(), because calling the overridden getContext here would re-enter
      // initContext.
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
      // Before the first attach nothing has set the flag, so this returns null instead of creating
      // a wrapper over a null context.
      return null;
    }
    initContext();
    return componentContext;
  }
}
