/*
 * Lists cargo companies from the state passed in the arguments and lets the user pick one. A pick
 * sends CloseOrderChanged with that company set as selectedCompany, then closes the sheet. Because
 * closing ends in onDismiss, the host gets Dismiss right after the pick event. A null company list
 * shows an empty message instead of the list.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder

import android.content.DialogInterface
import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CloseOrderAdapter
import unnamed.CloseOrderBinding
import unnamed.EmptyViewModel
import unnamed.Navigation

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class OrderDetailCloseOrderBottomSheet :
    Hilt_OrderDetailCloseOrderBottomSheet<EmptyViewModel, CloseOrderBinding>(
        R.layout.bottom_sheet_order_detail_close_order, EmptyViewModel::class.java
    ) {

    lateinit var closeOrderAdapter: CloseOrderAdapter

    override fun setupContent() {
        // Missing arguments fall back to an all-null state, which leads to the empty message.
        val state = arguments?.getParcelable<OrderDetailCloseOrderBottomSheetState>("ARG_STATE") ?: OrderDetailCloseOrderBottomSheetState()

        // Each tap copies the state and keeps companies and the other fields, so the host gets the
        // whole state back with only selectedCompany changed.
        closeOrderAdapter = CloseOrderAdapter { item -> action(Navigation.CloseOrderChanged(state.copy(selectedCompany = item))) }
        binding.companyList.adapter = closeOrderAdapter

        // An empty but non-null list is still submitted, so it shows a blank list rather than the
        // empty message. toList() gives the adapter a new list instance.
        state.companies?.let { companies -> closeOrderAdapter.submitList(companies.toList()) } ?: showEmptyState()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        eventListener?.invoke(Navigation.Dismiss)
    }

    /** Reports [event] to the host, then closes the sheet. */
    private fun action(event: Navigation) {
        eventListener?.invoke(event)
        dismiss()
    }

    /** No companies: the title says so and the list is hidden. */
    private fun showEmptyState() {
        binding.closeOrderTitle.text = getString(R.string.sheets_close_order_empty)
        binding.companyList.visibility = View.GONE
    }
}
