package com.dorleren.hantal.goshopier.ui.orderDetail

import com.dorleren.hantal.goshopier.core.BaseEvent

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction


class InfoSheetEventHandler(private val fragment: OrderDetailFragment) :
    Function1<BaseEvent, Unit> {
    override fun invoke(event: BaseEvent) {
        // Only button clicks reach the fragment; every other sheet event is dropped.
        if (event is InfoAction.Confirm) {
            OrderDetailFragment.onInfoSheetButtonClicked(fragment)
        }
    }
}
