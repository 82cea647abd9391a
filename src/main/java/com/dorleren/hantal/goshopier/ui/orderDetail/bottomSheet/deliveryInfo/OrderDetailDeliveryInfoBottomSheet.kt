/*
 * Shows a bottom sheet with an order's delivery title, carrier, tracking number and close date,
 * read from an OrderDetailDeliveryInfoBottomSheetState passed under "ARG_STATE". Both buttons just
 * close the sheet. Every close is reported to the host through dismissCallback as a Dismiss event.
 * Unlike the contracted sheet, the tracking number is never a link.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.deliveryInfo

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BottomSheetViewHolder3
import unnamed.EmptyViewModel
import unnamed.Navigation

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class OrderDetailDeliveryInfoBottomSheet :
    Hilt_OrderDetailDeliveryInfoBottomSheet<EmptyViewModel, BottomSheetViewHolder3>(
        R.layout.bottom_sheet_order_detail_delivery_information, EmptyViewModel::class.java
    ) {

    /**
     * The host sets this callback. While it is null, closing the sheet notifies nobody.
     */
    var dismissCallback: ((BaseEvent) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(Navigation.NavigationTarget.Dismiss)
    }

    override fun setupContent() {
        // If the arguments or the key are missing, an all-null state is used, so every description
        // is set to null.
        val state =
            arguments?.getParcelable<OrderDetailDeliveryInfoBottomSheetState>("ARG_STATE")
                ?: OrderDetailDeliveryInfoBottomSheetState()

        binding.apply {
            title.text = state.title
            cargoCompanyDescription.text = state.cargoCompany
            trackingNumberDescription.text = state.trackingNumber
            orderCloseDateDescription.text = state.orderCloseDate
            // Neither button sends its own event. Each one closes the sheet, and onDismiss reports
            // Dismiss.
            buttons.apply {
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
