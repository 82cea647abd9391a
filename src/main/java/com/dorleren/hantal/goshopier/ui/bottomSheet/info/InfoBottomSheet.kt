package com.dorleren.hantal.goshopier.ui.bottomSheet.info

import android.content.DialogInterface
import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import androidx.core.view.isVisible
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EmptyViewModel
import unnamed.ListItemBindingBase
import unnamed.TextSizeUtils
import unnamed.TypedValueCache
import unnamed.ViewUtils

@AndroidEntryPoint
class InfoBottomSheet : BaseBottomSheetDialog<EmptyViewModel, ListItemBindingBase>() {
    var eventListener: ((BaseEvent) -> Unit)? = null

    /**
     * Fires on every dismissal, so a button click sends its own action first and Back right after.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        eventListener?.invoke(InfoAction.Back)
    }

    override fun setupContent() {
        val state = arguments?.getParcelable<InfoBottomSheetState>("ARG_STATE") ?: InfoBottomSheetState()

        val typeface = state.typeface

        // One flag controls both the back key and touches outside the sheet.
        dialog?.setCancelable(state.isCancelable)
        dialog?.setCanceledOnTouchOutside(state.isCancelable)

        if (state.backgroundRes != null) {
            binding.iconView.isVisible = true
            binding.iconView.setBackgroundResource(state.backgroundRes)
        }

        if (state.title != null) {
            binding.subtitleView.isVisible = true
            binding.subtitleView.text = state.title
            val titleTypeface = state.titleTypeface
            if (titleTypeface != null) {
                binding.subtitleView.typeface = TypedValueCache.getTypeface(binding.subtitleView.context, titleTypeface)
            }
        }

        // Message and subtitle share titleView. When both are set, subtitle is applied later and
        // its text replaces the message.
        if (state.message != null) {
            binding.titleView.isVisible = true
            binding.titleView.text = state.message
            if (typeface != null) {
                binding.titleView.typeface = TypedValueCache.getTypeface(binding.titleView.context, typeface)
            }
            // Makes link spans in the message respond to taps.
            binding.titleView.movementMethod = LinkMovementMethod.getInstance()
        }

        if (state.subtitle != null) {
            binding.titleView.isVisible = true
            binding.titleView.text = state.subtitle
            if (typeface != null) {
                binding.titleView.typeface = TypedValueCache.getTypeface(binding.titleView.context, typeface)
            }
            // 18sp converted with system display metrics and truncated. At density 2 and font
            // scale 1 this gives 36 px.
            TextSizeUtils.setPixelSize(
                binding.titleView,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    18f,
                    Resources.getSystem().displayMetrics,
                ).toInt(),
            )
        }

        if (state.textAlignment != null) {
            binding.titleView.textAlignment = state.textAlignment
        }

        if (state.primaryButtonText != null) {
            binding.actionButton.isVisible = true
            binding.actionButton.text = state.primaryButtonText
            ViewUtils.setOnDebouncedClick(binding.actionButton, 500L) {
                eventListener?.invoke(InfoAction.PrimaryClick)
                dismiss()
            }
        }

        if (state.secondaryButtonText != null) {
            binding.primaryButton.isVisible = true
            binding.primaryButton.text = state.secondaryButtonText
            ViewUtils.setOnDebouncedClick(binding.primaryButton, 500L) {
                eventListener?.invoke(InfoAction.SecondaryClick)
                dismiss()
            }
        }
        with(binding.contentLayout) {
            // The second setPadding reads paddingBottom after the first call, so both values are
            // kept when both are set.
            if (state.bottomPadding != null) {
                setPadding(paddingStart, paddingTop, paddingEnd, state.bottomPadding)
            }
            if (state.horizontalPadding != null) {
                setPadding(state.horizontalPadding, paddingTop, state.horizontalPadding, paddingBottom)
            }
        }
        // Tapping the divider closes the sheet, and onDismiss still reports Back.
        ViewUtils.setOnDebouncedClick(binding.divider, 500L) {
            dismiss()
        }
    }
}
