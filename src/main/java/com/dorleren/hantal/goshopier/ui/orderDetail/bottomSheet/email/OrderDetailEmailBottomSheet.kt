package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.email

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.OrderDetailBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionDispatcher2
import unnamed.ActionDispatcher6
import unnamed.BottomSheetCallback
import unnamed.BottomSheetViewHolder4
import unnamed.EmptyListViewModel
import unnamed.Navigation
import unnamed.UiActionTask
import unnamed.ViewUtils

@AndroidEntryPoint
class OrderDetailEmailBottomSheet : Hilt_OrderDetailEmailBottomSheet<EmptyListViewModel, BottomSheetViewHolder4>() {

    var dismissCallback: BottomSheetCallback? = null

    /**
     * The callback runs only if set, and only after the base class has handled the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(Navigation.NavigationTarget.Dismiss)
    }

    override fun setupContent() {
        // A missing bundle or "ARG_STATE" entry falls back to an all-null default state, so the
        // sheet still builds.
        val state = arguments?.getParcelable<OrderDetailBottomSheetState>("ARG_STATE") ?: OrderDetailBottomSheetState()

        // A null description leaves the title view's layout text in place.
        state.description?.let {
            binding.titleView.text = it
        }

        // Debounced click listeners (500 ms)
        ViewUtils.clicks(binding.primaryButton, 500L, UiActionTask(22, state, this))
        ViewUtils.clicks(binding.secondaryButton, 500L, ActionDispatcher2(25, state, this))
        binding.buttonsWidget.setWhiteButtonClickListener(ActionDispatcher6(this, 21))
    }

}
