package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.cargoType

import android.content.DialogInterface
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CargoTypeBottomSheetBinding
import unnamed.CargoTypeBottomSheetState
import unnamed.CargoTypeCallback
import unnamed.OrderDetailActions

@AndroidEntryPoint
class CargoTypeBottomSheet : OrderDetailBaseBottomSheet<CargoTypeBottomSheetState, CargoTypeBottomSheetBinding>() {

    /**
     * Assigned by the caller after creation. It is a plain field, so it is not kept when the
     * fragment is recreated.
     */
    var callback: CargoTypeCallback? = null

    override fun setupContent() {
        // The purple button sends only a dismiss action, with no state attached.
        binding.buttons.setPurpleButtonClickListener { action(OrderDetailActions.NavigationTarget.Dismiss) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback is only checked for presence here, nothing is invoked
        callback?.let { }
    }
}
