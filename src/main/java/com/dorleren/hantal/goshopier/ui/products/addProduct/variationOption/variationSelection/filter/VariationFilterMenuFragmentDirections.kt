/*
 * Each function builds a NavDirections value for one action out of the variation filter menu, and
 * callers hand it to the navigation controller. The selection action packs its state into a bundle
 * that is rebuilt on each read.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.variationSelection.VariationFilterSelectionState

/** The variation filter menu's ways on: a variation's sub-variations (with "state") and the info screen. */
object VariationFilterMenuFragmentDirections {
    /**
     * Being a data class, two directions made from equal states compare equal.
     */
    private data class SelectionDirections(val state: VariationFilterSelectionState) : NavDirections {
        override val actionId: Int get() = R.id.action_variationFilterMenuFragment_to_variationFilterSelectionFragment
        /**
         * The "state" key is the name the destination reads the argument back under.
         */
        override val arguments: Bundle get() = bundleOf("state" to state)
    }

    fun actionVariationFilterMenuFragmentToVariationFilterSelectionFragment(state: VariationFilterSelectionState): NavDirections = SelectionDirections(state)

    /**
     * The info screen is given an empty arguments bundle.
     */
    fun actionVariationFilterMenuFragmentToVariationFilterInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_variationFilterMenuFragment_to_variationFilterInfoFragment)
}
