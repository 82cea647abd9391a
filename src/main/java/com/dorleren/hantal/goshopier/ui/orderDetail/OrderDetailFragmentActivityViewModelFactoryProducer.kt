/*
 * Supplies the host activity's default view model factory for activity-scoped view models.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Generated wiring for [Fragment]
 */
public class OrderDetailFragmentActivityViewModelFactoryProducer(
  private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
  /**
   * The factory is read on each call, and this throws if the fragment has no activity.
   */
  public override fun invoke(): ViewModelProvider.Factory =
    fragment.requireActivity().defaultViewModelProviderFactory
}
