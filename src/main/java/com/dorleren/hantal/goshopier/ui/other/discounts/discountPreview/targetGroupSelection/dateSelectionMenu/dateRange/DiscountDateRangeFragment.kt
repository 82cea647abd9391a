/*
 * Lets the user pick a time gap from a radio group and hands the choice back to the previous
 * screen. setupUi seeds the bound state from the navigation argument, checks the matching radio
 * button, gives each button a RadioSelectAction with its position, and sets debounced click
 * handlers for the close icon and confirm button. updateConfirmEnabled is public and compares the
 * state's two gaps; it must run after the state is seeded so the button reflects it. Confirm
 * returns endGap under a fixed key and navigates up, while the icon pops the back stack with no
 * result.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateRange

import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import com.dorleren.hantal.goshopier.core.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.setNavigationResult
import unnamed.DiscountDateRangeBinding
import unnamed.DiscountDateRangeFragmentArgs
import unnamed.RadioSelectAction
import unnamed.TimeGapState
import unnamed.ViewUtils

@AndroidEntryPoint(BaseFragment::class)
class DiscountDateRangeFragment : Hilt_DiscountDateRangeFragment<TimeGapState, DiscountDateRangeBinding>(
    R.layout.fragment_discount_date_range,
    TimeGapState::class.java
) {


    private val navArgs: DiscountDateRangeFragmentArgs by navArgs()
    val radioButtons = ArrayList<RadioButtonTextView>()

    override fun setupUi() {

        // Initialize ViewModel
        navArgs.state.selectedTimeGap?.let {
            binding.state?.apply {
                startGap = it
                endGap = it
            }
        }

        // Initialize radio buttons
        binding.radioGroup.children.forEachIndexed { index, view ->
            (view as RadioButtonTextView).apply {
                // A child's position is matched against the enum ordinal, so the buttons must
                // appear in TimeGap order: an endGap with ordinal 2 checks the third child. A null
                // state or endGap checks none, and any child that is not a RadioButtonTextView
                // makes the cast throw.
                checked = index == binding.state?.endGap?.ordinal
            }
        }


        updateConfirmEnabled()

        // Handle icon click
        ViewUtils.setDebouncedClick(binding.icon, 500L, ::handleIconClick)

        // Link UI to ViewModel
        binding.radioGroup.children.forEachIndexed { index, view ->
            (view as RadioButtonTextView).also { radioButton ->
                radioButtons.add(radioButton)
                // Each action receives this fragment and the button's position as controlCode.
                ViewUtils.setDebouncedClick(radioButton,500L,RadioSelectAction(
                    radioButton = radioButton,
                    fragment = this,
                    controlCode = index
                )
                )
            }
        }

        // Handle confirm click
        ViewUtils.setDebouncedClick(binding.confirmButton, 500L, ::handleConfirmClick)
    }

    fun updateConfirmEnabled(){
        // Enabled only when the current gap differs from startGap; with no state the button stays
        // disabled.
        binding.confirmButton.isEnabled = binding.state?.let {
            it.startGap != it.endGap
        } ?: false
    }

    private fun handleIconClick(@Suppress("UNUSED_PARAMETER") view: android.view.View){
        findNavController().popBackStack()
    }
    /** The chosen period goes back to the date menu. */
    private fun handleConfirmClick(@Suppress("UNUSED_PARAMETER") view: android.view.View){
        // Sends null when there is no state.
        setNavigationResult(binding.state?.endGap, "shop_app_discount_date_range_updated")
        findNavController().navigateUp()
    }
}
