package com.dorleren.hantal.goshopier.ui.bottomSheet.input

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.DialogInterface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseBottomSheet
import unnamed.Callback4
import unnamed.InputSheetEditorListener
import unnamed.InputViewModel
import unnamed.TypedValueCache
import unnamed.VariationItemBinding4
import unnamed.ViewUtils

@AndroidEntryPoint
class InputBottomSheet : BaseBottomSheet<InputViewModel, VariationItemBinding4>() {

    var onDismissCallback: Callback4<in BaseEvent, Unit>? = null

    /**
     * Hides the keyboard, then reports ConfirmClick on every dismissal. A button tap that calls
     * dismiss() is therefore followed by this event too.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ViewUtils.hideKeyboard(binding.rootView, requireActivity())
        (onDismissCallback)?.invoke(InputEvent.ConfirmClick)
    }

    override fun setupContent() {
        val state = arguments?.getParcelable<InputBottomSheetState>("ARG_STATE") ?: InputBottomSheetState()

        binding.titleView.apply {
            text = state.title
            state.titleFontId?.let { fontResId ->
                this.typeface = TypedValueCache.loadFont(this.context, fontResId)
            }
        }

        binding.inputLayout.hint = state.hint

        // A null or non-positive maxLength adds no limit. A positive one replaces any existing
        // input filters.
        state.maxLength?.let { maxLength ->
            if (maxLength > 0) {
                binding.inputEditText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
        }

        binding.inputEditText.apply {
            // The confirm button is only enabled for non-blank input
            addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.secondaryButton.isEnabled = !s?.trim().isNullOrEmpty()
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            this.setOnEditorActionListener(InputSheetEditorListener(this@InputBottomSheet))
        }

        // Starts disabled. The watcher above enables it once the text has a non-whitespace
        // character.
        binding.secondaryButton.apply {
            isEnabled = false
            text = state.secondaryButtonText

            ViewUtils.setOnDebouncedClickListener(this, 500L) {
                // The text is read before dismiss(). A null Editable becomes an empty string.
                val text = binding.inputEditText.text?.toString().orEmpty()
                onDismissCallback?.invoke(InputEvent.SecondaryButtonClick)
                viewModel.setInputText(text)
                dismiss()
            }
        }

        binding.actionButton.apply {
            // This fallback label is used when the state gives none.
            text = state.actionButtonText ?: "Vazgeç"

            ViewUtils.setOnDebouncedClickListener(this, 500L) {
                onDismissCallback?.invoke(InputEvent.BackClick)
                dismiss()
            }
        }
    }
}
