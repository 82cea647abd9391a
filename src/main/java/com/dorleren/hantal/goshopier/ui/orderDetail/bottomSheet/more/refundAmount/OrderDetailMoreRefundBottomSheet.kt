package com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.Constants.OrderStatus2
import com.dorleren.hantal.goshopier.core.Constants.RefundType
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.type.OrderDetailMoreRefundTypeBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Navigation
import unnamed.OrderDetailMoreRefundViewModel
import unnamed.RefundBottomSheetBinding
import unnamed.click

/**
 * The refund sheet: shows the order (customer, number, total), lets the seller choose a full
 * refund (or, for an open order, a cancel) or a partial refund with its amount, and a note to the
 * buyer, then posts the refund through its view model. When the shop accepts it, the host hears
 * RefundAmountConfirmed and the sheet closes; a refusal is shown in the sheet.
 *
 * Most of the binding's fields carry the names of the layout ids they hold; the layout ids of the
 * others are noted where they are used.
 */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class OrderDetailMoreRefundBottomSheet : Hilt_OrderDetailMoreRefundBottomSheet<OrderDetailMoreRefundViewModel, RefundBottomSheetBinding>(
    R.layout.bottom_sheet_order_detail_more_refund, OrderDetailMoreRefundViewModel::class.java
) {
    private var state = OrderDetailMoreRefundState()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        eventListener?.invoke(Navigation.NavigationTarget)
    }

    override fun setupContent() {
        state = arguments?.getParcelable<OrderDetailMoreRefundState>("ARG_STATE") ?: OrderDetailMoreRefundState()

        binding.customerNameDescription.text = state.customerName
        binding.orderNoDescription.text = state.orderNo
        binding.totalAmountDescription.text = state.totalAmountText ?: state.totalAmount?.let { formatAmount(it) }

        // The type can be chosen (again) in the type sheet.
        binding.refundTypeRoot.click(500L) { chooseType() }

        // refundPricePartialEditText: the currency label shows while the field has focus or text.
        binding.amountInput.setOnFocusChangeListener { _, _ -> updateCurrencyLabel() }
        binding.amountInput.doAfterTextChanged {
            updateCurrencyLabel()
            showMessage(null)
        }

        binding.widgetButtons.setPurpleButtonClickListener { submit() }
        binding.widgetButtons.setWhiteButtonClickListener { dismiss() }

        sheetViewModel.posting.observe(viewLifecycleOwner) { posting ->
            binding.widgetButtons.setPurpleButtonEnabled(posting != true && state.type != RefundType.DEFAULT)
        }
        sheetViewModel.refundResult.observe(viewLifecycleOwner) { response ->
            if (response.status.equals("Success", ignoreCase = true)) {
                eventListener?.invoke(Navigation.RefundAmountConfirmed(state, response))
                dismiss()
            } else {
                showMessage(response.errorInfo?.text ?: response.errorText ?: "İade yapılamadı.")
            }
        }
        sheetViewModel.refundError.observe(viewLifecycleOwner) { message -> if (message != null) showMessage(message) }

        render()
    }

    /** Opens the type sheet over this one; its choice replaces the type here. */
    private fun chooseType() {
        val sheet = OrderDetailMoreRefundTypeBottomSheet()
        sheet.arguments = bundleOf("ARG_STATE" to state)
        sheet.eventListener = { event ->
            if (event is Navigation.RefundTypeSelected && isAdded) {
                state = state.copy(type = event.state.type)
                render()
            }
        }
        sheet.show(childFragmentManager, "OrderDetailMoreRefundTypeBottomSheet")
    }

    private fun render() {
        val cancel = state.orderState == OrderStatus2.OPEN.typeId
        binding.refundTypeText.text = when (state.type) {
            RefundType.FULL, RefundType.REFUND -> if (cancel) "Sipariş iptali" else "Tam iade"
            RefundType.CANCELLED, RefundType.CANCEL -> "Sipariş iptali"
            RefundType.PARTIAL -> "Kısmi iade"
            RefundType.DEFAULT -> "Seçin"
        }
        val partial = state.type == RefundType.PARTIAL
        val full = !partial && state.type != RefundType.DEFAULT
        // priceLayout is refundPriceFullRoot, amountLayout refundPricePartialRoot.
        binding.refundPriceRoot.visibility = if (full || partial) View.VISIBLE else View.GONE
        binding.priceLayout.visibility = if (full) View.VISIBLE else View.GONE
        binding.amountLayout.visibility = if (partial) View.VISIBLE else View.GONE
        // The whole total, its currency apart.
        val (amountText, currency) = splitCurrency()
        binding.refundPriceFullText.text = amountText
        binding.refundPriceFullCurrency.text = currency
        binding.refundPricePartialCurrency.text = currency
        updateCurrencyLabel()
        binding.widgetButtons.setPurpleButtonEnabled(state.type != RefundType.DEFAULT && sheetViewModel.posting.value != true)
        showMessage(
            when {
                !full -> null
                cancel || state.type == RefundType.CANCELLED || state.type == RefundType.CANCEL -> "Sipariş iptal edilecek ve tutarın tamamı alıcıya iade edilecek."
                else -> "Sipariş tutarının tamamı alıcıya iade edilecek."
            }
        )
    }

    private fun submit() {
        val note = binding.refundNote.text?.toString()?.trim().orEmpty()
        var next = state.copy(note = note.ifEmpty { null })
        if (state.type == RefundType.PARTIAL) {
            val amount = parseAmount(binding.amountInput.text?.toString())
            val total = state.totalAmount
            if (amount == null || amount <= 0.0 || (total != null && amount > total)) {
                showMessage(getString(R.string.sheets_refund_invalid_amount))
                return
            }
            next = next.copy(refundAmount = amount)
        } else {
            next = next.copy(refundAmount = state.totalAmount)
        }
        state = next
        sheetViewModel.refund(next)
    }

    /** refundTypeFullWidthRoot with materialTextView4: what a full refund does, or why a refund failed. */
    private fun showMessage(message: String?) {
        binding.refundTypeFullWidthRoot.visibility = if (message == null) View.GONE else View.VISIBLE
        binding.refundTypeFullWidthRoot.findViewById<TextView>(R.id.materialTextView4)?.text = message
    }

    private fun updateCurrencyLabel() {
        val input = binding.amountInput
        val show = input.hasFocus() || !input.text.isNullOrBlank()
        binding.refundPricePartialCurrency.visibility = if (show && binding.refundPricePartialCurrency.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /** "1.234,50 TL" -> ("1.234,50", "TL"); a text without a trailing word keeps it all. */
    private fun splitCurrency(): Pair<String, String> {
        val text = state.totalAmountText?.trim() ?: return Pair(state.totalAmount?.let { formatAmount(it) }.orEmpty(), "")
        val last = text.substringAfterLast(' ', "")
        return if (last.isNotEmpty() && last.none { it.isDigit() }) Pair(text.substringBeforeLast(' '), last) else Pair(text, "")
    }

    private fun formatAmount(value: Double) = String.format(java.util.Locale("tr", "TR"), "%,.2f", value)

    /** Accepts "12,5", "12.50" and "1.234,50" (Turkish grouping) alike. */
    private fun parseAmount(text: String?): Double? {
        val raw = text?.trim()?.replace(" ", "") ?: return null
        if (raw.isEmpty()) return null
        val normalized = if (raw.contains(',')) raw.replace(".", "").replace(',', '.') else raw
        return normalized.toDoubleOrNull()
    }
}
