/*
 * Lists invoice rows from the parcelable "ARG_STATE" argument in a recycler view and reports to
 * the host through dismissCallback. setupContent creates a new InvoiceAdapter each time it runs
 * and attaches it to the view before any rows are submitted. If the argument is missing or rows is
 * null, nothing is submitted. The purple button reports InvoiceInformationCopied and closes the
 * sheet, so onDismiss then adds Dismiss; the white button only closes it.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.invoiceInformation

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseBottomSheetBinding
import unnamed.EmptyViewModel
import unnamed.InvoiceAdapter
import unnamed.Navigation

/** An app's information on the order (e.g. invoice data), row by row; its rows can be copied. */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class OrderDetailInvoiceInformationBottomSheet : Hilt_OrderDetailInvoiceInformationBottomSheet<EmptyViewModel, BaseBottomSheetBinding>(
    R.layout.bottom_sheet_order_detail_invoice_information, EmptyViewModel::class.java
) {

    var dismissCallback: ((BaseEvent) -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(Navigation.NavigationTarget.Dismiss)
    }

    /**
     * Assigned in setupContent; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moreAdapter: InvoiceAdapter

    override fun setupContent() {
        val state = arguments?.getParcelable<OrderDetailInvoiceInformationBottomSheetState>("ARG_STATE") ?: OrderDetailInvoiceInformationBottomSheetState()

        moreAdapter = InvoiceAdapter()
        binding.recyclerView.adapter = moreAdapter

        state.rows?.let {
            moreAdapter.submitList(it.toList())
        }

        val buttons = binding.buttons
        // Purple: the rows are copied as text (the host does it); white: closed.
        buttons.setPurpleButtonClickListener {
            dismissCallback?.invoke(Navigation.InvoiceInformationCopied)
            dismiss()
        }
        buttons.setWhiteButtonClickListener { dismiss() }
    }
}
