/*
 * A confirmation bottom sheet that fills three texts with counts from the "ARG_STATE" argument and
 * reports the user's choice through resultListener. The first button only dismisses. The second
 * dismisses and reports OkClick. Every dismissal, including the second button's, also reports
 * Dismiss from onDismiss, so a listener gets Dismiss as well as OkClick.
 */
package com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.confirmation

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ButtonTextsBinding
import unnamed.EmptyViewModel
import unnamed.debounceClick

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class ShoppAppDiscountConfirmationBottomSheet :
    Hilt_ShoppAppDiscountConfirmationBottomSheet<EmptyViewModel, ButtonTextsBinding>(R.layout.bottom_sheet_shop_app_confirmation, EmptyViewModel::class.java) {

    sealed class Action : BaseEvent {
        data object OkClick : Action()
        data object Dismiss : Action()
    }

    /**
     * Must be set by the caller before the sheet is shown. While it is null, both actions are
     * dropped.
     */
    var resultListener: ((Action) -> Unit)? = null

    /**
     * Read once, on first use. With no arguments or no state, the three texts keep the layout's
     * text.
     */
    private val stateLazy = lazy {
        arguments?.getParcelable<ShoppAppDiscountConfirmationBottomSheetState>("ARG_STATE")
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        resultListener?.invoke(Action.Dismiss)
    }

    override fun setupContent() {
        // dismissAllowingStateLoss lets this button dismiss even after state has been saved. Only
        // Dismiss reaches the listener.
        binding.firstButton.debounceClick(500L) { dismissAllowingStateLoss() }
        binding.secondButton.debounceClick(500L) {
            dismiss()
            resultListener?.invoke(Action.OkClick)
        }
        stateLazy.value?.let { state ->
            binding.firstText.text =
                getString(R.string.shop_app_confirmation_1, state.availableCount)
            binding.secondText.text =
                getString(R.string.shop_app_confirmation_2, state.targetGroupCount)
            binding.thirdText.text =
                getString(R.string.shop_app_confirmation_3, state.userCountToSend)
        }
    }
}
