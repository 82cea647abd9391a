/*
 * Lets the user enter one price change, a percentage increase, a percentage discount or an added
 * amount, for the type held in the "ARG_STATE" argument, or in a default state when that argument
 * is absent. A focus listener and a text watcher keep the type's prefix at the start of the input.
 * The confirm button strips that prefix and sends a copy of the state as PriceChanged through
 * resultCallback, then closes the sheet. resultCallback has to be set before the click, or the
 * result is dropped.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.priceChanges

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.Constants.PriceChangeTypes
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateEvent
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.BatchProductUpdatePriceBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.InputRowHolder2
import unnamed.SimpleBaseViewModelAlt
import unnamed.parseLocaleDouble
import unnamed.setDebouncedClickListener

/** A percentage increase or discount, or an amount added, for every selected product. */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class BatchProductUpdatePriceChangesBottomSheet : Hilt_BatchProductUpdatePriceChangesBottomSheet<SimpleBaseViewModelAlt, InputRowHolder2>(
    R.layout.bottom_sheet_batch_product_update_price_changes, SimpleBaseViewModelAlt::class.java) {

    var resultCallback: ((BaseEvent) -> Unit)? = null

    override fun setupContent() = binding.run {

        val state: BatchProductUpdatePriceBottomSheetState = arguments?.getParcelable<BatchProductUpdatePriceBottomSheetState>("ARG_STATE")
            ?: BatchProductUpdatePriceBottomSheetState()

        val type = state.type

        val prefix = type?.inputStartText

        primaryLabel.text = type?.descriptionText
        secondaryLabel.text = when (type) {
            PriceChangeTypes.PERCENTAGE_PRICE_INCREASE -> type.inputEndText
            PriceChangeTypes.PERCENTAGE_PRICE_DISCOUNT -> type.inputEndText
            // An amount increase shows the currency name at index state.currency, or index 0 when
            // that is unset; getOrNull gives null, and so an empty label, for an index outside the
            // array.
            PriceChangeTypes.AMOUNT_PRICE_INCREASE -> resources.getStringArray(R.array.currencies_array).getOrNull(state.currency ?: 0)
            else -> null
        }
        inputLayout.hint = type?.inputHintText

        val inputField = inputField
        inputField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && inputField.text.isNullOrEmpty()) {
                inputField.setText(prefix)
                inputField.setSelection(inputField.length())
            }
        }
        inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val txt = s?.toString().orEmpty()
                secondaryLabel.isVisible = txt.isNotEmpty()
                // Keeps the type's prefix at the start of the input
                if (txt.isNotEmpty()) {
                    val firstChar = inputField.text.toString().firstOrNull()?.toString()
                    // Comparing only the first character with the prefix means a prefix typed by
                    // the user is not added twice.
                    if (prefix != null && prefix != firstChar) {
                        val cur = inputField.text
                        // The prefix goes in front of the whole text, so with a prefix "+" typing
                        // "5" gives "+5". setText runs this watcher again on the new text.
                        inputField.setText(prefix + cur)
                        inputField.setSelection(inputField.length())
                    }
                }
                secondaryButton.isEnabled = (inputField.text?.length ?: 0) > 0
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        // The preset rate is set after the watcher is added, so it passes through the prefix
        // logic.
        state.rate?.let { inputField.setText(it) }

        inputField.requestFocus()

        // This runs after the preset text has gone through the watcher, so the button stays off
        // until the next edit.
        secondaryButton.isEnabled = false
        secondaryButton.setDebouncedClickListener(500L) {
            // Sends the input with the prefix stripped, or null when only the prefix or blanks
            // remain: an amount as the price, a percentage as the rate.
            val input = inputField.text.toString().removePrefix(prefix.orEmpty()).takeIf { it.isNotBlank() }
            // With a prefix "+" and the text "+12", input is "12". An amount increase stores it
            // parsed as the price. The other types store the text as the rate. A blank remainder
            // stores null in either field.
            val result = if (type == PriceChangeTypes.AMOUNT_PRICE_INCREASE) state.copy(price = input?.parseLocaleDouble())
                else state.copy(rate = input)
            resultCallback?.invoke(BatchProductUpdateEvent.PriceChanged(result))
            dismiss()
        }

        primaryButton.setDebouncedClickListener(500L) {
            dismiss()
        }
    }
}
