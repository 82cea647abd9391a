package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.core.Constants.OrderActions
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionInvoker
import unnamed.BaseBottomSheetBinding2
import unnamed.LambdaDispatcher
import unnamed.ListUtils
import unnamed.Navigation
import unnamed.OrderActionsAdapter
import unnamed.ProfileViewModel
import unnamed.TagFilter

@AndroidEntryPoint
class OrderDetailMoreBottomSheet : Hilt_OrderDetailMoreBottomSheet<ProfileViewModel, BaseBottomSheetBinding2>() {

    var dismissCallback: TagFilter? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(Navigation.NavigationTarget.Dismiss)
    }

    lateinit var moreAdapter: OrderActionsAdapter

    override fun setupContent() {
        // A missing argument gives a default state whose null actionList leaves the list blank.
        val state = arguments?.getParcelable<OrderDetailMoreBottomSheetState>("ARG_STATE") ?: OrderDetailMoreBottomSheetState()

        moreAdapter = OrderActionsAdapter(LambdaDispatcher(this, 15))
        binding.recyclerView.adapter = moreAdapter

        state.actionList?.let {
            // Map stored ids back to actions, skipping ids with no matching action
            val actions = it.mapNotNull { id -> OrderActions.values().find { action -> action.id == id } }

            moreAdapter.submitList(ListUtils.toList(actions))
        }

        binding.bottomButtons.setWhiteButtonClickListener(ActionInvoker(this, 22))
    }
}
