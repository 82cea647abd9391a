package com.dorleren.hantal.goshopier.ui.bottomSheet.info2

import android.content.DialogInterface
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseBottomSheet
import unnamed.Info2BottomSheetBinding
import unnamed.Info2ViewModel
import unnamed.SwitchLambda
import unnamed.TypedValueCache
import unnamed.ViewUtils

@AndroidEntryPoint
class Info2BottomSheet : BaseBottomSheet<Info2ViewModel, Info2BottomSheetBinding>(){

    var onDismissCallback: SwitchLambda? = null

    /**
     * Every dismissal, whatever triggers it, reports Info2Event.CopyClick to the callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke(Info2Event.CopyClick)
    }

    override fun setupContent() {
        // Missing arguments fall back to an empty state, leaving only the close icon wired up.
        val state = arguments?.getParcelable<Info2BottomSheetState>("ARG_STATE") ?: Info2BottomSheetState()

        state.description?.let { text ->
            binding.descriptionText.apply {
                visibility = View.VISIBLE
                this.text = text

                // Optional custom font for the description
                state.descriptionFontId?.let { fontResId ->
                    this.typeface = TypedValueCache.loadFont(context, fontResId)
                }
            }
        }

        // The OK, cancel and close handlers only report an event. None of them dismisses the sheet
        // itself.
        state.okButtonText?.let { text ->
            binding.okButton.apply {
                visibility = View.VISIBLE
                this.text = text

                // The 500 ms debounce drops repeat taps, so one press sends one event.
                ViewUtils.setOnDebouncedClickListener(this, 500L) {
                    onDismissCallback?.invoke(Info2Event.OkClick)
                }
            }
        }

        state.cancelButtonText?.let { text ->
            binding.cancelButton.apply {
                visibility = View.VISIBLE
                this.text = text

                ViewUtils.setOnDebouncedClickListener(this, 500L) {
                    onDismissCallback?.invoke(Info2Event.ActionButtonClick)
                }
            }
        }

        ViewUtils.setOnDebouncedClickListener(binding.closeIcon, 500L) {
            onDismissCallback?.invoke(Info2Event.BackClick)
        }
    }
}
