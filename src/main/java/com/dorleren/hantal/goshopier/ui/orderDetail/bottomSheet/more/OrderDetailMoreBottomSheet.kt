/*
 * Offers the order actions whose ids come in the "ARG_STATE" argument and passes the action the
 * user picks to the host's eventListener. Ids are resolved against OrderActions in list order, and
 * a repeated id gives repeated entries: with [3, 99, 3] and only 3 matching, the list shows two
 * entries. Picking an action reports it and then dismisses the sheet, after which onDismiss also
 * reports Dismiss.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.Constants.OrderActions
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseBottomSheetBinding
import unnamed.EmptyViewModel
import unnamed.Navigation
import unnamed.OrderActionsAdapter

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class OrderDetailMoreBottomSheet : Hilt_OrderDetailMoreBottomSheet<EmptyViewModel, BaseBottomSheetBinding>(
    R.layout.bottom_sheet_order_detail_more, EmptyViewModel::class.java
) {

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        eventListener?.invoke(Navigation.NavigationTarget.Dismiss)
    }

    lateinit var moreAdapter: OrderActionsAdapter

    override fun setupContent() {
        val state = arguments?.getParcelable<OrderDetailMoreBottomSheetState>("ARG_STATE") ?: OrderDetailMoreBottomSheetState()

        // The chosen action goes to the host, then the sheet closes.
        moreAdapter = OrderActionsAdapter { event ->
            eventListener?.invoke(event)
            dismiss()
        }
        binding.recyclerView.adapter = moreAdapter

        // With a null actionList nothing is submitted; an empty one submits an empty list.
        state.actionList?.let {
            // Map stored ids back to actions, skipping ids with no matching action
            val actions = it.mapNotNull { id -> OrderActions.values().find { action -> action.id == id } }

            moreAdapter.submitList(actions.toList())
        }

        binding.buttons.setWhiteButtonClickListener { dismiss() }
    }
}
