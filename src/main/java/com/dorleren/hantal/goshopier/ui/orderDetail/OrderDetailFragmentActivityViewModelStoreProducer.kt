/*
 * Supplies the host activity's view model store, so view models are kept in the activity's store
 * rather than the fragment's.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Generated wiring for [Fragment]
 */
public class OrderDetailFragmentActivityViewModelStoreProducer(
  private val fragment: Fragment,
) : Function0<ViewModelStore> {
  /**
   * requireActivity throws when the fragment is not attached.
   */
  public override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
