/*
 * Edits up to three description and price pairs plus a multi-option toggle, starting from the
 * state in its arguments. Every text change and toggle recomputes whether submit is enabled.
 * Submit builds a new state from the current field text, parses prices with a 0.0 fallback, sends
 * it as OptionChanged through eventHandler and dismisses. Cancel dismisses without sending
 * anything, so the caller keeps its earlier values.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option

import androidx.core.widget.addTextChangedListener
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CatalogBaseViewModel
import unnamed.OptionSheetBinding
import unnamed.attachThousandsWatcher
import unnamed.formatDecimal
import unnamed.parseLocaleDouble
import unnamed.setDebouncedClickListener

/** Up to three options (a description and its price) and the single-option choice for every selected product. */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class BatchProductUpdateOptionBottomSheet : Hilt_BatchProductUpdateOptionBottomSheet<CatalogBaseViewModel, OptionSheetBinding>(
    R.layout.bottom_sheet_batch_product_update_option, CatalogBaseViewModel::class.java) {

    var eventHandler: ((BaseEvent) -> Unit)? = null

    private lateinit var state: BatchProductUpdateOptionBottomSheetState

    override fun setupContent() {
        // Starts disabled; the setText calls below fire the text listeners, which then enable it
        // if the initial values already qualify.
        binding.submitButton.isEnabled = false

        // Retrieve the initial state
        state = arguments?.getParcelable(ARG_STATE) ?: BatchProductUpdateOptionBottomSheetState()

        // Set initial selection of multiple options icon
        binding.multiOptIcon.isSelected = state.multiOpt == 1
        // A tap toggles the icon; submit reads its state.
        binding.multiOptCard.setDebouncedClickListener(500L) {
            // Only the icon's selected flag holds the choice; submit turns it into multiOpt 1 or
            // 0.
            binding.multiOptIcon.isSelected = !binding.multiOptIcon.isSelected
            // The enable rule does not read the icon, so a toggle alone enables submit only when
            // isUpdate holds or a pair is already complete.
            updateSubmitEnabled()
        }

        // Observe option 1 description input
        binding.opt1DescView.apply {
            // The listener is attached before setText so that filling the initial description
            // already counts toward enabling submit.
            addTextChangedListener(onTextChanged = { _, _, _, _ -> updateSubmitEnabled() })
            setText(state.opt1Desc)
        }

        // Observe option 1 price input
        binding.opt1PriceInput.apply {
            attachThousandsWatcher()
            addTextChangedListener(onTextChanged = { _, _, _, _ -> updateSubmitEnabled() })
            // Only a positive price is shown; null, 0.0 or a negative value leaves the field
            // empty, so a pair such as "Small" with 0.0 does not enable submit.
            if ((state.opt1Price ?: 0.0) > 0.0) {
                setText(state.opt1Price?.let { formatDecimal(it) })
            }
            // On gaining focus the caret moves to the end of the text, or to 0 when there is no
            // text.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) setSelection(text?.length ?: 0)
            }
        }

        // Observe option 2 description input
        binding.opt2DescView.apply {
            addTextChangedListener(
                onTextChanged = { _, _, _, _ -> updateSubmitEnabled() })
            setText(state.opt2Desc)
        }

        // Observe option 2 price input
        binding.opt2PriceInput.apply {
            attachThousandsWatcher()
            addTextChangedListener(onTextChanged = { _, _, _, _ -> updateSubmitEnabled() })
            // Same display rule as option 1: only a positive price fills the field.
            if ((state.opt2Price ?: 0.0) > 0.0) {
                setText(state.opt2Price?.let { formatDecimal(it) })
            }
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) setSelection(text?.length ?: 0)
            }
        }

        // Observe option 3 description input
        binding.opt3DescView.apply {
            addTextChangedListener(
                onTextChanged = { _, _, _, _ -> updateSubmitEnabled() })
            setText(state.opt3Desc)
        }

        // Observe option 3 price input
        binding.opt3PriceInput.apply {
            attachThousandsWatcher()
            addTextChangedListener(onTextChanged = { _, _, _, _ -> updateSubmitEnabled() })
            // Same display rule as option 1: only a positive price fills the field.
            if ((state.opt3Price ?: 0.0) > 0.0) {
                setText(state.opt3Price?.let { formatDecimal(it) })
            }
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) setSelection(text?.length ?: 0)
            }
        }

        // Set initial values for currency labels if provided
        state.currency?.let {
            // With a null currency the three labels keep the text they already have.
            binding.currencyLabel1.text = it
            binding.currencyLabel2.text = it
            binding.currencyLabel3.text = it
        }

        // Submit button listener
        binding.submitButton.setDebouncedClickListener(500L) { submit() }

        // Cancel button listener
        binding.cancelButton.setDebouncedClickListener(500L) { cancel() }
    }

    // Submit updated data
    private fun submit() {
        // isUpdate and currency pass through unchanged; only the toggle and the six fields come
        // from the screen.
        val updatedState = BatchProductUpdateOptionBottomSheetState(
            isUpdate = state.isUpdate,
            multiOpt = if (binding.multiOptIcon.isSelected) 1 else 0,
            opt1Desc = binding.opt1DescView.text.toString(),
            opt1Price = binding.opt1PriceInput.text.toString().parseLocaleDouble() ?: 0.0,
            opt2Desc = binding.opt2DescView.text.toString(),
            opt2Price = binding.opt2PriceInput.text.toString().parseLocaleDouble() ?: 0.0,
            opt3Desc = binding.opt3DescView.text.toString(),
            opt3Price = binding.opt3PriceInput.text.toString().parseLocaleDouble() ?: 0.0,
            currency = state.currency
        )
        // With no handler nothing is sent, but the sheet still closes.
        eventHandler?.invoke(BatchProductUpdateEvent.OptionChanged(updatedState))
        dismiss()
    }

    // Cancel and close
    private fun cancel() {
        // No event is sent, so nothing typed here reaches the caller.
        dismiss()
    }

    // Update submit button enabled state
    private fun updateSubmitEnabled() {
        // && binds tighter than ||, so submit is enabled when isUpdate holds or any one pair has
        // both fields non-empty. For example, a description only in option 1 and a price only in
        // option 2 leaves it disabled. A price of "0" counts as filled.
        binding.submitButton.isEnabled = state.isUpdate
                || !binding.opt1DescView.text.isNullOrEmpty() && !binding.opt1PriceInput.text.isNullOrEmpty()
                || !binding.opt2DescView.text.isNullOrEmpty() && !binding.opt2PriceInput.text.isNullOrEmpty()
                || !binding.opt3DescView.text.isNullOrEmpty() && !binding.opt3PriceInput.text.isNullOrEmpty()
    }

    companion object {
        private const val ARG_STATE = "ARG_STATE"
    }
}
