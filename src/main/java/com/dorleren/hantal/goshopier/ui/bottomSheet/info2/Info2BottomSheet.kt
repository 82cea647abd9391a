/*
 * Shows an optional description and optional OK and cancel buttons from a parcelled
 * Info2BottomSheetState, and turns each way of closing the sheet into at most one event on
 * onDismissCallback. Button handlers set actionHandled before dismissing, so onDismiss, which runs
 * afterwards, skips its fallback event. onDismiss then clears the flag for the next showing.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.info2

import android.content.DialogInterface
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmptyViewModel
import unnamed.Info2BottomSheetBinding
import unnamed.ViewUtils

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class Info2BottomSheet : Hilt_Info2BottomSheet<EmptyViewModel, Info2BottomSheetBinding>(R.layout.bottom_sheet_info_2, EmptyViewModel::class.java) {

    /**
     * When null, every event is dropped, since each call site uses a safe call.
     */
    var onDismissCallback: ((BaseEvent) -> Unit)? = null

    /**
     * True from a button press until the following onDismiss; it keeps a button's event from being
     * followed by CopyClick.
     */
    private var actionHandled = false

    /**
     * Every dismissal reports Info2Event.CopyClick to the callback, unless a button already sent its event.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!actionHandled) {
            onDismissCallback?.invoke(Info2Event.CopyClick.INSTANCE)
        }
        // Reset after every dismissal, so a reused instance starts again with the fallback event
        // armed.
        actionHandled = false
    }

    override fun setupContent() {
        // A missing arguments bundle or a missing ARG_STATE entry falls back to an all-null state,
        // which leaves every optional view as the layout defines it.
        val state = arguments?.getParcelable<Info2BottomSheetState>("ARG_STATE") ?: Info2BottomSheetState()

        // Views are only made visible for non-null fields; a null field never hides anything here.
        state.description?.let { text ->
            binding.descriptionText.apply {
                visibility = View.VISIBLE
                this.text = text

                // Optional custom font for the description
                state.descriptionFontId?.let { fontResId ->
                    this.typeface = ResourcesCompat.getFont(context, fontResId)
                }
            }
        }

        // OK reports ShareClick and cancel CloseClick, each then closing the sheet; the close icon
        // closes it.
        state.okButtonText?.let { text ->
            binding.okButton.apply {
                visibility = View.VISIBLE
                this.text = text

                ViewUtils.setDebouncedClick(this, 500L) {
                    // Set before dismiss() so that the onDismiss it leads to sees the flag and
                    // sends no second event.
                    actionHandled = true
                    onDismissCallback?.invoke(Info2Event.ShareClick.INSTANCE)
                    dismiss()
                }
            }
        }

        state.cancelButtonText?.let { text ->
            binding.cancelButton.apply {
                visibility = View.VISIBLE
                this.text = text

                ViewUtils.setDebouncedClick(this, 500L) {
                    actionHandled = true
                    onDismissCallback?.invoke(Info2Event.CloseClick.INSTANCE)
                    dismiss()
                }
            }
        }

        // No flag is set here, so closing through the icon reports CopyClick from onDismiss, the
        // same as a swipe or outside tap.
        ViewUtils.setDebouncedClick(binding.closeIcon, 500L) {
            dismiss()
        }
    }
}
