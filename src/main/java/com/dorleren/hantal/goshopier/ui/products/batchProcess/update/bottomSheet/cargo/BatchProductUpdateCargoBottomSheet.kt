/*
 * Shows a bottom sheet where the user sets the cargo price for a batch update and hands the result
 * back. setupContent reads the state from the ARG_STATE argument and shows the card and
 * description for its cargo type. It also pre-fills any saved price and keeps the action button's
 * enabled flag in step with the price field through updateButtonState. Either button passes a copy
 * of the state with the typed price to onConfirm before dismissing.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.Constants.CargoType
import com.dorleren.hantal.goshopier.core.Constants.Currency
import com.dorleren.hantal.goshopier.core.Constants.SoftInputMethodTypes
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CargoBottomSheetBinding
import unnamed.EmptyViewModel
import unnamed.attachThousandsWatcher
import unnamed.click
import unnamed.setDoneAction
import unnamed.setSoftInputMode

/** The chosen cargo type, with its price where the type takes one (the basket's). */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class BatchProductUpdateCargoBottomSheet : Hilt_BatchProductUpdateCargoBottomSheet<EmptyViewModel, CargoBottomSheetBinding>(
    R.layout.bottom_sheet_batch_product_update_cargo, EmptyViewModel::class.java) {
    lateinit var state: BatchProductUpdateCargoBottomSheetState
    var onConfirm: ((BaseEvent) -> Unit)? = null

    override fun setupContent() {
        // Only updateButtonState enables this button, and it runs only when a cargo type is set,
        // so with no type the button stays disabled.
        binding.actionButton.isEnabled = false

        // API 33 and up use the typed getParcelable, and older versions cast the untyped result.
        // Missing arguments or another type give a state with every field null.
        state = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("ARG_STATE", BatchProductUpdateCargoBottomSheetState::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("ARG_STATE") as? BatchProductUpdateCargoBottomSheetState
            }
        } ?: BatchProductUpdateCargoBottomSheetState()

        // Cargo type ve UI güncelle
        state.cargoType?.let { cargoType ->
            binding.layoutThree.visibility = View.GONE
            binding.layoutTwo.visibility = View.VISIBLE
            binding.descriptionView.text = getString(cargoType.shortTextId)

            // Each card matches one type; a type other than FREE, DELIVERY or BASKET hides all
            // three.
            binding.cardThree.visibility = if (cargoType == CargoType.FREE) View.VISIBLE else View.GONE
            binding.cardTwo.visibility = if (cargoType == CargoType.DELIVERY) View.VISIBLE else View.GONE
            binding.cardOne.visibility = if (cargoType == CargoType.BASKET) View.VISIBLE else View.GONE

            updateButtonState(cargoType)
        } ?: run {
            // With no type, only cardTwo is made visible; the layouts and description keep their
            // layout defaults.
            binding.cardTwo.visibility = View.VISIBLE // fallback
        }

        // UI ayarları
        requireActivity().setSoftInputMode(SoftInputMethodTypes.PAN)

        val input = binding.priceInput

        // setText runs before the TextWatcher below is added, so the title and button state it
        // would update are set here by hand.
        if (state.cargoPrice != null) {
            input.setText(state.cargoPrice)
            binding.titleView.visibility = View.VISIBLE
            state.cargoType?.let { updateButtonState(it) }
        }

        input.attachThousandsWatcher()
        input.setDoneAction()

        // Text değişiminde title ve button durumu güncelle
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence also hides the title, since null == false is false.
                binding.titleView.visibility = if (s?.isNullOrEmpty() == false) View.VISIBLE else View.GONE
                state.cargoType?.let { updateButtonState(it) }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // A null currency falls back to code 0.
        binding.titleView.setText(Currency.textOf(state.currency ?: 0))

        // Both buttons pass onConfirm the cargo type with the typed price (none when the field is
        // empty), then dismiss. With no onConfirm set, the sheet just closes.
        binding.actionButton.click(500) {
            // The price goes back as the field's text, unparsed.
            onConfirm?.invoke(BatchProductUpdateEvent.CargoSelected(state.copy(cargoPrice = input.text.toString().takeIf { it.isNotEmpty() })))
            dismiss()
        }

        binding.button.click(500) {
            onConfirm?.invoke(BatchProductUpdateEvent.CargoSelected(state.copy(cargoPrice = input.text.toString().takeIf { it.isNotEmpty() })))
            dismiss()
        }
    }

    /**
     * Non-empty input enables the button for any type, and empty input enables it for FREE and
     * DELIVERY only. For BASKET with empty input the check re-reads the same empty text and gives
     * false, so BASKET with "" is disabled and with "25" enabled.
     */
    private fun updateButtonState(cargoType: CargoType) {
        val inputEmpty = binding.priceInput.text.toString().isEmpty()
        binding.actionButton.isEnabled = when {
            inputEmpty && cargoType == CargoType.FREE -> true
            inputEmpty && cargoType == CargoType.DELIVERY -> true
            !inputEmpty -> true
            inputEmpty && cargoType == CargoType.BASKET -> binding.priceInput.text.toString().isNotEmpty()
            else -> false
        }
    }


}
