/*
 * Returns the host activity's view-model store, so view models held there outlive this fragment.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment):()-> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
