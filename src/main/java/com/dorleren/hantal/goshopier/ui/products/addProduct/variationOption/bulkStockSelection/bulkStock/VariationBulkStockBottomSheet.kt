package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection.bulkStock

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import com.dorleren.hantal.goshopier.core.Constants.SoftInputMethodTypes
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionDispatcher
import unnamed.BulkStockSheetBinding
import unnamed.ClearButtonFocusListener
import unnamed.EditorDoneListener
import unnamed.MultiCallback
import unnamed.ProductActionRunner
import unnamed.ProductsViewModel
import unnamed.setDebouncedClick
import unnamed.setSoftInputMode

@AndroidEntryPoint
class VariationBulkStockBottomSheet :
    BaseBottomSheet<ProductsViewModel, BulkStockSheetBinding>() {

    var onDismissListener: MultiCallback? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Fires ResetStock on every dismissal, whether from the close button, a swipe or an
        // outside tap.
        onDismissListener?.invoke(BulkStockAction.ResetStock)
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

        binding.editTextStock.onFocusChangeListener = ClearButtonFocusListener(this, 5)
        binding.editTextStock.setOnEditorActionListener(EditorDoneListener(this, 2))

        // Taps go through the 500 ms debounced click helper, so rapid repeats do not each dispatch
        // the add action.
        binding.buttonAddBulkStock.setDebouncedClick(500L, ActionDispatcher(this, 14))

        binding.buttonClose.setDebouncedClick(500L, ProductActionRunner(this, 27))

    }

}
