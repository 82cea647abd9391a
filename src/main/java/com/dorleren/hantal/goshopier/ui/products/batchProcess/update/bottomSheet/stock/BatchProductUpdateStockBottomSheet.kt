/*
 * Shows a bottom sheet where one stock count is entered for a batch product update. setupContent
 * reads the starting state from the arguments, prefills the input, then attaches a watcher that
 * enables saving only when the text differs from that start. Save parses the text and reports it
 * through onAction before dismissing, while cancel only dismisses.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.stock

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.Constants.SoftInputMethodTypes
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmptyViewModel
import unnamed.StockSheetBinding
import unnamed.applySoftInputMode
import unnamed.setDebouncedClickListener

/** The stock count every selected product gets. */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class BatchProductUpdateStockBottomSheet :
    Hilt_BatchProductUpdateStockBottomSheet<EmptyViewModel, StockSheetBinding>(R.layout.bottom_sheet_batch_product_update_stock, EmptyViewModel::class.java) {
    /**
     * Set by the host; if it stays null, save dismisses without reporting anything.
     */
    var onAction: ((BaseEvent) -> Unit)? = null

    override fun setupContent() {
        // With no arguments or no "ARG_STATE" entry, a default state with a null stock is used, so
        // the label is hidden and the input starts empty.
        val state = arguments?.getParcelable<BatchProductUpdateStockBottomSheetState>("ARG_STATE")
            ?: BatchProductUpdateStockBottomSheetState()
        val stockValue = state.stock

        applySoftInputMode(requireActivity(), SoftInputMethodTypes.PAN)
        binding.saveButton.isEnabled = false

        binding.stockLabel.isVisible = stockValue != null
        stockValue?.let {
            binding.stockInput.setText(stockValue.toString())
        }

        binding.stockInput.apply {
            // Attached after setText, so the prefilled value does not fire the watcher and save
            // stays disabled until the user edits.
            addTextChangedListener(TextChangeWatcher(state, this@BatchProductUpdateStockBottomSheet))
        }

        // Clicks are debounced by 500 ms
        binding.saveButton.setDebouncedClickListener(500L) {
            // Text that is not a valid Int, such as "-" or a value beyond Int range, is sent as
            // null.
            onAction?.invoke(BatchProductUpdateEvent.CountChanged(binding.stockInput.text.toString().toIntOrNull()))
            dismiss()
        }
        binding.cancelButton.setDebouncedClickListener(500L) { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Compares each edit with the starting state and writes the result straight into the sheet's
     * save button.
     */
    private class TextChangeWatcher(
        private val state: BatchProductUpdateStockBottomSheetState,
        private val sheet: BatchProductUpdateStockBottomSheet
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // No-op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val currentText = s?.toString() ?: ""
            val originalStock = state.stock

            // Enable save button only when text differs from original value
            if (originalStock == null) { // Case: Stock value was initially null
                sheet.binding.saveButton.isEnabled = currentText.isNotEmpty()
                return
            }

            // Case: Stock value was not null initially
            val originalText = originalStock.toString()
            // Plain string comparison: with an original of 5, typing "05" enables save even though
            // it parses to the same number.
            sheet.binding.saveButton.isEnabled = originalText != currentText
        }

        override fun afterTextChanged(s: Editable?) {
            // No-op
        }
    }
}
