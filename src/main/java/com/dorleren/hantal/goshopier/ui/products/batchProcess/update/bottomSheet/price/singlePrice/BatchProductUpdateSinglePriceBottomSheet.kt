package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.singlePrice

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.BatchProductUpdatePriceBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PlaceholderViewModel
import unnamed.SinglePriceBinding
import unnamed.attachThousandsWatcher
import unnamed.formatDecimal
import unnamed.onClickDebounced

@AndroidEntryPoint
class BatchProductUpdateSinglePriceBottomSheet : Hilt_BatchProductUpdateSinglePriceBottomSheet<PlaceholderViewModel, SinglePriceBinding>() {

    var resultCallback: ((BaseEvent) -> Unit)? = null

    /**
     * Assigned at the start of setupContent. updateSaveEnabled reads it, so it must not run before
     * then.
     */
    lateinit var state: BatchProductUpdatePriceBottomSheetState

    // Enables the apply button when the price, or the discounted price while the discount is selected, differs from the initial state
    fun updateSaveEnabled() = binding.run {
        // A price that does not parse counts as no original, so any typed text counts as a change.
        val original = try {
            state.price?.toFloat()
        } catch (e: Exception) {
            null
        }
        // Both sides are compared as formatted text, so the initial text from setupContent does
        // not count as a change.
        val priceChanged = original?.formatDecimal() != priceInput.text.toString()
        val discountChanged = if(discountCheck.isSelected){
            val discount = state.discountedPriceAsFloat()
            discount?.formatDecimal() != discountedPriceInput.text.toString()
        } else{
            // Without a selected discount, this mirrors priceChanged, so only the price decides.
            priceChanged
        }
        applyButton.isEnabled = priceChanged || discountChanged
    }

    override fun setupContent() = binding.run {

        state = arguments?.getParcelable<BatchProductUpdatePriceBottomSheetState>("ARG_STATE")
            ?: BatchProductUpdatePriceBottomSheetState()

        // Discount
        val discountWatcher = discountedPriceInput
        // The text is set before the watchers are added, so filling the initial value does not
        // call updateSaveEnabled.
        discountWatcher.setText(state.discountedPriceAsFloat()?.formatDecimal())
        discountWatcher.attachThousandsWatcher()
        discountWatcher.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { updateSaveEnabled() }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Price
        val textWatcher = priceInput
        val initialPrice = try {
            state.price?.toFloat()
        } catch (e: Exception) {
            null
        }
        textWatcher.setText(initialPrice?.formatDecimal())
        textWatcher.attachThousandsWatcher()
        textWatcher.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val len = s?.length ?: 0
                currencyHint.isVisible = len > 0
                updateSaveEnabled()
            }

            override fun afterTextChanged(s: Editable?) {}

        })

        textWatcher.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                priceInput.setSelection(priceInput.length())
            }
        }


        val currency = resources.getStringArray(R.array.currencies_array).getOrNull(state.currency ?: 0)

        currency?.let {
            currencyText.text = it
            currencyHint.text = it
        }

        // The selected state of discountCheck acts as the checkbox value. A null applyDiscount
        // means unchecked.
        discountCheck.isSelected = state.applyDiscount ?: false
        checkCard.onClickDebounced(500L) {
            discountCheck.isSelected = !discountCheck.isSelected
            discountContainer.isVisible = discountCheck.isSelected
        }

        discountContainer.isVisible = discountCheck.isSelected

        // Starts disabled. Only edits that pass through the watchers can enable it.
        applyButton.isEnabled = false
        // This does not dismiss the sheet. The caller gets the updated state through the callback.
        applyButton.onClickDebounced(500L) {
            val price = priceInput.text.toString()
            if (price.isNotEmpty()) {
                state = state.copy(
                    price = price.replace(",", ".").toDoubleOrNull(),
                    discountedPrice = if (discountCheck.isSelected) discountedPriceInput.text.toString().replace(",", ".") else "0"
                )
                resultCallback?.invoke(BaseEvent.OnDismiss(startData = state))
            }
        }

        saveButton.onClickDebounced(500L) {
            dismiss()
        }

    }

}
