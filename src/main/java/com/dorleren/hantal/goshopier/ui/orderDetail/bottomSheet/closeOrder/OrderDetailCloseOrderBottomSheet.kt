package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder

import android.content.DialogInterface
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CloseOrderAdapter
import unnamed.OrderDetailActions
import unnamed.OrderDetailCloseOrderBottomSheetBinding
import unnamed.OrderDetailCloseOrderViewModel
import unnamed.TagCallback

@AndroidEntryPoint
class OrderDetailCloseOrderBottomSheet :
    ViewModelBaseBottomSheet<OrderDetailCloseOrderViewModel, OrderDetailCloseOrderBottomSheetBinding>() {

    var callback: TagCallback? = null
    lateinit var closeOrderAdapter: CloseOrderAdapter

    override fun setupContent() {
        // A missing argument falls back to an empty state, which has no companies and so shows the
        // empty view.
        val state = arguments?.getParcelable<OrderDetailCloseOrderBottomSheetState>("ARG_STATE") ?: OrderDetailCloseOrderBottomSheetState()

        // Each tap forwards the incoming state with the tapped item set as selectedCompany.
        closeOrderAdapter = CloseOrderAdapter { item -> action(OrderDetailActions.NavigationTarget.CloseOrderConfirm, state.copy(selectedCompany = item)) }
        binding.companyList.adapter = closeOrderAdapter

        // A null list shows the empty state, but an empty non-null list is submitted unchanged.
        state.companies?.let { companies -> closeOrderAdapter.submitList(companies.toList()) } ?: showEmptyState()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal reports Dismiss, however the sheet was closed.
        callback?.invoke(OrderDetailActions.NavigationTarget.Dismiss)
    }
}
