/*
 * Shows a product description in a bottom sheet, either editable or read-only, and hands the
 * edited text to callbacks. setupContent reads the state from arguments under "ARG_STATE", fills
 * the input and wires the save button. The save button calls onSave with the original state and
 * the current text, then dismisses the sheet. onViewCreated registers a keyboard listener that
 * expands the sheet when the keyboard opens and clears the input's focus when it closes.
 * onDestroyView releases that registration.
 */
package com.dorleren.hantal.goshopier.ui.products.bottomSheet.description

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dorleren.hantal.goshopier.core.Constants
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BottomSheetProductDescriptionBinding
import unnamed.DimenUtils
import unnamed.EmptyViewModel
import unnamed.KeyboardRegistration
import unnamed.ProductDescriptionListener
import unnamed.applySoftInputMode
import unnamed.click
import unnamed.registerKeyboardListener

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class ProductDescriptionBottomSheet : Hilt_ProductDescriptionBottomSheet<EmptyViewModel, BottomSheetProductDescriptionBinding>(
    R.layout.bottom_sheet_product_description, EmptyViewModel::class.java
) {
    var callbacks: ProductDescriptionListener? = null

    /** The keyboard listener added while the sheet is shown. */
    private var keyboardRegistration: KeyboardRegistration? = null

    override fun onResume() {
        super.onResume()
        applySoftInputMode(requireActivity(), Constants.SoftInputMethodTypes.PAN)
    }

    override fun onDestroyView() {
        // Unregistered before super, so the listener stops reaching into binding once the views
        // are torn down.
        keyboardRegistration?.unregister()
        keyboardRegistration = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val onKeyboardShown = {
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        val onKeyboardHidden = {
            binding.descriptionInput.clearFocus()
        }
        keyboardRegistration = registerKeyboardListener(requireActivity()) { isOpen ->
            if (isOpen) onKeyboardShown() else onKeyboardHidden()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callbacks?.let { }
    }

    override fun setupContent() {
        val sheetDialog = requireDialog()
        // Peek height is the full screen height less DimenUtils.dp(60), set once the dialog is
        // shown so the sheet opens at nearly full height.
        val maxPeekHeight = Resources.getSystem().displayMetrics.heightPixels - DimenUtils.dp(60)
        sheetDialog.setOnShowListener { shownDialog ->
            (shownDialog as? BottomSheetDialog)?.behavior?.peekHeight = maxPeekHeight
        }

        val softInputType = Constants.SoftInputMethodTypes.NOTHING
        dialog?.window?.setSoftInputMode(softInputType.id)

        // Missing arguments fall back to an empty state, whose null descriptionUpdatable leaves
        // the input editable.
        val state = arguments?.getParcelable<ProductDescriptionBottomSheetState>("ARG_STATE") ?: ProductDescriptionBottomSheetState()
        val descriptionUpdatable = state.descriptionUpdatable

        binding.descriptionInput.apply {
            // Lets the input scroll inside the bottom sheet
            setOnTouchListener { touchedView, _ ->
                touchedView.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false lets the input still handle the touch itself.
                false
            }

            // Set before the watcher is attached, so this initial text does not change the save
            // button.
            setText(state.description.orEmpty())

            // Only the value 0 makes the input read-only: the text stays selectable for copying
            // but cannot be typed into.
            if (descriptionUpdatable == 0) {
                keyListener = null
                isFocusable = false
                isLongClickable = true
                setTextIsSelectable(true)
                isCursorVisible = false
            }

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {}

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // After any edit, saving is enabled only if the text has non-blank content, so
                    // whitespace alone disables it.
                    binding.saveButton.isEnabled = !text?.trim().isNullOrEmpty()
                }
            })
        }

        binding.saveButton.apply {
            // Until the first edit, the button's state comes from descriptionUpdatable alone.
            isEnabled = descriptionUpdatable == 0
            click(500L) {
                // onSave receives the original state together with the current text, or an empty
                // string if the input has none.
                callbacks?.onSave(state, binding.descriptionInput.text?.toString().orEmpty())
                dismiss()
            }
        }
    }
}
