/*
 * Supplies a fragment's view-model creation extras: the given producer's result when a producer is
 * passed, otherwise the host activity's default extras.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
