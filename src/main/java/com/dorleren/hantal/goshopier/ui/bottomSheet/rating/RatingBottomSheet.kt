/*
 * Shows a rating sheet with a close button and a submit button, and reports RatingState.Empty to
 * dismissCallback whenever the sheet is dismissed.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.rating

import android.content.DialogInterface
import dagger.hilt.android.AndroidEntryPoint
import unnamed.RatingBinding
import unnamed.RatingListener
import unnamed.SimpleBaseViewModel
import unnamed.setDebouncedClickListener

@AndroidEntryPoint
class RatingBottomSheet : Hilt_RatingBottomSheet<
        SimpleBaseViewModel,
        RatingBinding
        >() {

    var dismissCallback: RatingListener? = null

    override fun setupContent() {
        binding.run {
            closeButton.setOnClickListener {
                dismiss()
            }

            // Submit starts disabled, and nothing in this class enables it.
            submitButton.isEnabled = false

            submitButton.setDebouncedClickListener(500L) {
                dismiss()
            }
        }
    }

    // Runs after every dismissal, whether from close, submit or any other path, so the callback
    // hears Empty exactly once per dismiss and never learns which button was used.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(
            RatingState.Empty.INSTANCE
        )
    }
}
