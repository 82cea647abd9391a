/*
 * Shows an info bottom sheet with a tick icon and the change-address message on the host activity,
 * with a listener that drops every event.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail

import com.dorleren.hantal.goshopier.core.BaseEvent

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState


class ChangeAddressDialogAction(private val fragment: OrderDetailFragment) : Function0<Unit> {
    override fun invoke() {
        // The button text is a literal, not a string resource; requireActivity throws when
        // detached, and the cast expects MainActivity.
        val infoState = InfoBottomSheetState(
            iconId = R.drawable.ic_circle_tick,
            description = fragment.getString(R.string.change_address_dialog_message),
            okButtonText = "Tamam"
        )
        (fragment.requireActivity() as MainActivity).showInfoBottomSheet(infoState, NoOpInfoSheetListener)
    }

    private companion object {
        val NoOpInfoSheetListener: Function1<BaseEvent, Unit> = object : Function1<BaseEvent, Unit> {
            override fun invoke(event: BaseEvent) {}
        }
    }
}
