package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.info

import android.content.DialogInterface
import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.OrderDetailBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BottomSheetViewHolder5
import unnamed.EmptyViewModel
import unnamed.Navigation

/** A plain information sheet of the order detail: icon, title, description and a button. */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class OrderDetailInfoBottomSheet : Hilt_OrderDetailInfoBottomSheet<EmptyViewModel, BottomSheetViewHolder5>(
    R.layout.bottom_sheet_order_detail_info, EmptyViewModel::class.java
) {

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        eventListener?.invoke(Navigation.NavigationTarget.Dismiss)
    }

    override fun setupContent() {
        val state = arguments?.getParcelable<OrderDetailBottomSheetState>("ARG_STATE") ?: OrderDetailBottomSheetState()

        // The stored icon id is used as a drawable resource. When it is null the icon keeps its
        // layout visibility.
        state.iconId?.let {
            binding.icon.visibility = View.VISIBLE
            binding.icon.setBackgroundResource(it)
        }

        // The title view is shown only when a title exists.
        state.title?.let {
            binding.title.visibility = View.VISIBLE
            binding.title.text = it
        }

        state.description?.let {
            binding.description.text = it
        }

        state.purpleButtonText?.let { binding.buttons.purpleButtonText = it }
        binding.buttons.setPurpleButtonClickListener { dismiss() }
    }
}
