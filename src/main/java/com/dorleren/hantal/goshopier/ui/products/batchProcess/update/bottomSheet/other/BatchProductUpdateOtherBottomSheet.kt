/*
 * Bottom sheet for entering one note for a batch of products and returning it through onResult.
 * setupContent reads the parcelled state, prefills the input and ties the submit button to the
 * text length or update mode. Submit sends the text as a TextChanged event, then dismisses; cancel
 * only dismisses.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.other

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.text.Editable
import android.text.TextWatcher
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BatchProductUpdateOtherBinding
import unnamed.SimpleViewModel
import unnamed.setDebouncedClickListener

/** The note (customNote) every selected product gets. */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class BatchProductUpdateOtherBottomSheet : Hilt_BatchProductUpdateOtherBottomSheet<SimpleViewModel, BatchProductUpdateOtherBinding>(
    R.layout.bottom_sheet_batch_product_update_other, SimpleViewModel::class.java) {
    /**
     * Assigned in setupContent and read later by the text watcher, so it must not be touched
     * before setupContent runs.
     */
    lateinit var state: BatchProductUpdateOtherBottomSheetState
    /**
     * Set by the caller; if it is null, submit only dismisses.
     */
    var onResult: ((BaseEvent) -> Unit)? = null

    override fun setupContent() {
        // Missing arguments fall back to a default state with a null note and isUpdate false.
        state = arguments?.getParcelable<BatchProductUpdateOtherBottomSheetState>("ARG_STATE")
            ?: BatchProductUpdateOtherBottomSheetState()
        // The watcher is added after setText, so a prefilled note alone does not enable submit
        // outside update mode.
        binding.submitButton.isEnabled = state.isUpdate
        state.note?.let {
            binding.noteInput.setText(it)
        }

        binding.noteInput.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Typing "a" gives length 1, which enables submit; in update mode an empty
                    // note can still be sent.
                    binding.submitButton.isEnabled = (s?.length ?: 0) > 0 || state.isUpdate
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        binding.submitButton.setDebouncedClickListener(
            500L,
            action = {
                onResult?.invoke(BatchProductUpdateEvent.TextChanged(binding.noteInput.text?.toString()))
                dismiss()
            }
        )

        binding.cancelButton.setDebouncedClickListener(
            500L,
            action = {
                dismiss()
            }
        )
    }
}
