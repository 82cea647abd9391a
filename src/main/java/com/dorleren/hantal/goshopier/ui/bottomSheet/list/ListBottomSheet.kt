package com.dorleren.hantal.goshopier.ui.bottomSheet.list

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.DialogInterface
import android.view.View
import com.dorleren.hantal.goshopier.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseBottomSheet
import unnamed.Callback4
import unnamed.DetailViewHolder2
import unnamed.ListBottomSheetAdapter
import unnamed.ListBottomSheetViewModel
import unnamed.SpacingDecorator
import unnamed.SwitchLambda
import unnamed.ViewUtils

@AndroidEntryPoint
class ListBottomSheet : BaseBottomSheet<ListBottomSheetViewModel, DetailViewHolder2>(){

    var onDismissCallback: Callback4<in BaseEvent, Unit>? = null

    /**
     * Any dismissal, including the divider tap below, reports ListEvent.Dismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke(ListEvent.Dismiss)
    }

    override fun setupContent() {
        // Missing arguments give an empty state: no header and no buttons, and the adapter gets
        // that state's default items.
        val state = arguments?.getParcelable<ListBottomSheetState>("ARG_STATE") ?: ListBottomSheetState()

        val adapter = ListBottomSheetAdapter(SwitchLambda(this, 24))

        // Tapping the divider closes the sheet. The close is reported through onDismiss, not here.
        ViewUtils.setOnDebouncedClickListener(binding.divider, 500L) { dismiss() }

        with(binding.recyclerView) {
            this.adapter = adapter
            SpacingDecorator.addSpacing(this, R.dimen.margin_5)
            // With splitting off, touches from several fingers aren't sent to different rows at
            // once, so two rows can't be tapped together.
            isMotionEventSplittingEnabled = false
        }

        state.backgroundResId?.let { resId ->
            binding.icon.apply {
                visibility = View.VISIBLE
                setBackgroundResource(resId)
            }
        }

        state.subtitle?.let { text ->
            binding.subtitleText.apply {
                visibility = View.VISIBLE
                this.text = text
            }
        }

        state.title?.let { text ->
            binding.titleText.apply {
                visibility = View.VISIBLE
                this.text = text
            }
        }

        adapter.submitList(state.items)

        // The action and secondary buttons only report their event. The sheet stays open until
        // something else dismisses it.
        state.actionButtonText?.let { text ->
            binding.actionButton.apply {
                visibility = View.VISIBLE
                this.text = text

                ViewUtils.setOnDebouncedClickListener(this, 500L) {
                    onDismissCallback?.invoke(ListEvent.ActionButtonClick)
                }
            }
        }

        state.secondaryButtonText?.let { text ->
            binding.secondaryButton.apply {
                visibility = View.VISIBLE
                this.text = text

                ViewUtils.setOnDebouncedClickListener(this, 500L) {
                    onDismissCallback?.invoke(ListEvent.SecondaryButtonClick)
                }
            }
        }
    }
}
