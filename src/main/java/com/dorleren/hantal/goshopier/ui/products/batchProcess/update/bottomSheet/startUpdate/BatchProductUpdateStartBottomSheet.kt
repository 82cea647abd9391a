/*
 * Shows a read-only summary of the chosen batch changes from the "ARG_STATE" argument. Each
 * section of the state that is non-null (price, stock, cargo, categories, options, note) makes its
 * row visible and fills its text. Rows for null sections are left as the layout has them. The OK
 * button reports through resultCallback whether a stock change is included and then closes the
 * sheet. Cancel closes the sheet without sending anything.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.startUpdate

import com.dorleren.hantal.goshopier.core.BaseEvent

import androidx.core.view.isVisible
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.Constants.PriceChangeTypes
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ContentBinding
import unnamed.EmptyViewModel
import unnamed.formatDecimal
import unnamed.setDebouncedClickListener

/** The summary of the chosen changes; its update button starts the batch update. */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class BatchProductUpdateStartBottomSheet : Hilt_BatchProductUpdateStartBottomSheet<EmptyViewModel, ContentBinding>(
    R.layout.bottom_sheet_batch_product_update_start, EmptyViewModel::class.java) {

    var resultCallback: ((BaseEvent) -> Unit)? = null

    override fun setupContent() = binding.run {

        // With no argument, a default state is used, and no row is revealed from it unless its
        // fields are set.
        val state: BatchProductUpdateStartBottomSheetState = arguments?.getParcelable<BatchProductUpdateStartBottomSheetState>("ARG_STATE")
            ?: BatchProductUpdateStartBottomSheetState()

        // Fiyat
        state.price?.apply {
            val rate = this.rate
            val value = this.price
            val type = this.type
            val currency = resources.getStringArray(R.array.currencies_array).getOrNull(this.currency ?: 0)

            // A null type leaves the price rows as the layout has them.
            when (type) {
                null -> Unit
                PriceChangeTypes.SINGLE_PRICE -> {
                    priceRoot.isVisible = true
                    discountedPriceRoot.isVisible = true
                    priceDescription.isVisible = false
                    priceLabel.text = "Tek fiyat"
                    // A discount is shown only when discountedPriceSafe is non-null, whatever
                    // applyDiscount holds.
                    val discountedValue = this.discountedPriceSafe?.let { formatDecimal(it.toDouble()) }
                    val lastPrice = value?.let { formatDecimal(it) }
                    // A discount becomes the main caption, with the regular price shown as a note.
                    if (discountedValue != null) {
                        // For example, with a discounted price of 80 and a price of 100, the main
                        // text shows the formatted 80 and the note shows the formatted 100, each
                        // followed by the currency name.
                        priceText.text = "$discountedValue $currency"
                        priceDiscountedText.isVisible = true
                        priceDiscountedText.text = "$lastPrice $currency"
                    } else {
                        priceText.text = "$lastPrice $currency"
                        priceDiscountedText.isVisible = false
                    }
                }
                PriceChangeTypes.PERCENTAGE_PRICE_INCREASE -> {
                    // The description joins the type's start text, the stored rate text and its
                    // end text.
                    val desc = "Fiyat artırımı (Yüzdesel) ${type.inputStartText}$rate${type.inputEndText}"
                    priceRoot.isVisible = true
                    discountedPriceRoot.isVisible = false
                    priceDescription.isVisible = true
                    priceDescription.text = desc
                }
                PriceChangeTypes.PERCENTAGE_PRICE_DISCOUNT -> {
                    val desc = "İndirim (Yüzdesel) ${type.inputStartText}$rate${type.inputEndText}"
                    priceRoot.isVisible = true
                    discountedPriceRoot.isVisible = false
                    priceDescription.isVisible = true
                    priceDescription.text = desc
                }
                PriceChangeTypes.AMOUNT_PRICE_INCREASE  -> {
                    // An amount increase shows the stored price value, not the rate.
                    val desc = "Fiyat artırımı (Tutar) ${type.inputStartText}${value?.let { formatDecimal(it) }} $currency"
                    priceRoot.isVisible = true
                    discountedPriceRoot.isVisible = false
                    priceDescription.isVisible = true
                    priceDescription.text = desc
                }
                PriceChangeTypes.DISCOUNT_CANCELLATION -> {
                    val desc = "Mevcut indirimlerin iptali"
                    priceRoot.isVisible = true
                    discountedPriceRoot.isVisible = false
                    priceDescription.isVisible = true
                    priceDescription.text = desc
                }
            }
        }

        // Stok
        state.stock?.apply {
            stockRoot.isVisible = true
            // The stock value is shown as its plain text followed by the unit word.
            stockDescription.text = "${this} adet"
        }

        // Kargo
        state.cargo?.apply {
            cargoRoot.isVisible = true
            // buildLabel needs the context, so it relies on the sheet being attached.
            cargoDescription.text = this.buildLabel(requireContext())
        }

        // Kategori
        state.categories?.apply {
            categoryRoot.isVisible = true
            // A category with a null name adds an empty entry between the commas.
            categoryDescription.text = this.joinToString(", ") { it.name.orEmpty() }
        }

        // Opsiyonlar
        state.option?.run {
            val currency = this.currency
            var text: String? = null
            // Each option adds a line only when both its description and its price are set. With
            // only options 1 and 3 complete, the text has two lines.
            this.opt1Desc?.let { title ->
                this.opt1Price?.let { price ->
                    text = "$title ${formatDecimal(price)} $currency"
                }
            }
            this.opt2Desc?.let { title ->
                this.opt2Price?.let { price ->
                    if (text != null) {
                        text += "\n$title ${formatDecimal(price)} $currency"
                    } else {
                        text = "$title ${formatDecimal(price)} $currency"
                    }
                }
            }
            this.opt3Desc?.let { title ->
                this.opt3Price?.let { price ->
                    if (text != null) {
                        text += "\n$title ${formatDecimal(price)} $currency"
                    } else {
                        text = "$title ${formatDecimal(price)} $currency"
                    }
                }
            }
            // The option row is revealed only if at least one option pair gave a line.
            text?.let {
                optionRoot.isVisible = true
                optionDescription.text = it
            }
        }

        // Not
        state.note?.let {
            noteRoot.isVisible = true
            noteDescription.text = it
        }

        // Buton
        okButton.setDebouncedClickListener(500L) {
            // The flag is true only when the state carries a stock value: the host then asks
            // before updating.
            resultCallback?.invoke(BatchProductUpdateEvent.FlagChanged(state.stock != null))
            // The result is sent before dismiss.
            dismiss()
        }

        cancelButton.setDebouncedClickListener(500L) {
            dismiss()
        }

    }

}
