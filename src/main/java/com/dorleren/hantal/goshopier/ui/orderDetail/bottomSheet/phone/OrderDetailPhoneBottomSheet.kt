package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.phone

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.OrderDetailBottomSheetState
import unnamed.ActionDispatcher6
import unnamed.ActionTask
import unnamed.ClickHandler2
import unnamed.Navigation
import unnamed.OrderDetailPhoneBinding
import unnamed.OrderDetailPhoneViewModel
import unnamed.UiActionTask
import unnamed.setClickListener

class OrderDetailPhoneBottomSheet :
    Hilt_OrderDetailPhoneBottomSheet<OrderDetailPhoneViewModel, OrderDetailPhoneBinding>() {

    var dismissListener: ((BaseEvent) -> Unit)? = null

    /**
     * Runs after the base dismissal and on every dismissal, so the listener gets
     * Navigation.NavigationTarget however the sheet was closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke(Navigation.NavigationTarget)
    }

    override fun setupContent() {
        // Missing arguments or a missing "ARG_STATE" fall back to a default state, so the sheet
        // still renders.
        val state =
            arguments?.getParcelable<OrderDetailBottomSheetState>("ARG_STATE")
                ?: OrderDetailBottomSheetState()

        // A null description keeps whatever text the layout already holds.
        state.description?.let {
            binding.descriptionText.text = it
        }

        binding.primaryButton.setClickListener(500L, ClickHandler2(5, state, this))

        binding.secondaryButton.setClickListener(500L, UiActionTask(28, state, this))

        binding.closeButton.setClickListener(500L, ActionTask(4, state, this))

        binding.contentView.setActionListener(ActionDispatcher6(this, 24))
    }

}
