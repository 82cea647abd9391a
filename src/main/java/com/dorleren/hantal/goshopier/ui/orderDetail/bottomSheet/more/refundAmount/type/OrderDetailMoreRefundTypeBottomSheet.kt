/*
 * Bottom sheet where the user picks a full or partial refund for an order. setupContent reads the
 * order state from the arguments and labels the full-refund option by whether the order is open.
 * When an option is picked, it copies the state with the chosen RefundType, sends it to
 * eventListener and dismisses. Every dismissal, whether after a choice or from the close icon,
 * then also sends NavigationTarget from onDismiss.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.type

import android.content.DialogInterface

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.Constants.OrderStatus2
import com.dorleren.hantal.goshopier.core.Constants.RefundType
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundState

import dagger.hilt.android.AndroidEntryPoint

import unnamed.BottomSheetOrderDetailMoreRefundTypeBinding
import unnamed.EmptyViewModel
import unnamed.Navigation
import unnamed.click

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class OrderDetailMoreRefundTypeBottomSheet : Hilt_OrderDetailMoreRefundTypeBottomSheet<EmptyViewModel, BottomSheetOrderDetailMoreRefundTypeBinding>(
    R.layout.bottom_sheet_order_detail_more_refund_type, EmptyViewModel::class.java
) {

    /**
     * Runs after a choice as well, so the listener gets RefundTypeSelected first and
     * NavigationTarget after it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        eventListener?.invoke(Navigation.NavigationTarget)
    }

    override fun setupContent() {
        var state = arguments?.getParcelable<OrderDetailMoreRefundState>("ARG_STATE") ?: OrderDetailMoreRefundState()

        // Compares orderState, not orderStatus, with OPEN's typeId, so a null orderState fails the
        // check and picks the second label.
        val text = if (state.orderState == OrderStatus2.OPEN.typeId) "Sipari\u015f iptali" else "Tam iade"
        binding.textFullRefund.run {
            this.text = text
            click(500) {
                // Copies from the captured state and changes only the type field; each handler
                // dismisses right after, so at most one copy is sent.
                state = state.copy(type = RefundType.FULL)
                eventListener?.invoke(Navigation.RefundTypeSelected(state))
                dismiss()
            }
        }
        binding.buttonPartialRefund.run {
            click(500) {
                state = state.copy(type = RefundType.PARTIAL)
                eventListener?.invoke(Navigation.RefundTypeSelected(state))
                dismiss()
            }
        }
        binding.imageClose.run {
            click(500) {
                dismiss()
            }
        }
    }
}
