package com.dorleren.hantal.goshopier.ui.products.addProduct.categorySelection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.BindingMapper;
import unnamed.CategorySelectionComponent;
import unnamed.ComponentManager;
import unnamed.ComponentOwner;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.HiltContextWrapper;
import unnamed.ViewModelFactories;

/**
 * Base of {@link CategorySelectionFragment} that connects it to its Hilt component.
 */
public abstract class Hilt_CategorySelectionFragment<VM extends BaseViewModel, DB extends BindingMapper>
    extends BaseFragment<VM, DB> implements ComponentOwner {

  /**
   * Built once by setupComponentContext and kept for the life of the instance, even across detach.
   */
  public HiltContextWrapper componentContext;

  /**
   * Taken from the base context when the wrapper is built. It decides whether getContext returns
   * null or the wrapper after detach.
   */
  public boolean contextFixDisabled = false;

  public Hilt_CategorySelectionFragment(int layoutId, Class<VM> clazz) {
    super(layoutId, clazz);
  }

  // Wraps the fragment's base context once; the base context may still be null here.
  public final void setupComponentContext() {
    if (componentContext == null) {
      componentContext = new HiltContextWrapper(super.getContext(), this);
      contextFixDisabled = ContextUtils.isContextFixDisabled(super.getContext());
    }
  }

  /**
   * Called when the fragment is attached to its host activity.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper made for another activity means the fragment was retained and attached again.
    FormatUtils2.checkState(
        componentContext == null || ComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    setupComponentContext();
    // Either onAttach overload may run first, and this flag limits the component lookup to one
    // time.
    if (!fragmentInjected) {
      fragmentInjected = true;
      CategorySelectionComponent component = (CategorySelectionComponent) generatedComponent();
      CategorySelectionFragment fragment = (CategorySelectionFragment) this;
      // Nothing is injected; the component only has to be present.
      component.getClass();
    }
  }

  /**
   * Called when the fragment is attached to its context.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    setupComponentContext();
    if (!fragmentInjected) {
      fragmentInjected = true;
      CategorySelectionComponent component = (CategorySelectionComponent) generatedComponent();
      CategorySelectionFragment fragment = (CategorySelectionFragment) this;
      // Nothing is injected; the component only has to be present.
      component.getClass();
    }
  }

  /**
   * Create a LayoutInflater for this fragment.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call wraps the inflater anew, so inflated views get this fragment's component context.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Returns the generated component, creating its manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking. volatile makes the unlocked read see a finished manager, and the
    // lock makes sure only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Set by whichever onAttach overload runs first and never cleared.
   */
  public boolean fragmentInjected = false;

  @Override
  public final b0.c getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forFragment(
          this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Once detached the base context is null, and null is returned unless the fix is disabled. In
    // that case the existing wrapper is still handed out.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    setupComponentContext();
    return componentContext;
  }
}
