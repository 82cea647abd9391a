package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.invoiceInformation

import android.content.DialogInterface
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ActionDispatcher6
import unnamed.BaseBottomSheetBinding
import unnamed.InvoiceAdapter
import unnamed.InvoiceRowFactory
import unnamed.InvoiceSheetViewState
import unnamed.LambdaDispatcher
import unnamed.ListUtils
import unnamed.Navigation
import unnamed.SwitchedAction

@AndroidEntryPoint
class OrderDetailInvoiceInformationBottomSheet : Hilt_OrderDetailInvoiceInformationBottomSheet<InvoiceSheetViewState, BaseBottomSheetBinding>() {

    var dismissCallback: LambdaDispatcher? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(Navigation.NavigationTarget.Dismiss)
    }

    /**
     * This is assigned in setupContent. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moreAdapter: InvoiceAdapter

    override fun setupContent() {
        val state = arguments?.getParcelable<OrderDetailInvoiceInformationBottomSheetState>("ARG_STATE") ?: OrderDetailInvoiceInformationBottomSheetState()

        // A new adapter is built and attached on each setupContent call, before any rows are
        // submitted.
        moreAdapter = InvoiceAdapter(InvoiceRowFactory())
        binding.recyclerView.adapter = moreAdapter

        // Null rows leave the list blank. An empty list is submitted unchanged.
        state.rows?.let {
            moreAdapter.submitList(ListUtils.toList(it))
        }

        val buttons = binding.buttons
        buttons.setPurpleButtonClickListener(SwitchedAction(this, 18))
        buttons.setWhiteButtonClickListener(ActionDispatcher6(this, 22))
    }
}
