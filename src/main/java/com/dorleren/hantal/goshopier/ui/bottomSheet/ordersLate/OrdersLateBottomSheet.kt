/*
 * Shows a fixed-text notice sheet whose title, description and button label come from string
 * resources chosen by the type in the "ARG_STATE" argument. setupContent reads that state once
 * through stateLazy, fills the views for NOTIFICATION or INFO, and then wires the single action
 * button. The button reports OrdersLateState.Empty to resultCallback and closes the sheet.
 */
package com.dorleren.hantal.goshopier.ui.bottomSheet.ordersLate

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionTextHolder
import unnamed.EmptyViewModel
import unnamed.click

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class OrdersLateBottomSheet : Hilt_OrdersLateBottomSheet<
        EmptyViewModel,
        ActionTextHolder
        >(R.layout.bottom_sheet_orders_late, EmptyViewModel::class.java) {

    var resultCallback: ((BaseEvent) -> Unit)? = null

    // Reads the argument bundle only on the first access of value and keeps the result, so later
    // reads reuse the same state object; a missing bundle or key gives null.
    val stateLazy = lazy {
        arguments?.getParcelable<OrdersLateBottomSheetState>("ARG_STATE")
    }

    override fun setupContent() {
        with(binding) {
            val state = stateLazy.value
            // A null state, or a type with no branch here, takes the empty else branch: the views
            // keep whatever text the layout gives them, and the button below is still wired.
            when (state?.type) {
                Type.NOTIFICATION -> {
                    title.text = getString(R.string.orders_late_bottom_sheet_title)
                    description.text = getString(R.string.orders_late_bottom_sheet_description)
                    actionButton.text = getString(R.string.inspect_orders)
                }

                Type.INFO -> {
                    title.text = getString(R.string.orders_late_bottom_sheet_info_title)
                    description.text =
                        getString(R.string.orders_late_bottom_sheet_info_description)
                    actionButton.text = getString(R.string.ok)
                }

                else -> {}
            }

            // Both types end the same way. The callback, if set, gets Empty before the
            // sheet closes, with a 500 ms debounce on the button.
            actionButton.click(500L) {
                resultCallback?.invoke(OrdersLateState.Empty.INSTANCE)
                dismiss()
            }
        }
    }
}
