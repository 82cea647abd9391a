/*
 * Lists the items of an optional BottomSheetResponse, read from the "ARG_STATE" argument, in a
 * recycler view through NotificationDetailAdapter. The adapter's events become FreestyleAction
 * callbacks on eventListener. Every close goes through onDismiss, which adds a Dismiss action,
 * whether it comes from a Close or DeepLink event or from the user.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FreestyleBindingBase
import unnamed.NotificationDetailAdapter
import unnamed.NotificationEvent
import com.dorleren.hantal.goshopier.R
import unnamed.EmptyViewModel

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class FreestyleBottomSheet : Hilt_FreestyleBottomSheet<EmptyViewModel, FreestyleBindingBase>(R.layout.bottom_sheet_freestyle, EmptyViewModel::class.java) {
    /**
     * Assigned only in setupContent, so reading it earlier throws.
     */
    lateinit var freestyleAdapter: NotificationDetailAdapter

    /**
     * After a DeepLink tap, listeners get SelectOption first and then Dismiss from here.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        eventListener?.invoke(FreestyleAction.Dismiss.instance)
    }

    override fun setupContent() {
        val state = arguments?.getParcelable<FreestyleBottomSheetState>("ARG_STATE") ?: FreestyleBottomSheetState()

        // Detail and DetailImage are forwarded and the sheet stays open. DeepLink forwards and then
        // closes. Any other event type is ignored.
        freestyleAdapter = NotificationDetailAdapter { event ->
            when (event) {
                is NotificationEvent.Close -> dismiss()
                is NotificationEvent.Detail -> eventListener?.invoke(FreestyleAction.SelectOption(event))
                is NotificationEvent.DetailImage -> eventListener?.invoke(FreestyleAction.SelectOption(event))
                is NotificationEvent.DeepLink -> {
                    eventListener?.invoke(FreestyleAction.SelectOption(event))
                    dismiss()
                }
                else -> return@NotificationDetailAdapter
            }
        }

        binding.recyclerView.adapter = freestyleAdapter
        // With no response in the state, the adapter gets a null list.
        freestyleAdapter.submitList(state.data?.data)
    }
}
