package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dorleren.hantal.goshopier.core.Constants.CargoType
import com.dorleren.hantal.goshopier.core.Constants.SoftInputMethodTypes
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CargoBottomSheetBinding
import unnamed.CargoBottomSheetViewModel
import unnamed.ClearButtonFocusListener
import unnamed.attachThousandsWatcher
import unnamed.click
import unnamed.getCurrencyName
import unnamed.setDoneAction
import unnamed.setWindowSoftInputMode

@AndroidEntryPoint
class BatchProductUpdateCargoBottomSheet : BaseBottomSheetUpdater<CargoBottomSheetViewModel, CargoBottomSheetBinding>() {
    lateinit var state: BatchProductUpdateCargoBottomSheetState
    var onConfirm: ((BaseEvent) -> Unit)? = null

    /**
     * The button starts disabled. Only updateButtonState enables it, and that runs only when a
     * cargo type is set.
     */
    override fun setupContent() {
        binding.actionButton.isEnabled = false

        // On API 33 and up the typed getParcelable is used; older versions use the deprecated call
        // with a safe cast. A missing or wrong-typed argument yields an empty state with every
        // field null.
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

            // Each card is visible only for its own cargo type.
            binding.cardThree.visibility = if (cargoType == CargoType.FREE) View.VISIBLE else View.GONE
            binding.cardTwo.visibility = if (cargoType == CargoType.DELIVERY) View.VISIBLE else View.GONE
            binding.cardOne.visibility = if (cargoType == CargoType.BASKET) View.VISIBLE else View.GONE

            updateButtonState(cargoType)
        } ?: run {
            // With no cargo type, only the second card is forced visible and the button stays
            // disabled.
            binding.cardTwo.visibility = View.VISIBLE // fallback
        }

        // UI ayarları
        requireActivity().setWindowSoftInputMode(SoftInputMethodTypes.PAN)
        binding.layoutOne.click(500) { clearFocuses() }

        val input = binding.priceInput

        // The stored price is written before the text listener below is attached, so the title
        // must be shown here by hand.
        if (state.cargoPrice != null) {
            input.setText(state.cargoPrice)
            binding.titleView.visibility = View.VISIBLE
        }

        input.attachThousandsWatcher()
        input.setDoneAction()

        // Text değişiminde title ve button durumu güncelle
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This is true only for non-null, non-empty text. Null text also hides the title.
                binding.titleView.visibility = if (s?.isNullOrEmpty() == false) View.VISIBLE else View.GONE
                state.cargoType?.let { updateButtonState(it) }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        input.setOnFocusChangeListener(ClearButtonFocusListener(this::clearFocuses))
        // A null currency falls back to 0.
        binding.titleView.setText(getCurrencyName(state.currency ?: 0))

        binding.titleView.text

        binding.actionButton.click(500) {
            // Both buttons pass onConfirm the same event producing the label and cargo type pair,
            // then dismiss. With no onConfirm set, the sheet just closes.
            onConfirm?.invoke { state.buildLabel(requireContext()) to state.cargoType }
            dismiss()
        }

        binding.button.click(500) {
            onConfirm?.invoke { state.buildLabel(requireContext()) to state.cargoType }
            dismiss()

        }
    }

    private fun updateButtonState(cargoType: CargoType) {
        val inputEmpty = binding.priceInput.text.toString().isEmpty()
        // Any entered text enables the button. With empty text only FREE and DELIVERY enable it;
        // BASKET stays disabled.
        binding.actionButton.isEnabled = when {
            inputEmpty && cargoType == CargoType.FREE -> true
            inputEmpty && cargoType == CargoType.DELIVERY -> true
            !inputEmpty -> true
            inputEmpty && cargoType == CargoType.BASKET -> binding.priceInput.text.toString().isNotEmpty()
            else -> false
        }
    }


}
