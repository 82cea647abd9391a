package com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FreestyleBindingBase
import unnamed.NotificationDetailAdapter
import unnamed.NotificationEvent
import unnamed.ShippingViewModel

@AndroidEntryPoint
class FreestyleBottomSheet : BaseBottomSheetDialog<ShippingViewModel, FreestyleBindingBase>() {
    var eventListener: ((BaseEvent) -> Unit)? = null

    lateinit var freestyleAdapter: NotificationDetailAdapter

    /**
     * Runs on every dismissal, including the ones triggered by Close and Confirm below. Listeners
     * always get Dismiss last.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        eventListener?.invoke(FreestyleAction.Dismiss)
    }

    override fun setupContent() {
        val state = arguments?.getParcelable<FreestyleBottomSheetState>("ARG_STATE") ?: FreestyleBottomSheetState()

        // Action and Selection are forwarded and the sheet stays open. Confirm forwards and then
        // closes. Any other event type is ignored.
        freestyleAdapter = NotificationDetailAdapter { event ->
            when (event) {
                is NotificationEvent.Close -> dismiss()
                is NotificationEvent.Action -> eventListener?.invoke(FreestyleAction.SelectOption(event))
                is NotificationEvent.Selection -> eventListener?.invoke(FreestyleAction.SelectOption(event))
                is NotificationEvent.Confirm -> {
                    // Sent before dismiss(), so the listener sees SelectOption before Dismiss.
                    eventListener?.invoke(FreestyleAction.SelectOption(event))
                    dismiss()
                }
                else -> return@NotificationDetailAdapter
            }
        }

        binding.recyclerView.adapter = freestyleAdapter
        freestyleAdapter.submitList(state.data?.data)
    }
}
