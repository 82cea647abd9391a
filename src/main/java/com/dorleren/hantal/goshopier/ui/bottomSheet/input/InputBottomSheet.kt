/*
 * Asks for one line of text: shows a title, hint and optional length limit from
 * InputBottomSheetState, enables the confirm button only for non-blank input, and reports results
 * through onDismissCallback. Confirm sends TextInput with the raw text and cancel sends
 * CancelClick, each then dismissing. onDismiss hides the keyboard and always sends ConfirmClick
 * afterwards, so a button press yields two events, its own first and then ConfirmClick.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.input

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.DialogInterface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.core.content.res.ResourcesCompat
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmptyViewModel
import unnamed.InputBottomSheetBinding
import unnamed.InputSheetEditorListener
import unnamed.click

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class InputBottomSheet : Hilt_InputBottomSheet<EmptyViewModel, InputBottomSheetBinding>(R.layout.bottom_sheet_input, EmptyViewModel::class.java) {

    var onDismissCallback: ((BaseEvent) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closes the soft keyboard using the root view's window token; the safe call skips this if
        // the service lookup returns null.
        binding.root.context.getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(binding.root.windowToken, 0)
        (onDismissCallback)?.invoke(InputEvent.ConfirmClick.INSTANCE)
    }

    override fun setupContent() {
        val state = arguments?.getParcelable<InputBottomSheetState>("ARG_STATE") ?: InputBottomSheetState()

        binding.titleView.apply {
            text = state.description
            state.descriptionFontId?.let { fontResId ->
                this.typeface = ResourcesCompat.getFont(this.context, fontResId)
            }
        }

        binding.inputLayout.hint = state.inputHint

        // A null or non-positive maxCharacter adds no limit; a value of 20 caps input at 20
        // characters. Assigning filters replaces any filters the field already had.
        state.maxCharacter?.let { maxLength ->
            if (maxLength > 0) {
                binding.inputEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
        }

        binding.inputEditText.apply {
            // The confirm button is only enabled for non-blank input
            addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Whitespace-only text counts as empty: "  " disables the button and " a "
                    // enables it; a null sequence also disables it.
                    binding.secondaryButton.isEnabled = !s?.trim().isNullOrEmpty()
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            this.setOnEditorActionListener(InputSheetEditorListener(this@InputBottomSheet))
        }

        binding.secondaryButton.apply {
            // Starts disabled because the watcher only runs on edits, not during setup.
            isEnabled = false
            text = state.okButtonText

            click(500L) {
                // The text is sent untrimmed; a null Editable becomes an empty string.
                val text = binding.inputEditText.text?.toString().orEmpty()
                onDismissCallback?.invoke(InputEvent.TextInput(text))
                dismiss()
            }
        }

        binding.actionButton.apply {
            // A null cancelButtonText falls back to a fixed literal.
            text = state.cancelButtonText ?: "Vazgeç"

            click(500L) {
                onDismissCallback?.invoke(InputEvent.CancelClick.INSTANCE)
                dismiss()
            }
        }
    }
}
