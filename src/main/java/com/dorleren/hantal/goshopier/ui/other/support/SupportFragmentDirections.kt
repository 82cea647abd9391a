/*
 * Gives the support screen its single direction, with no arguments.
 */
package com.dorleren.hantal.goshopier.ui.other.support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorleren.hantal.goshopier.R

/** The support screen's actions. */
object SupportFragmentDirections {
    fun actionSupportFragmentToLegalDocumentsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_supportFragment_to_legalDocumentsFragment)
}
