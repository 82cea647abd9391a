/*
 * Supplies view model creation extras, falling back to the host activity's defaults.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Generated wiring for [Fragment]
 */
public class OrderDetailFragmentActivityViewModelExtrasProducer(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val fragment: Fragment,
) : Function0<CreationExtras> {
  /**
   * A null producer or a null result selects the activity defaults; requireActivity throws when
   * the fragment is unattached.
   */
  public override fun invoke(): CreationExtras =
    (extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras)
}
