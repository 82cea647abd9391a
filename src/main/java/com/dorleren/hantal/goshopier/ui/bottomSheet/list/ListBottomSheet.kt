/*
 * Shows a list of rows from ListBottomSheetState with an optional icon, title, description and
 * cancel and top buttons, and reports what the user did through onDismissCallback. Choosing a row
 * or pressing either button sends its own event and then dismisses. onDismiss always adds
 * ListEvent.Dismiss afterwards, so those paths produce two events, while a swipe or a clickbait
 * tap produces only Dismiss.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.list

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.DialogInterface
import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DetailViewHolder2
import unnamed.EmptyViewModel
import unnamed.ListBottomSheetAdapter
import unnamed.ViewUtils

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class ListBottomSheet : Hilt_ListBottomSheet<EmptyViewModel, DetailViewHolder2>(R.layout.bottom_sheet_list, EmptyViewModel::class.java) {

    /**
     * When null, every event is dropped, since each call site uses a safe call.
     */
    var onDismissCallback: ((BaseEvent) -> Unit)? = null

    /**
     * Any dismissal, including the clickbait tap below, reports ListEvent.Dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke(ListEvent.Dismiss.INSTANCE)
    }

    override fun setupContent() {
        // Missing arguments fall back to a default state; header views stay as laid out unless
        // their field is non-null.
        val state = arguments?.getParcelable<ListBottomSheetState>("ARG_STATE") ?: ListBottomSheetState()

        // A chosen row covers the list with clickbait (so no second row can be chosen), is
        // reported, and closes the sheet.
        val adapter = ListBottomSheetAdapter { row ->
            binding.clickbait.visibility = View.VISIBLE
            // ItemSelected is sent before dismiss(), so it always comes ahead of the Dismiss sent
            // from onDismiss.
            onDismissCallback?.invoke(ListEvent.ItemSelected(row))
            dismiss()
        }

        // Tapping clickbait closes the sheet. The close is reported through onDismiss, not here.
        ViewUtils.setDebouncedClick(binding.clickbait, 500L) { dismiss() }

        with(binding.recyclerView) {
            this.adapter = adapter
            // Turned off so that a multi-finger touch is not split across rows, which keeps two
            // rows from being tapped at once.
            isMotionEventSplittingEnabled = false
        }

        state.iconId?.let { resId ->
            binding.icon.apply {
                visibility = View.VISIBLE
                // iconId is applied as the view's background resource, not as an image source.
                setBackgroundResource(resId)
            }
        }

        state.title?.let { text ->
            binding.title.apply {
                visibility = View.VISIBLE
                this.text = text
            }
        }

        state.description?.let { text ->
            binding.description.apply {
                visibility = View.VISIBLE
                this.text = text
            }
        }

        adapter.submitList(state.list)

        // The cancel and top buttons report their event, then close the sheet.
        state.cancelButtonText?.let { text ->
            binding.cancelButton.apply {
                visibility = View.VISIBLE
                this.text = text

                ViewUtils.setDebouncedClick(this, 500L) {
                    onDismissCallback?.invoke(ListEvent.CancelClick.INSTANCE)
                    dismiss()
                }
            }
        }

        state.topButtonText?.let { text ->
            binding.topButton.apply {
                visibility = View.VISIBLE
                this.text = text

                ViewUtils.setDebouncedClick(this, 500L) {
                    onDismissCallback?.invoke(ListEvent.TopButtonClick.INSTANCE)
                    dismiss()
                }
            }
        }
    }
}
