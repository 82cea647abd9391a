package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection.bulkStock

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.Constants.SoftInputMethodTypes
import com.dorleren.hantal.goshopier.ui.products.ProductsViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BulkStockSheetBinding
import unnamed.EditorDoneListener
import unnamed.setDebouncedClick
import unnamed.setSoftInputMode

/** The bulk stock selection's stock sheet: a stock typed in is handed back (StockInput); nothing shows the sheet. */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class VariationBulkStockBottomSheet :
    Hilt_VariationBulkStockBottomSheet<ProductsViewModel, BulkStockSheetBinding>(R.layout.bottom_sheet_variation_bulk_stock, ProductsViewModel::class.java) {

    var onDismissListener: ((BaseEvent) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires ResetStock on every dismissal, whether from the close button, a swipe or an
        // outside tap.
        onDismissListener?.invoke(BulkStockAction.ResetStock.INSTANCE)
    }
    override fun setupContent() {
        requireActivity().setSoftInputMode(SoftInputMethodTypes.RESIZE)
        binding.buttonAddBulkStock.isEnabled = false // initially because no input by the user yet.

        binding.editTextStock.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text enables the button; clearing the field or null text returns
                // it to the disabled start state.
                binding.buttonAddBulkStock.isEnabled = (s?.length ?: 0) > 0
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // The unit text shows while the field has focus or text (ClearButtonFocusListener's sheet case).
        binding.editTextStock.setOnFocusChangeListener { _, hasFocus ->
            val text = binding.editTextStock.text?.trim()
            binding.stockEndText.visibility = if (text == null || text.isNotEmpty() || hasFocus) View.VISIBLE else View.GONE
        }
        binding.editTextStock.setOnEditorActionListener(EditorDoneListener(this, 2))

        // Taps go through the 500 ms debounced click helper, so rapid repeats do not each dispatch
        // the add action.
        // The typed stock goes back as it is, then the sheet closes (ProductActionRunner 14).
        binding.buttonAddBulkStock.setDebouncedClick(500L) {
            onDismissListener?.invoke(BulkStockAction.StockInput(binding.editTextStock.text.toString()))
            dismiss()
        }

        // Close is reported before the sheet is dismissed (ActionDispatcher 27).
        binding.buttonClose.setDebouncedClick(500L) {
            onDismissListener?.invoke(BulkStockAction.Dismiss.INSTANCE)
            dismiss()
        }

    }

}
