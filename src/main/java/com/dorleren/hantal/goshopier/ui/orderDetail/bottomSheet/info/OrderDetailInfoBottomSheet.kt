package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.info

import android.content.DialogInterface
import android.view.View
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.OrderDetailBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BottomSheetViewHolder5
import unnamed.EmptyViewState
import unnamed.SwitchedAction

@AndroidEntryPoint
class OrderDetailInfoBottomSheet : Hilt_OrderDetailInfoBottomSheet<EmptyViewState, BottomSheetViewHolder5>() {

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun setupContent() {
        val state = arguments?.getParcelable<OrderDetailBottomSheetState>("ARG_STATE") ?: OrderDetailBottomSheetState()

        // The stored icon id is narrowed with toInt() for use as a drawable resource. When it is
        // null the icon keeps its layout visibility.
        state.iconId?.let {
            binding.icon.visibility = View.VISIBLE
            binding.icon.setBackgroundResource(it.toInt())
        }

        // The title fills messageText and the description fills titleText. The message view is
        // shown only when a title exists.
        state.title?.let {
            binding.messageText.visibility = View.VISIBLE
            binding.messageText.text = it
        }

        state.description?.let {
            binding.titleText.text = it
        }

        binding.buttons.setPurpleButtonClickListener(SwitchedAction(this, 17))
    }
}
