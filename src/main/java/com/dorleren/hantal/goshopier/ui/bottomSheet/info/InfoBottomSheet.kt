/*
 * Builds an informational bottom sheet from an InfoBottomSheetState read from the "ARG_STATE"
 * argument. Each non-null field reveals and fills one view, and views whose field is null keep
 * their layout state. The two buttons report Confirm or Dismiss to eventListener and then close
 * the sheet, and every close adds Back through onDismiss. The cancelable flag decides whether back
 * presses and outside taps may close it.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.info

import android.content.DialogInterface
import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmptyViewModel
import unnamed.ListItemBindingBase
import unnamed.click

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class InfoBottomSheet : Hilt_InfoBottomSheet<EmptyViewModel, ListItemBindingBase>(R.layout.bottom_sheet_info, EmptyViewModel::class.java) {
    /**
     * A button tap therefore yields two events, for example Confirm followed by Back.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        eventListener?.invoke(InfoAction.Back.instance)
    }

    override fun setupContent() {
        val state = arguments?.getParcelable<InfoBottomSheetState>("ARG_STATE") ?: InfoBottomSheetState()

        // One font resource id serves both description branches.
        val typeface = state.descriptionFontId

        // When false, only the buttons and clickbait can close the sheet.
        dialog?.setCancelable(state.cancelable)
        dialog?.setCanceledOnTouchOutside(state.cancelable)

        if (state.iconId != null) {
            binding.iconView.isVisible = true
            binding.iconView.setBackgroundResource(state.iconId)
        }

        if (state.title != null) {
            binding.title.isVisible = true
            binding.title.text = state.title
            val titleTypeface = state.titleFontId
            if (titleTypeface != null) {
                binding.title.typeface = ResourcesCompat.getFont(binding.title.context, titleTypeface)
            }
        }

        // Message and subtitle share description. When both are set, subtitle is applied later and
        // its text replaces the message.
        if (state.spannableDescription != null) {
            binding.description.isVisible = true
            binding.description.text = state.spannableDescription
            if (typeface != null) {
                binding.description.typeface = ResourcesCompat.getFont(binding.description.context, typeface)
            }
            // Lets ClickableSpan links inside the spannable text react to taps.
            binding.description.movementMethod = LinkMovementMethod.getInstance()
        }

        if (state.description != null) {
            binding.description.isVisible = true
            binding.description.text = state.description
            if (typeface != null) {
                binding.description.typeface = ResourcesCompat.getFont(binding.description.context, typeface)
            }
            // Only the plain description gets this size. 18 sp becomes pixels through the system
            // display metrics and is then truncated: at a scaled density of 2.75 that is 49.5, set
            // as 49 px.
            binding.description.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    18f,
                    Resources.getSystem().displayMetrics,
                ).toInt().toFloat(),
            )
        }

        if (state.okButtonText != null) {
            binding.actionButton.isVisible = true
            binding.actionButton.text = state.okButtonText
            // Confirm is reported before dismiss, so it reaches the listener ahead of Back.
            binding.actionButton.click(500L) {
                eventListener?.invoke(InfoAction.Confirm.instance)
                dismiss()
            }
        }

        if (state.cancelButtonText != null) {
            binding.cancelButton.isVisible = true
            binding.cancelButton.text = state.cancelButtonText
            binding.cancelButton.click(500L) {
                eventListener?.invoke(InfoAction.Dismiss.instance)
                dismiss()
            }
        }
        // Bottom is set first, and the horizontal call reads the updated paddingBottom, so both
        // overrides can apply together. The values go to setPadding as pixels.
        with(binding.contentLayout) {
            if (state.paddingBottom != null) {
                setPadding(paddingStart, paddingTop, paddingEnd, state.paddingBottom)
            }
            if (state.paddingHorizontal != null) {
                setPadding(state.paddingHorizontal, paddingTop, state.paddingHorizontal, paddingBottom)
            }
        }
        // Tapping clickbait closes the sheet, and onDismiss still reports Back.
        binding.clickbait.click(500L) {
            dismiss()
        }
    }
}
