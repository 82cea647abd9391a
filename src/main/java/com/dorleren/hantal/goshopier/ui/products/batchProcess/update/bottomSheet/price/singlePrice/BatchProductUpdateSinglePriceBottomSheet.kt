package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.singlePrice

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateEvent
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.BatchProductUpdatePriceBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PlaceholderViewModel
import unnamed.SinglePriceBinding
import unnamed.attachThousandsWatcher
import unnamed.formatDecimal
import unnamed.parseLocaleDouble
import unnamed.setDebouncedClickListener

/** One price (and optionally a discounted price) for every selected product. */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class BatchProductUpdateSinglePriceBottomSheet : Hilt_BatchProductUpdateSinglePriceBottomSheet<PlaceholderViewModel, SinglePriceBinding>(
    R.layout.bottom_sheet_batch_product_update_single_price, PlaceholderViewModel::class.java) {

    var resultCallback: ((BaseEvent) -> Unit)? = null

    /**
     * Assigned at the start of setupContent. updateSaveEnabled reads it, so it must not run before
     * then.
     */
    lateinit var state: BatchProductUpdatePriceBottomSheetState

    // Enables the apply button when the price, or the discounted price while the discount is selected, differs from the initial state
    fun updateSaveEnabled() = binding.run {
        // Both sides are compared as formatted text, so the initial text from setupContent does
        // not count as a change.
        val priceChanged = state.price?.let { formatDecimal(it) } != priceInput.text.toString()
        val discountChanged = if(discountCheck.isSelected){
            state.discountedPriceSafe?.let { formatDecimal(it.toDouble()) } != discountedPriceInput.text.toString()
        } else{
            // Without a selected discount, removing a discount that was applied counts as a change.
            state.applyDiscount == true
        }
        applyButton.isEnabled = priceChanged || discountChanged
    }

    override fun setupContent() = binding.run {

        state = arguments?.getParcelable<BatchProductUpdatePriceBottomSheetState>("ARG_STATE")
            ?: BatchProductUpdatePriceBottomSheetState()

        // Discount
        // The text is set before the watchers are added, so filling the initial value does not
        // call updateSaveEnabled.
        discountedPriceInput.setText(state.discountedPriceSafe?.let { formatDecimal(it.toDouble()) })
        discountedPriceInput.attachThousandsWatcher()
        discountedPriceInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { updateSaveEnabled() }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Price
        priceInput.setText(state.price?.let { formatDecimal(it) })
        priceInput.attachThousandsWatcher()
        priceInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                currencyHint.isVisible = (s?.length ?: 0) > 0
                updateSaveEnabled()
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        priceInput.setOnFocusChangeListener { _, hasFocus ->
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
        checkCard.setDebouncedClickListener(500L) {
            discountCheck.isSelected = !discountCheck.isSelected
            discountContainer.isVisible = discountCheck.isSelected
            updateSaveEnabled()
        }
        discountContainer.isVisible = discountCheck.isSelected

        // Starts disabled. Only edits that pass through the watchers can enable it.
        applyButton.isEnabled = false
        applyButton.setDebouncedClickListener(500L) { apply() }

        saveButton.setDebouncedClickListener(500L) {
            dismiss()
        }
    }

    /**
     * The price must be at least 1, and a discounted price at least 1 and below the price: a
     * breach goes back as InfoPriceChanged with its message (the host shows it and reopens this
     * sheet), a valid price as PriceSheetOpened. Either way the sheet closes.
     */
    private fun apply() = binding.run {
        val currency = currencyText.text.toString()
        val priceText = priceInput.text.toString()
        val price = priceText.parseLocaleDouble() ?: 0.0
        val useDiscount = discountCheck.isSelected
        val discountText = discountedPriceInput.text.toString()
        val discount = discountText.parseLocaleDouble() ?: 0.0
        val message = when {
            // A discount needs a base price, so this case is checked before any numeric test.
            useDiscount && priceText.isBlank() -> "İndirimli fiyat belirlenmeden önce normal fiyat belirlenmeli."
            price < 1.0 -> "Ürün fiyatı 1 $currency'den az olamaz."
            useDiscount && discount < 1.0 -> "İndirimli ürün fiyatı 1 $currency'den az olamaz."
            useDiscount && price <= discount -> "İndirimli fiyat, ürün fiyatından daha fazla veya ürün fiyatına eşit olamaz."
            else -> null
        }
        if (message != null) {
            val info = InfoBottomSheetState(iconId = R.drawable.ic_error_72, description = message, okButtonText = "Tamam")
            resultCallback?.invoke(BatchProductUpdateEvent.InfoPriceChanged(info, state))
        } else {
            // With the switch off, the discounted price is stored as 0.0 whatever was typed.
            state = state.copy(price = price, applyDiscount = useDiscount, discountedPrice = if (useDiscount) discount else 0.0)
            resultCallback?.invoke(BatchProductUpdateEvent.PriceSheetOpened(state))
        }
        dismiss()
    }
}
