/*
 * Lets the user pick one VatRate from a radio group whose rows match VatRate.entries by position,
 * starting from the rate passed in the arguments. The view model keeps both the current choice and
 * that starting rate, and OK is enabled only while they differ. On OK the choice is written under
 * VAT_RATE to the previous back-stack entry's savedStateHandle, and the sheet is dismissed.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.vatRate

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.os.Bundle
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BottomSheetVatRateBinding
import unnamed.BundleArgs
import unnamed.VatRateViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.click500

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class VatRateBottomSheet : Hilt_VatRateBottomSheet<VatRateViewModel, BottomSheetVatRateBinding>(
    R.layout.bottom_sheet_vat_rate, VatRateViewModel::class.java
) {
    /**
     * OkClick wraps a chosen rate as an event; OtherSettingsFragment turns the saved-state result
     * into one before applying it.
     */
    abstract class Action : BaseEvent {
        data class OkClick(val vatRate: Constants.VatRate) : Action()
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The sheet's arguments; their state is the product's current rate. */
    private val args: Bundle get() = requireArguments()
    private val Bundle.state: Any? get() = BundleArgs.getState(this)

    /**
     * Null when the arguments hold no state or a state of another type; the view model's rates are
     * then left as they are.
     */
    private val state by lazy {
        args.state as? VatRateBottomSheetState?
    }

    override fun setupContent() {
        binding.apply {
            // Setting both to the incoming rate makes them equal, so OK starts disabled.
            state?.let { vrbss ->
                viewModel?.let {
                    it.vatRate = vrbss.vatRate
                    it.defaultVatRate = vrbss.vatRate
                }
            }
            // Child i shows VatRate.entries[i], so the group must not have more children than
            // there are entries.
            radioGroup.children.forEachIndexed { index, child ->
                val i = index
                (child as RadioButtonTextView).apply {
                    selectWithTickIcon = false
                    text = Constants.VatRate.entries[i].text
                    if (Constants.VatRate.entries[i] == viewModel?.vatRate)
                        checked = true
                    // A click stores this row's rate and checks only this row, unchecking all
                    // others.
                    click500(500L) {
                        viewModel?.vatRate = Constants.VatRate.entries[i]
                        radioGroup.children.forEach { other ->
                            (other as RadioButtonTextView).checked = other == child
                        }
                        updateConfirmEnabled()
                    }
                }
            }
            okButton.click500(500L) {
                // With no rate chosen nothing is sent, but the sheet still closes.
                binding.viewModel?.vatRate?.let { sendResult(value = it) }
                dismissDialog()
            }
            backIcon.click500(500L, action = ::handleBackClick)
        }
        updateConfirmEnabled()
    }

    /** Hands the chosen rate to the other-settings screen below. */
    private fun sendResult(value: Constants.VatRate) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(Constants.SavedStateKeyList.VAT_RATE.name, value)
    }

    private fun dismissDialog() = dismiss()

    private fun handleBackClick() = dismiss()

    private fun updateConfirmEnabled() {
        // E.g. if the sheet opens with a rate and that same row is tapped again, OK stays off;
        // tapping another row turns it on.
        val vrbExist = binding.viewModel.let { it != null && it.vatRate != it.defaultVatRate }
        binding.okButton.isEnabled = vrbExist
    }
}
