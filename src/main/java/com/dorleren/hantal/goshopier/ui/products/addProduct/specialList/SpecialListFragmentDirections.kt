package com.dorleren.hantal.goshopier.ui.products.addProduct.specialList

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dorleren.hantal.goshopier.R
import unnamed.SpecialListToDigitalDeliveryAction

/** The special list's ways on to its field screens, each handing its screen the product as "state". */
object SpecialListFragmentDirections {
    private data class StateDirections(override val actionId: Int, val state: SpecialListDirectionsState) : NavDirections {
        override val arguments: Bundle get() = bundleOf("state" to state)
    }

    /** The customer's order note (OrderCustomizeFragment). */
    fun actionSpecialListFragmentToTitleFragment(state: SpecialListDirectionsState): NavDirections =
        StateDirections(R.id.action_specialListFragment_to_orderCustomizeFragment, state)

    /** Special to the customer (SpecialToCustomerFragment). */
    fun actionSpecialListFragmentToSelectStatusFragment(state: SpecialListDirectionsState): NavDirections =
        StateDirections(R.id.action_specialListFragment_to_specialToCustomerFragment, state)

    fun actionSpecialListFragmentToDigitalProductFileSelectionFragment(state: SpecialListDirectionsState): NavDirections =
        SpecialListToDigitalDeliveryAction(state)

    /** A file from the customer (GetFileFromCustomerFragment). */
    fun actionSpecialListFragmentToFileFromCustomFragment(state: SpecialListDirectionsState): NavDirections =
        StateDirections(R.id.action_specialListFragment_to_getFileFromCustomerFragment, state)
}
