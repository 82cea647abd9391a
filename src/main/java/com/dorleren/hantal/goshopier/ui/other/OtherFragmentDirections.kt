/*
 * Builds the NavDirections that leave the other menu. The account management action is the only
 * one with an argument: it carries a nullable AccountManagementState under "state". All the other
 * actions are ActionOnlyNavDirections, whose arguments bundle is empty.
 */
package com.dorleren.hantal.goshopier.ui.other

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.other.accountManagement.AccountManagementState

/** The other menu's actions (nav_graph.xml, otherFragment). */
object OtherFragmentDirections {
    /** Opens the account management hub with the shop's logo link as its "state" argument. */
    data class ActionOtherFragmentToAccountManagementFragment(val state: AccountManagementState?) : NavDirections {
        /**
         * Read by NavController.navigate to find the action in the graph.
         */
        override val actionId: Int get() = R.id.action_otherFragment_to_accountManagementFragment
        /**
         * A new Bundle is built on each read; putParcelable accepts null, so a null state goes
         * into the bundle as a null "state".
         */
        override val arguments: Bundle get() = Bundle().apply { putParcelable("state", state) }
    }

    /**
     * Callers go through this factory, so they only see the NavDirections type.
     */
    fun actionOtherFragmentToAccountManagementFragment(state: AccountManagementState?): NavDirections =
        ActionOtherFragmentToAccountManagementFragment(state)

    /**
     * Each of these returns a direction with only an action id and no arguments.
     */
    fun actionOtherFragmentToReportsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_to_reportsFragment)

    fun actionOtherFragmentToApplicationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_to_applicationsFragment)

    fun actionOtherFragmentToNotificationPreferencesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_to_notificationPreferencesFragment)

    fun actionOtherFragmentToSupportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_to_supportFragment)

    fun actionOtherFragmentToNoInternetBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otherFragment_to_noInternetBottomSheet)
}
