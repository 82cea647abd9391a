package com.dorleren.hantal.goshopier.ui.other.support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorleren.hantal.goshopier.R

/** The support screen's actions. The working-hours sheet it names is in no graph or class of the tree. */
object SupportFragmentDirections {
    fun actionSupportFragmentToWorkingHoursBottomSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_supportFragment_to_workingHoursBottomSheetFragment)
}
