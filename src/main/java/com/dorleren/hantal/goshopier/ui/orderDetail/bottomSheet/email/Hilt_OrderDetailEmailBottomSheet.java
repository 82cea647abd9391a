/*
 * Gives the email sheet a component that is built lazily and a context wrapper, and hands the
 * wrapper out in place of the plain host context. Either attach overload builds the wrapper once
 * through initContext. The injected flag then lets the component lookup run only on the first
 * attach. generatedComponent creates its manager at most once under a lock, and
 * getDefaultViewModelProviderFactory wraps the factory from the base class together with this
 * sheet.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.email;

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
import unnamed.OrderDetailEmailBottomSheetEntryPoint;
import unnamed.ViewModelFactories;

/**
 * Abstract base that gives the sheet a component and a wrapped context before its own code runs.
 * The constructor passes the subclass's layout and ViewModel class up.
 */
public abstract class Hilt_OrderDetailEmailBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V, B> implements GeneratedComponentManager {
  public FragmentContextWrapper componentContext;

  public volatile ComponentManager componentManager;

  public boolean disableGetContext = false;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_OrderDetailEmailBottomSheet(int layoutId, Class<V> viewModelClass) {
    super(layoutId, viewModelClass);
  }

  @Override
  public final void onAttach(Activity activity) {
    mCalled = true;
    FragmentContextWrapper wrappedActivityContext = componentContext;
    // True only when a wrapper already exists and its underlying activity is not the one passed
    // in, so the state check is handed false; a first attach, or a reattach to the same activity,
    // passes.
    boolean hasWrappedActivityContext = wrappedActivityContext != null && ComponentManager.unwrapActivity(componentContext) != activity;
    FormatUtils2.checkState(
        !hasWrappedActivityContext,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    // The flag makes the component lookup run once per instance, whichever attach overload reaches
    // this point first.
    if (!injected) {
      injected = true;
      OrderDetailEmailBottomSheetEntryPoint entryPoint = (OrderDetailEmailBottomSheetEntryPoint) generatedComponent();
      OrderDetailEmailBottomSheet sheet = (OrderDetailEmailBottomSheet) this;
      entryPoint.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      OrderDetailEmailBottomSheetEntryPoint entryPoint = (OrderDetailEmailBottomSheetEntryPoint) generatedComponent();
      OrderDetailEmailBottomSheet sheet = (OrderDetailEmailBottomSheet) this;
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
    // The unlocked test skips the lock once the manager exists. The second test inside the lock
    // stops two threads that both saw null from each building a manager.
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
      // Reads super.getContext() and not getContext(), because the override below calls back into
      // this method.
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
    // Before the first attach the base context is null and the flag is still false, so null comes
    // back; after a detach with the flag set, the existing wrapper is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initContext();
    return componentContext;
  }
}
