package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.confirmation

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ButtonTextsBinding
import unnamed.ShoppAppDiscountConfirmationViewModel
import unnamed.setDebouncedClickListener

@AndroidEntryPoint
class ShoppAppDiscountConfirmationBottomSheet :
    Hilt_ShoppAppDiscountConfirmationBottomSheet<ShoppAppDiscountConfirmationViewModel, ButtonTextsBinding>() {

    sealed class Action : BaseEvent {
        data object OkClick : Action()
        data object Dismiss : Action()
    }

    var resultListener: ((Action) -> Unit)? = null

    private val stateLazy = lazy {
        arguments?.getParcelable<ShoppAppDiscountConfirmationBottomSheetState>("ARG_STATE")
    }

    /**
     * This runs on every close, so an OK tap reports both OkClick and Dismiss.
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        resultListener?.invoke(Action.Dismiss)
    }

    override fun setupContent() {
        // Cancel sends no action of its own, only the Dismiss from onDismiss.
        binding.negativeButton.setDebouncedClickListener(500L) { dismissAllowingStateLoss() }
        binding.positiveButton.setDebouncedClickListener(500L) {
            dismiss()
            resultListener?.invoke(Action.OkClick)
        }
        // Without ARG_STATE the texts keep their layout values. A null count is formatted into the
        // string as "null".
        stateLazy.value?.let { state ->
            binding.titleText.text =
                getString(R.string.shop_app_confirmation_1, state.availableCount)
            binding.subtitleText.text =
                getString(R.string.shop_app_confirmation_2, state.targetGroupCount)
            binding.footerText.text =
                getString(R.string.shop_app_confirmation_3, state.userCountToSend)
        }
    }
}
