package com.dorleren.hantal.goshopier.ui.products.addProduct;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.b0;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

import unnamed.AddProductFragmentComponent;
import unnamed.BindingMapper;
import unnamed.ComponentManager;
import unnamed.ComponentOwner;
import unnamed.ContextUtils;
import unnamed.FormatUtils2;
import unnamed.HiltContextWrapper;
import unnamed.ViewModelFactories;

/**
 * Base of {@link AddProductFragment} that connects it to its Hilt component.
 */
public abstract class Hilt_AddProductFragment<VM extends BaseViewModel, DB extends BindingMapper>
    extends BaseFragment<VM, DB> implements ComponentOwner {

  /**
   * Created once by setupComponentContext and never replaced, so later attaches keep the wrapper
   * built around the first base context.
   */
  public HiltContextWrapper componentContext;

  /**
   * Read from the base context at the moment the wrapper is built; getContext uses it to choose
   * between null and the existing wrapper once the fragment is detached.
   */
  public boolean contextFixDisabled = false;

  public Hilt_AddProductFragment(int layoutId, Class<VM> clazz) {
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
    // Both onAttach overloads can run for one attach, and this flag makes the component lookup
    // happen at most once per instance.
    if (!fragmentInjected) {
      fragmentInjected = true;
      AddProductFragmentComponent component = (AddProductFragmentComponent) generatedComponent();
      AddProductFragment fragment = (AddProductFragment) this;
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
      AddProductFragmentComponent component = (AddProductFragmentComponent) generatedComponent();
      AddProductFragment fragment = (AddProductFragment) this;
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
    // A new wrapper is made on every call, so each inflater clone carries this fragment's
    // component context instead of the plain host context.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }

  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Returns the generated component, creating its manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile field lets the unlocked check see a fully built
    // manager, and the lock keeps two threads from creating two managers.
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
   * Shared by both onAttach overloads and never reset, so a second attach does not look the
   * component up again.
   */
  public boolean fragmentInjected = false;

  @Override
  public final b0.c getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forFragment(
          this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // After detach the base context is null. Unless the fix is disabled, null is returned rather
    // than the old wrapper. When it is disabled, the wrapper is returned even with no base
    // context.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    setupComponentContext();
    return componentContext;
  }
}
