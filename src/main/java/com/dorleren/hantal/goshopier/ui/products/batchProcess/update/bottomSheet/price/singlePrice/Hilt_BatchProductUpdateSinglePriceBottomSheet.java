/*
 * Supplies a BaseBottomSheetDialog subclass with its component, a wrapped context and one-time
 * injection into BatchProductUpdateSinglePriceBottomSheet. A FragmentComponentManager is created
 * on first use and provides the component. A FragmentContextWrapper around the host context is
 * what getContext hands out. Each onAttach builds the wrapper, then injects once through
 * SinglePriceBottomSheetInjector, so the wrapper is ready before any injection.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.singlePrice;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.FormatUtils2;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.GeneratedComponentManager;
import unnamed.DefaultViewModelFactories;
import unnamed.ContextUtils;
import unnamed.SinglePriceBottomSheetInjector;

public abstract class Hilt_BatchProductUpdateSinglePriceBottomSheet<V extends BaseViewModel, B extends BindingMapper> extends BaseBottomSheetDialog<V,B> implements GeneratedComponentManager {
  /**
   * Set from ContextUtils.hasBaseActivity on the host context at the moment the wrapper is built.
   * getContext depends on it.
   */
  public boolean contextInjected = false;

  /**
   * Volatile so that an unlocked read sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public FragmentContextWrapper componentContext;

  public boolean injected = false;

  public Hilt_BatchProductUpdateSinglePriceBottomSheet(int layoutId, Class<V> viewModelClass) {
    super(layoutId, viewModelClass);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked: after the first call no lock is taken. Under the lock only one manager is
    // ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no host context, null is returned unless the wrapper was built with the flag true.
    // After that, the wrapper is still returned.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // The wrapper is created once; a later host context does not replace it.
    if (componentContext == null) {
      componentContext = new FragmentContextWrapper(super.getContext(),this);
      contextInjected = ContextUtils.hasBaseActivity(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(  Bundle savedInstanceState) {
    LayoutInflater inflater=super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a new wrapper around it and this sheet, so inflated views get that
    // context.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater,this));
  }

  @Override
  public final void onAttach(  Activity activity){
    super.onAttach(activity);
    // Guards against reattaching to another activity once a wrapper exists for the first one.
    FormatUtils2.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,"onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Inject only once, on the first attach
    if (!injected) {
      // Setting the shared flag before injecting means neither overload injects twice. The cast
      // demands that this is a BatchProductUpdateSinglePriceBottomSheet.
      injected=true;
      ((SinglePriceBottomSheetInjector)generatedComponent()).injectBatchProductUpdateSinglePriceBottomSheet((BatchProductUpdateSinglePriceBottomSheet) this);
    }
  }

  @Override
  public final void onAttach(  Context context){
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected=true;
      ((SinglePriceBottomSheetInjector)generatedComponent()).injectBatchProductUpdateSinglePriceBottomSheet((BatchProductUpdateSinglePriceBottomSheet) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
    // Builds the view model factory from this sheet and the base class default, via
    // DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
  }
}
