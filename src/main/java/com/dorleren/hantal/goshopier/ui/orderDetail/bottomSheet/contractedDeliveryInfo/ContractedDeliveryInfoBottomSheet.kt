/*
 * Shows a bottom sheet with a contracted shipment's title, carrier, tracking number and order
 * close date, read from a ContractedDeliveryInfoBottomSheetState passed under "ARG_STATE". Both
 * buttons just close the sheet. Every close is reported to the host through dismissCallback as a
 * Dismiss event. When the state has a tracking URL, the tracking number is tinted and opens that
 * URL when tapped.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.contractedDeliveryInfo

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.utils.extensions.openUrl
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ContractedDeliveryInfoBottomSheetBinding
import unnamed.EmptyViewModel
import unnamed.Navigation
import unnamed.click

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class ContractedDeliveryInfoBottomSheet :
    Hilt_ContractedDeliveryInfoBottomSheet<EmptyViewModel, ContractedDeliveryInfoBottomSheetBinding>(
        R.layout.bottom_sheet_contracted_delivery_information, EmptyViewModel::class.java
    ) {

    /**
     * The host sets this callback. While it is null, closing the sheet notifies nobody.
     */
    var dismissCallback: ((BaseEvent) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after super, so the host hears of the close only once the base class has
        // handled it.
        dismissCallback?.invoke(Navigation.NavigationTarget.Dismiss)
    }

    override fun setupContent() {
        // If the arguments or the key are missing, an all-null state is used, so every text view
        // is set to null instead of the sheet failing.
        val state =
            arguments?.getParcelable<ContractedDeliveryInfoBottomSheetState>("ARG_STATE")
                ?: ContractedDeliveryInfoBottomSheetState()

        binding.apply {
            title.text = state.title
            cargoCompany.text = state.cargoCompany
            trackingNumber.text = state.trackingNumber
            orderCloseDate.text = state.orderCloseDate
            // With a tracking URL the tracking number is shown as a clickable link
            state.trackingUrl?.let {
                trackingNumber.setTextColor(requireContext().getColor(R.color.shopierPurple))
                trackingNumber.click(500L) {
                    requireContext().openUrl(it)
                }
            }
            // Neither button sends its own event. Each one closes the sheet, and onDismiss then
            // reports Dismiss.
            twoButtonsGroup.apply {
                setPurpleButtonClickListener {
                    dismiss()
                }
                setWhiteButtonClickListener {
                    dismiss()
                }
            }
        }
    }
}
