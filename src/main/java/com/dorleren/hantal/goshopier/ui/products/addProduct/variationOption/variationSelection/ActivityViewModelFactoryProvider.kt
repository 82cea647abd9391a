/*
 * Returns the host activity's default view-model factory on each call; requireActivity throws if
 * the fragment is not attached.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment):()-> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
