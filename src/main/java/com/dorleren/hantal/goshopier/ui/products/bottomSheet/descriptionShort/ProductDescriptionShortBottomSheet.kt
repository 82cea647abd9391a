/*
 * Shows a bottom sheet for editing a product's short description, starting from a parcelled state
 * read from the "ARG_STATE" argument. setupContent puts the same text into the read-only holder
 * and into the input, and rechecks the submit button on each edit. Submitting sends the trimmed
 * input to onDismissCallback as a Text action, and any dismissal sends a Dismiss action. While the
 * keyboard is open, the content is shifted upward by an offset computed in onViewCreated.
 */
package com.dorleren.hantal.goshopier.ui.products.bottomSheet.descriptionShort

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.Constants
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BottomSheetProductDescriptionShortBinding
import unnamed.DimenUtils
import unnamed.EmptyViewModel
import unnamed.OnShowHeightListener
import unnamed.debounceClick
import unnamed.pxToDp
import unnamed.registerLayoutListener
import unnamed.setSoftInputMode

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class ProductDescriptionShortBottomSheet :
    Hilt_ProductDescriptionShortBottomSheet<EmptyViewModel, BottomSheetProductDescriptionShortBinding>(
        R.layout.bottom_sheet_product_description_short, EmptyViewModel::class.java
    ) {

    /**
     * Assigned in setupContent, or given defaults when no argument exists; updateSubmitButton
     * reads it, so it must be set before that call.
     */
    lateinit var state: ProductDescriptionShortBottomSheetState

    /**
     * Receives Text on submit and Dismiss on every dismissal; while null, both are skipped.
     */
    var onDismissCallback: ((ProductDescriptionShortAction) -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun setupContent() {
        // Passes the system screen height in pixels minus 60dp.
        dialogOrFail.setOnShowListener(
            OnShowHeightListener(Resources.getSystem().displayMetrics.heightPixels - DimenUtils.dp(60))
        )

        dialog?.window?.setSoftInputMode(Constants.SoftInputMethodTypes.NOTHING.id)

        state = arguments?.getParcelable<ProductDescriptionShortBottomSheetState>("ARG_STATE")
            ?: ProductDescriptionShortBottomSheetState()

        updateSubmitButton()

        // Outside the listing flow, the submit button gets a fixed label and the clear button is
        // hidden.
        if (!state.isFromListing) {
            binding.submitButton.text = "Tamam"
            binding.clearButton.visibility = View.GONE
        }


        binding.textHolder.text = state.description

        binding.descriptionInput.setText(state.description)

        // Keeps the parent from intercepting the touch, and returning false leaves the event to
        // the input's own handling.
        binding.descriptionInput.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        binding.descriptionInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }
        })

        binding.submitButton.debounceClick(500L) {
            onDismissCallback?.let {
                // Trimming means surrounding whitespace never reaches the callback; the dialog is
                // not closed here.
                val trimmedText = binding.descriptionInput.text.toString().trim()
                it(ProductDescriptionShortAction.Text(trimmedText))

            }
        }

        binding.descriptionInputLayout.debounceClick(500L) {
            binding.descriptionInput.requestFocus()
        }

        binding.clearButton.debounceClick(500L) {
            binding.descriptionInput.text?.clear()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Measures at full screen width with unbounded height, so measuredHeight is the content's
        // natural height.
        binding.contentLayout.measure(
            View.MeasureSpec.makeMeasureSpec(Resources.getSystem().displayMetrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val measuredHeight = binding.contentLayout.measuredHeight
        // Offset in dp derived from the screen height and the measured content height
        val screenStep = pxToDp(Resources.getSystem().displayMetrics.heightPixels) / 50
        // On an 800dp screen, screenStep is 16; with 100dp of content the offset is 180 - 100 + 16
        // = 96dp, so taller content is shifted less.
        val offset = 180 - pxToDp(measuredHeight) + screenStep
        val onKeyboardOpened = {
            binding.contentLayout.translationY = -DimenUtils.dp(offset).toFloat()
        }
        val onKeyboardClosed = {
            binding.contentLayout.translationY = 0f
        }
        bottomSheetRef = registerLayoutListener(requireActivity()) { isOpen ->
            if (isOpen) onKeyboardOpened() else onKeyboardClosed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bottomSheetRef?.unregisterLayoutListener()
        // Sets the activity back to pan mode, after setupContent set the dialog window to NOTHING.
        requireActivity().setSoftInputMode(Constants.SoftInputMethodTypes.PAN)

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.let {
            it(ProductDescriptionShortAction.Dismiss.INSTANCE)
        }
    }

    fun updateSubmitButton() {
        // The button is disabled only when the trimmed input equals the holder text and
        // isDescriptionUpdatable is not 1, so editing the text or a flag of 1 enables it.
        val isMenuEditable = binding.textHolder.text.toString() == binding.descriptionInput.text.toString().trim()
                && state.isDescriptionUpdatable != 1
        binding.submitButton.isEnabled = isMenuEditable.not()
    }


}
