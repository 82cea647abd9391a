package com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.vatRate

import com.dorleren.hantal.goshopier.core.BaseEvent

import androidx.core.view.children
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView
import unnamed.BottomSheetVatRateBinding
import unnamed.VatRateViewModel
import unnamed.ViewModelFactory
import unnamed.click500

class VatRateBottomSheet : Hilt_VatRateBottomSheet<VatRateViewModel, BottomSheetVatRateBinding>() {
    abstract class Action : BaseEvent {
        data class OkClick(val vatRate: Constants.VatRate) : Action()
    }

    lateinit var viewModelFactory: ViewModelFactory

    private val state by lazy {
        args.state as? VatRateBottomSheetState?
    }

    override fun setupContent() {
        binding.apply {
            // Both the current and default rate start from the incoming value, so OK stays
            // disabled until a different rate is picked.
            state?.let { vrbss ->
                viewModel?.let {
                    it.vatRate = vrbss.vatRate
                    it.defaultVatRate = vrbss.vatRate
                }
            }
            // Children map to VatRate.entries by position. Every child must be a
            // RadioButtonTextView, and there must not be more children than entries.
            vatRateContainer.children.forEachIndexed { index, child ->
                val i = index
                (child as RadioButtonTextView).apply {
                    setSelectWithTickIcon(false)
                    setText(
                        Constants.VatRate.entries[i].text
                    )
                    if (Constants.VatRate.entries[i] == viewModel?.vatRate)
                        isChecked = true
                    click500(500L) {
                        viewModel?.vatRate = Constants.VatRate.entries[i]
                        // The radio selection is kept exclusive by hand: only the tapped child
                        // stays checked.
                        vatRateContainer.children.forEach { other ->
                            (other as RadioButtonTextView).isChecked = other == child
                        }
                        updateConfirmEnabled()
                    }
                }
            }
            okButton.click500(500L) {
                // A result is sent only when a rate is chosen; the sheet closes either way.
                binding.viewModel?.vatRate?.let { sendResult(value = it) }
                dismissDialog()
            }
            closeButton.click500(500L, action = ::handleBackClick)
        }
        updateConfirmEnabled()
    }

    private fun updateConfirmEnabled() {
        val vrbExist = binding.viewModel.let { it != null && it.vatRate != it.defaultVatRate }
        binding.okButton.isEnabled = vrbExist
    }
}
