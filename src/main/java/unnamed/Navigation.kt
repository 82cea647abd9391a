package unnamed

import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.AppData
import com.dorleren.hantal.goshopier.domain.model.CargoCompany
import com.dorleren.hantal.goshopier.domain.model.RefundResponse
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.OrderDetailBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.contractedShipping.OrderDetailMoreContractedShippingBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.refundAmount.OrderDetailMoreRefundState

/**
 * What the order sheets report to their host through BaseBottomSheetDialog.eventListener
 * (the one family the decompiled code names Navigation and OrderDetailActions).
 */
sealed class Navigation : BaseEvent {
    /** The sheet was closed; nothing was chosen. */
    object NavigationTarget : Navigation() {
        object Dismiss : Navigation()
    }

    /** The sheet was closed (a cancel button or any dismissal). */
    object Dismiss : Navigation()

    /** The host should reload the order (e.g. after a contracted code sheet asked for it). */
    object Refresh : Navigation()

    /** Close order: a cargo company was picked in the company list. */
    data class CloseOrderChanged(val state: OrderDetailCloseOrderBottomSheetState) : Navigation()

    /** Close order: the company list should be shown again (from the confirm sheet). */
    data class CloseOrderCompanyList(val state: OrderDetailCloseOrderBottomSheetState) : Navigation()

    /** Close order: company and tracking number were confirmed. */
    data class CloseOrderConfirmed(val state: OrderDetailCloseOrderBottomSheetState) : Navigation()

    /** Contracted shipping: a company row was tapped in the list. */
    data class ContractedShippingCompanyChanged(val company: CargoCompany) : Navigation()

    /** Contracted shipping: the company was chosen; the host opens the confirm sheet. */
    data class ContractedShippingChanged(val state: OrderDetailMoreContractedShippingBottomSheetState) : Navigation()

    /** Contracted shipping: creating the code for the chosen company was confirmed. */
    data class ContractedShippingConfirmed(val state: OrderDetailMoreContractedShippingBottomSheetState) : Navigation()

    /** Contracted shipping: the confirm sheet asked to pick another company. */
    data class ContractedShippingCompanyList(val state: OrderDetailMoreContractedShippingBottomSheetState) : Navigation()

    /** An order action was chosen in the more sheet. */
    data class OrderActionSelected(val action: Constants.OrderActions) : Navigation()

    /** Refund: full (or cancel) or partial refund was chosen in the type sheet. */
    data class RefundTypeSelected(val state: OrderDetailMoreRefundState) : Navigation()

    /** Refund: the refund was posted and the shop accepted it. */
    data class RefundAmountConfirmed(val state: OrderDetailMoreRefundState, val response: RefundResponse? = null) : Navigation()

    // detail: what the order detail's sheets report

    /** Refund: the type sheet is to be shown for this state. */
    data class RefundAction(val state: OrderDetailMoreRefundState) : Navigation()

    /** Refund: the amount sheet is to be shown for this state. */
    data class RefundSheetAction(val state: OrderDetailMoreRefundState) : Navigation()

    /** An order detail info sheet is to be shown. */
    data class OpenBottomSheetAction(val state: OrderDetailBottomSheetState) : Navigation()

    /** Copy name sheet: the customer's name is to be copied. */
    data class ValueEvent(val value: String) : Navigation()

    /** E-mail sheet: the customer's e-mail address is to be copied. */
    data class ValueRequest(val text: String) : Navigation()

    /** Copy address sheet: the customer's address is to be copied. */
    data class CopyAddress(val text: String) : Navigation()

    /** E-mail sheet: a mail to the customer is to be written. */
    data class SendEmail(val email: String) : Navigation()

    /** Phone sheet: the customer's number is to be copied. */
    data class PhoneNumberSelected(val phone: String) : Navigation()

    /** Phone sheet: the customer is to be called. */
    object CallPhone : Navigation()

    /** Phone sheet: the customer is to be written on WhatsApp. */
    object WhatsApp : Navigation()

    /** Invoice information sheet: its rows are to be copied as text. */
    object InvoiceInformationCopied : Navigation()

    /** An app's information rows are to be copied as text. */
    data class CopyInfo(val appData: AppData) : Navigation()
}
