/*
 * Shows why a cargo-code creation failed in an info bottom sheet on the host MainActivity, with a
 * listener that discards every sheet event.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail

import com.dorleren.hantal.goshopier.core.BaseEvent

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity

import unnamed.CreateCargoCodeResult

class ErrorInfoDialogAction(private val resource: CreateCargoCodeResult,
                            private val fragment: OrderDetailFragment) : Function0<Unit> {
    override fun invoke() {
        val errorInfo = resource.response?.errorInfo
        // Falls back in order: the response's ready errorInfo state, then a plain state built from
        // errorText, then resource.message; a null response shows only resource.message.
        val infoState = errorInfo?.infoState ?: InfoBottomSheetState(description = resource.response?.errorText ?: resource.message)
        (fragment.activity as MainActivity).showInfoBottomSheet(
            infoState,
            NoOpErrorSheetListener
        )
    }

    private companion object {
        val NoOpErrorSheetListener: Function1<BaseEvent, Unit> = object : Function1<BaseEvent, Unit> {
            override fun invoke(event: BaseEvent) {}
        }
    }
}
