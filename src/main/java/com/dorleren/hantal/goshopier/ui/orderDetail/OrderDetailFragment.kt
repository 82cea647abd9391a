/*
 * Loads one order by the id in its navigation arguments and keeps it in the view model's
 * ordersState; every view is filled from that state by setData. Taps open sheets or start order
 * actions, and what the sheets report comes back through dispatch (companion forwardEvent), which
 * branches on the event's type into view-model calls, clipboard copies or outside intents. The
 * order getter re-reads ordersState on each use, so click handlers always see the latest order.
 * View-model fields such as selectedCargoType, selectedCargoCompany, creatingCargoCode and
 * refundState are written before the calls that read them, and each successful action ends in
 * refresh(), which reloads the order and runs setData again.
 */
package com.dorleren.hantal.goshopier.ui.orderDetail

import android.content.Intent
import android.net.Uri
import com.dorleren.hantal.goshopier.utils.manager.FileOperationManager
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.OrderActions
import com.dorleren.hantal.goshopier.core.Constants.OrderStatus2
import com.dorleren.hantal.goshopier.core.SharedOrderActionsViewModel
import com.dorleren.hantal.goshopier.domain.model.AppData
import com.dorleren.hantal.goshopier.domain.model.Order
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.OrderDetailBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.contractedDeliveryInfo.ContractedDeliveryInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.contractedDeliveryInfo.ContractedDeliveryInfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.deliveryInfo.OrderDetailDeliveryInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.deliveryInfo.OrderDetailDeliveryInfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.email.OrderDetailEmailBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.invoiceInformation.OrderDetailInvoiceInformationBottomSheet
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.invoiceInformation.OrderDetailInvoiceInformationBottomSheetState
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState
import com.dorleren.hantal.goshopier.utils.CargoCompanyProvider
import com.dorleren.hantal.goshopier.utils.extensions.copyToClipboard
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppDataAdapter
import unnamed.FragmentUtils
import unnamed.ImageLoader
import unnamed.Navigation
import unnamed.OrderDetailAction2
import unnamed.OrderDetailAction3
import unnamed.OrderDetailBinding
import unnamed.OrderDetailCallback
import unnamed.OrderDetailFragmentArgs
import unnamed.click
import unnamed.OrderDetailAction as OrderDetailRowAction

/**
 * One order, loaded from orders.php by its id: header (number, date, total), the product (or the
 * basket's items), customer, cargo and delivery, claim, the customer's note and app data, with the
 * order's sheets and the actions of its "more" menu (close, contracted shipping codes, refund or
 * cancel, change of address).
 *
 * The binding's fields carry the names of its base OrderDetailBinding; the layout ids they stand
 * for are noted where they are used.
 */
@AndroidEntryPoint(BaseFragment::class)
class OrderDetailFragment : Hilt_OrderDetailFragment<OrderDetailViewModel, OrderDetailBinding>(
    R.layout.fragment_order_detail, OrderDetailViewModel::class.java
) {
    /**
     * Read lazily from the fragment's arguments; only orderID is used, by loadOrder in setupUi.
     */
    private val args by navArgs<OrderDetailFragmentArgs>()

    /** The order actions shared with the orders list (close, refund, contracted codes). */
    val sharedOrderActionsViewModel: SharedOrderActionsViewModel by activityViewModels()

    /**
     * Assigned in setupUi before initObservers runs, so setData, which only runs from those
     * observers, always finds it initialized.
     */
    lateinit var appDataAdapter: AppDataAdapter

    /** The order on screen (the last one orders.php gave). */
    val order: Order? get() = (viewModel.ordersState.value as OrdersViewState?)?.firstOrder

    /**
     * Listeners and the adapter are set up first, then observers, and loadOrder comes last so the
     * first state it emits is already observed.
     */
    override fun setupUi() {
        (activity as? MainActivity)?.hideBottomNavigation()
        binding.collapsingToolbar.backButton.click(500L) { findNavController().popBackStack() }
        // The toolbar's ⋮: the order's action list.
        binding.collapsingToolbar.actionButton.click(500L) { MoreSheetAction(this).invoke() }

        // Each app-data row tap goes to onAppDataClick, which opens an information sheet or
        // downloads a file.
        appDataAdapter = AppDataAdapter { appData -> onAppDataClick(appData) }
        binding.appData.layoutManager = LinearLayoutManager(requireContext())
        binding.appData.adapter = appDataAdapter

        // showBasketDetail: the basket's lines open and close.
        binding.showBasketDetail.click(500L) { toggleBasketDetail() }
        // orderNoteRoot, lateBadge, bottomRootOrderDetailOrderAmountInfoRoot, cargoType
        binding.orderNoteRoot.click(500L) { OrderDetailRowAction(this, 2).invoke() }
        // The second argument picks what the shared row action does; the note row uses 2, the late
        // badge 1 and the amount info 4.
        binding.lateBadge.click(500L) { OrderDetailRowAction(this, 1).invoke() }
        binding.bottomRootOrderDetailOrderAmountInfoRoot.click(500L) { OrderDetailRowAction(this, 4).invoke() }
        // The same OrderDetailAction2 class serves the cargo type (2), contracted cargo (0) and
        // the address copy (6), told apart by that number.
        binding.cargoType.click(500L) { OrderDetailAction2(this, 2).invoke() }
        // customerName, customerAddress, customerPhone, customerEmail
        binding.customerName.click(500L) { MoreMenuAction(this, 0).invoke() }
        // The address tap and the Navigation.CopyAddress event both end in OrderDetailAction2 mode
        // 6.
        binding.customerAddress.click(500L) { CopyAddressAction(this).invoke() }
        // The order is read when the tap happens, not when the listener is set, so a refreshed
        // order is passed.
        binding.customerPhone.click(500L) { ContactSheetAction(order, this).invoke() }
        // With no e-mail on the order nothing opens; otherwise the sheet opens after a 300 ms
        // delay.
        binding.customerEmail.click(500L) { order?.customerEmail?.let { email -> delayWithAction(300L) { showEmailSheet(email) } } }
        // orderDeliveryRoot: where the cargo is.
        binding.orderDeliveryRoot.click(500L) { showDeliveryInfo() }
        // bottomRootOrderDetailCloseOrderRoot, bottomRootOrderDetailManuelDelivery, bottomRootOrderDetailContractedCargo
        binding.bottomRootOrderDetailCloseOrderRoot.click(500L) { closeOrder() }
        // Manual delivery and "close order" open the same close-order sheet through closeOrder.
        binding.bottomRootOrderDetailManuelDelivery.click(500L) { handleSecondaryAction() }
        // The contracted-cargo button runs mode 0 of OrderDetailAction2; the "more" menu reaches
        // contracted shipping through onOrderAction instead.
        binding.bottomRootOrderDetailContractedCargo.click(500L) { OrderDetailAction2(this, 0).invoke() }

        initObservers()
        viewModel.loadOrder(args.orderID)
    }

    private fun initObservers() {
        // Null states are skipped; any other value is cast to OrdersViewState before setData.
        viewModel.ordersState.observe(viewLifecycleOwner) { state -> if (state != null) setData(state as OrdersViewState) }
        // Results of viewModel.orderAction come here; loading and null results are dropped in
        // onOrderActionResult.
        viewModel.orderActionResult.observe(viewLifecycleOwner) { result -> onOrderActionResult(result) }
        viewModel.contractedCompanies.observe(viewLifecycleOwner) { companies -> OrderDetailShippingObserver(this, 0).invoke(companies) }
        viewModel.cargoCodeResult.observe(viewLifecycleOwner) { result -> CreateCargoCodeObserver(this).invoke(result) }
        viewModel.cargoDetails.observe(viewLifecycleOwner) { cargo -> CargoCodeObserver(this).invoke(cargo) }
        // Only the exact status "Success" counts as closed; anything else, including a null
        // response, takes the error branch.
        sharedOrderActionsViewModel.closeOrderResult.observe(viewLifecycleOwner) { response ->
            if (response?.status == "Success") {
                // The confirmation is shown first, then refresh reloads the order, so the close
                // button hides once the new state arrives.
                showInfoBottomSheet(InfoBottomSheetState(iconId = R.drawable.ic_circle_tick, description = "Sipariş kapatıldı.", okButtonText = "Tamam")) { }
                // Without this reload the screen would keep showing the order as open.
                viewModel.refresh()
            } else {
                (activity as MainActivity).showInfoBottomSheet(response?.errorInfo?.infoState ?: InfoBottomSheetState(description = response?.errorText), EmptyEventListener)
            }
        }
        sharedOrderActionsViewModel.cargoCodeResult.observe(viewLifecycleOwner) { cargo -> OrderDetailShippingObserver(this, 1).invoke(cargo) }
        // Back from the SMS verification that a contracted code asked for; left without it, the code no longer waits.
        if (FragmentUtils.getMutableStateFlow<Boolean>(this, "auth_verified")?.value != true) viewModel.creatingCargoCode = false
        // The observer is added after the reset above, so a missing or false flag clears
        // creatingCargoCode before any verified value is handled.
        FragmentUtils.getMutableStateFlow<Boolean>(this, "auth_verified")?.observe(viewLifecycleOwner) { verified -> OrderDetailCallback(this, 3).invoke(verified) }
    }

    /** The order's fields on screen (a field the order lacks keeps its text). */
    fun setData(result: OrdersViewState) {
        // The view state goes to the binding before the success check, so bindings that depend on
        // loading or error still update when the method returns early.
        binding.setViewState(result)
        if (!result.isSuccess) {
            // An error sheet appears only when the result is both unsuccessful and no longer
            // loading; an unsuccessful result that is still loading shows nothing.
            if (!result.isLoading) showInfoBottomSheet(InfoBottomSheetState().createError()) { }
            return
        }
        // With no first order, nothing below runs and the views keep what they showed before.
        val data = result.firstOrder ?: return
        data.orderID?.let { binding.orderId.text = it }
        binding.orderDate.text = data.dateText
        data.textTotalPrice?.let { binding.totalPrice.text = it }
        binding.customerName.text = data.customerFullName
        data.customerAddress?.let { binding.customerAddress.text = it }
        data.customerPhone?.let { binding.customerPhone.text = it }
        data.customerEmail?.let { binding.customerEmail.text = it }
        binding.cargoType.text = data.cargoTypeText
        // Only isDelayed 1 shows the badge; 0, null or any other value hides it.
        binding.lateBadge.visibility = if (data.isDelayed == 1) View.VISIBLE else View.GONE

        // A null item list becomes empty, so firstOrNull below returns null instead of failing.
        val items = data.orderItemList.orEmpty()
        if (data.isBasketOrder) {
            // The basket: its size on the bag, its lines in basketDetail.
            binding.productImage.visibility = View.GONE
            binding.bagCount.visibility = View.VISIBLE
            binding.bagIcon.visibility = View.VISIBLE
            binding.productPrice.visibility = View.GONE
            // productCount 3 shows "Sepetli sipariş", while 1 or null (taken as 0) shows the first
            // line's name.
            binding.productName.text =
                if ((data.productCount ?: 0) > 1) "Sepetli sipariş" else items.firstOrNull()?.productName
            binding.bagCount.text = data.count.toString()
            binding.productQuantity.text = "${data.countText} adet ürün"
            // For a basket the discount row is always shown, whatever the coupon check further
            // down decides.
            binding.orderDiscountRoot.visibility = View.VISIBLE
            binding.showBasketDetail.visibility = View.VISIBLE
            binding.showBasketDetailText.text = "Sepet detayını göster"
            // basketDetail / orderItems: a row a line; a line's picture opens full screen.
            binding.orderItems.layoutManager = LinearLayoutManager(requireContext())
            // A new adapter is built on every load, so the rows always match the latest item list.
            binding.orderItems.adapter = OrderItemsAdapter(items) { item -> OrderDetailCallback(this, 0).invoke(item) }
            binding.basketDetail.visibility = View.GONE
        } else {
            binding.productImage.visibility = View.VISIBLE
            binding.bagCount.visibility = View.GONE
            binding.bagIcon.visibility = View.GONE
            binding.productPrice.visibility = View.VISIBLE
            binding.showBasketDetail.visibility = View.GONE
            val item = items.firstOrNull()
            // productImage: the line's picture, opened full screen on tap.
            ImageLoader.load(binding.productImage, item?.pictureFileNameV2)
            // The listener is set again on each load and holds that load's first item; with no
            // item the tap does nothing.
            binding.productImage.click(500L) { item?.let { OrderDetailCallback(this, 0).invoke(it) } }
            val name = item?.productName
            // An empty or null line name falls back to the order-level productName.
            binding.productName.text = if (!name.isNullOrEmpty()) name else data.productName
            data.count?.let { count -> binding.productQuantity.text = "$count adet" }
            // The unit price is prefixed with "x ", e.g. "x 25,00".
            item?.formattedTextPrice?.let { binding.productPrice.text = "x $it" }
            binding.productOption.text = data.optionAndVariationText
        }

        // orderCargoRoot / orderCargoText: the shipping fee, with the customer's cargo preference.
        if (data.shippingFee != null && data.shippingFee != "0" && data.textShippingFee != null) {
            // The row shows only when the fee is present, not the string "0", and has display
            // text; this method never hides it again.
            binding.orderCargoRoot.visibility = View.VISIBLE
            // The customer's cargo preference is the first app-data entry whose title contains
            // "kargo tercihi" in any letter case.
            val preference = data.appData?.firstOrNull { it.appInfoTitle?.contains("kargo tercihi", ignoreCase = true) == true }
            // With fee text "15,00 TL" and preference text "P", the row reads "15,00 TL (P)"; with
            // no such entry it reads "15,00 TL".
            binding.orderCargoText.text = if (preference != null) "${data.textShippingFee} (${preference.appText})" else data.textShippingFee
        }
        // orderDiscountRoot / orderDiscountText: the coupon or discount.
        if (!data.couponCode.isNullOrEmpty() && !data.textCouponPrice.isNullOrEmpty()) {
            binding.orderDiscountRoot.visibility = View.VISIBLE
            // Coupon "C10" with price text "10,00" gives "-10,00 (C10)".
            binding.orderDiscountText.text = "-${data.textCouponPrice} (${data.couponCode})"
        }

        // A null appData list leaves the adapter and both views untouched.
        data.appData?.let { appData ->
            appDataAdapter.submitList(appData)
            binding.appDataDivider.visibility = View.VISIBLE
            binding.appData.visibility = View.VISIBLE
        }

        // orderClaimRoot / orderClaimDescription: the customer's claim on this order.
        val claim = data.claimStatus?.let { claimText(it) }
        // claimText gives null for a missing or unknown status, which hides the row.
        binding.orderClaimRoot.visibility = if (claim != null) View.VISIBLE else View.GONE
        if (claim != null) {
            binding.orderClaimDescription.text = claim
            // Codes 0, 2 and 4 are, by their texts, the ones still waiting on the seller, so they
            // are drawn in tomato.
            if (data.claimStatus == 0 || data.claimStatus == 2 || data.claimStatus == 4) {
                binding.orderClaimDescription.setTextColor(requireContext().getColor(R.color.tomato))
            }
        }

        // orderNoteRoot / orderNoteDescription
        val note = data.customerNote
        // A blank note hides the row, the same as a missing one.
        binding.orderNoteRoot.visibility = if (!note.isNullOrBlank()) View.VISIBLE else View.GONE
        if (!note.isNullOrBlank()) binding.orderNoteDescription.text = note

        // Contracted cargo / manual delivery while no code exists; closing once one does.
        when (data.orderState) {
            // A null cargoCodeAllreadyGenerated counts as not generated, since only 1 hides the
            // cargo choice.
            0 -> showCargoSelection(data.cargoCodeAllreadyGenerated != 1)
            else -> showCargoSelection(false)
        }

        // orderDeliveryRoot / orderDeliveryDescription: the cargo company and tracking number.
        val shippingInfo = data.shippingInfo
        binding.orderDeliveryRoot.visibility = if (shippingInfo != null) View.VISIBLE else View.GONE
        // With no shipping info the row is hidden, but its text still falls back to
        // cargoStatusText.
        binding.orderDeliveryDescription.text = shippingInfo ?: data.cargoStatusText
    }

    /** The claim's state in words (claimStatus 0..5); an unknown code shows nothing. */
    fun claimText(status: Int): String? = when (status) {
        0 -> "Açık müşteri talebi var"
        1 -> "Talep yanıtlandı"
        2 -> "Müşteri talebini tekrarladı"
        3 -> "Talep kapatıldı"
        4 -> "Yanıt bekleyen müşteri sorusu var"
        5 -> "Soru yanıtlandı"
        else -> null
    }

    /**
     * Without a cargo code the seller picks contracted cargo or manual delivery; otherwise an open
     * order is closed with its code.
     */
    fun showCargoSelection(show: Boolean) {
        // Reads the order through the view model, which holds the same state setData was given.
        val open = order?.orderState == OrderStatus2.OPEN.typeId
        // show true on an open order: contracted cargo and manual delivery visible, close hidden;
        // show false: only close visible; not open: all three hidden.
        binding.bottomRootOrderDetailContractedCargo.visibility = if (show && open) View.VISIBLE else View.GONE
        binding.bottomRootOrderDetailManuelDelivery.visibility = if (show && open) View.VISIBLE else View.GONE
        binding.bottomRootOrderDetailCloseOrderRoot.visibility = if (!show && open) View.VISIBLE else View.GONE
    }

    private fun toggleBasketDetail() {
        // The current visibility is the only state, so each tap flips it and the label together.
        val open = binding.basketDetail.visibility == View.VISIBLE
        binding.basketDetail.visibility = if (open) View.GONE else View.VISIBLE
        binding.showBasketDetailText.text = if (open) "Sepet detayını göster" else "Sepet detayını gizle"
    }

    /** Where the cargo is: the contracted carrier's sheet (with its tracking link) or the plain one. */
    private fun showDeliveryInfo() {
        // Nothing opens before an order has loaded.
        val data = order ?: return
        // Without a contracted company, the text before " - " in shippingInfo is used, e.g. "A -
        // 123" gives "A"; with no " - " the whole text is used.
        val company = data.contractedCargoCompany ?: data.shippingInfo?.substringBefore(" - ")
        // The formatted date is passed only when the raw cargoDate is present.
        val closeDate = if (data.cargoDate != null) data.cargoDateFormatted else null
        // cargoShippingType 1 gets the contracted sheet, which also carries the shipping type and
        // tracking URL; any other value gets the plain sheet.
        if (data.cargoShippingType == 1) {
            val state = ContractedDeliveryInfoBottomSheetState("Teslimat bilgileri", company, data.cargoTrackingNumber, closeDate, data.cargoShippingType, data.trackingURL)
            ContractedDeliveryInfoBottomSheet().apply {
                arguments = bundleOf("ARG_STATE" to state)
                // Both sheets report their dismissal through the same forwarder.
                dismissCallback = OrderDeliveryClickedEventForwarder(this@OrderDetailFragment)
            }.show(getFragmentManagerSafe(), "ContractedDeliveryInfoBottomSheet")
        } else {
            val state = OrderDetailDeliveryInfoBottomSheetState("Teslimat bilgileri", company, data.cargoTrackingNumber, closeDate)
            OrderDetailDeliveryInfoBottomSheet().apply {
                arguments = bundleOf("ARG_STATE" to state)
                dismissCallback = OrderDeliveryClickedEventForwarder(this@OrderDetailFragment)
            }.show(getFragmentManagerSafe(), "OrderDetailDeliveryInfoBottomSheet")
        }
    }

    /** An app's file is saved in Downloads; the file-saved sheet's button shares it. */
    val fileManager: FileOperationManager by lazy {
        // Built on first use, so requireContext runs at the first download and needs the fragment
        // attached; the second callback gets the saved file's Uri.
        FileOperationManager(requireContext(), {}, { uri -> OrderDetailCallback(this, 1).invoke(uri) })
    }

    /** An app's row: its rows of information in the invoice sheet, or its file downloaded (named <millis>.<ext>). */
    private fun onAppDataClick(appData: AppData) {
        // A non-empty rows list wins over any file the action also has.
        val rows = appData.action?.rows
        if (!rows.isNullOrEmpty()) {
            OrderDetailInvoiceInformationBottomSheet().apply {
                arguments = bundleOf("ARG_STATE" to OrderDetailInvoiceInformationBottomSheetState(rows))
                // Only an InvoiceInformationCopied dismissal becomes a CopyInfo event, which
                // dispatch handles after 300 ms.
                dismissCallback = { event -> if (event is Navigation.InvoiceInformationCopied) dispatch(Navigation.CopyInfo(appData)) }
            }.show(getFragmentManagerSafe(), "OrderDetailInvoiceInformationBottomSheet")
        } else {
            val action = appData.action ?: return
            // A null action or URL downloads nothing; ext "pdf" names the file with the current
            // millisecond count and ".pdf".
            action.url?.let { url -> fileManager.downloadFile(url, "${System.currentTimeMillis()}.${action.ext}") }
        }
    }

    /** The e-mail sheet: write to the customer or copy the address. */
    fun showEmailSheet(email: String) {
        OrderDetailEmailBottomSheet().apply {
            // The e-mail address travels in the state's description field.
            arguments = bundleOf("ARG_STATE" to OrderDetailBottomSheetState(description = email))
            dismissCallback = ProvideAdapterEventForwarder(this@OrderDetailFragment)
        }.show(getFragmentManagerSafe(), "OrderDetailEmailBottomSheet")
    }

    /** Manual delivery: the cargo company list, then the tracking number. */
    fun handleSecondaryAction() = closeOrder()

    /** The contracted shipping code: the account's contracted companies are fetched, then picked. */
    fun onDefaultAction() {
        // The fetched list arrives later through the contractedCompanies observer in
        // initObservers.
        viewModel.getContractedShippingCompanies()
    }

    /** Close order: the cargo companies of the account, then the tracking number. */
    fun closeOrder() {
        // The company list comes from CargoCompanyProvider, not from the loaded order; the
        // forwarder receives the sheet's events.
        val state = OrderDetailCloseOrderBottomSheetState(companies = CargoCompanyProvider.getCargoCompanies())
        (activity as MainActivity).showCloseOrderBottomSheet(state, CloseOrderEventForwarder(this))
    }

    fun copyText(label: String, text: String) = copyToClipboard(label, text)

    fun copyToClipboard(label: String, text: String) {
        // Only the text reaches the clipboard extension; the label is not passed on.
        requireContext().copyToClipboard(text) { }
    }

    /** The customer's note sheet: its copy button copies the note and says so. */
    fun onCustomerNoteSheet(event: BaseEvent, state: InfoBottomSheetState) {
        // Any event other than Confirm closes the sheet without copying.
        if (event !is InfoAction.Confirm) return
        delayWithAction(300L) {
            // The sheet's title becomes the clipboard label and its description the copied note.
            copyToClipboard(state.title.orEmpty(), state.description.orEmpty())
            showInfoBottomSheet(InfoBottomSheetState(iconId = R.drawable.ic_circle_tick, description = "Müşteri notu kopyalandı", okButtonText = "Tamam")) { }
        }
    }

    /** The change-of-address form was confirmed in its sheet: the server sends it to the buyer (action 3). */
    fun onChangeAddressConfirmed() {
        // onOrderActionResult checks lastOrderAction for 3 to show the address-change follow-up
        // after success.
        viewModel.orderAction(3)
    }

    private fun onOrderActionResult(result: unnamed.CreateCargoCodeResult?) {
        // Only a finished result is handled.
        if (result == null || result.isLoading) return
        val response = result.response
        // Any status other than exactly "Success", including a null response, goes to the error
        // dialog.
        if (response?.status == "Success") {
            // The change-of-address follow-up shows only for action 3; every success then reloads
            // the order.
            if (viewModel.lastOrderAction == 3) ChangeAddressDialogAction(this).invoke()
            viewModel.refresh()
        } else {
            ErrorInfoDialogAction(result, this).invoke()
        }
    }

    /** The chosen item of the order's "more" menu. */
    fun onOrderAction(action: OrderActions) {
        when (action) {
            OrderActions.CLOSE_ORDER -> closeOrder()
            // The cargo type is stored before the company list is requested, because
            // ContractedShippingConfirmed later reads it for createCargoCode: 0 contracted, 1
            // second shipment, 2 return code.
            OrderActions.CONTRACTED_SHIPPING -> { viewModel.selectedCargoType = 0; onDefaultAction() }
            OrderActions.SECOND_SHIPMENT -> { viewModel.selectedCargoType = 1; onDefaultAction() }
            OrderActions.RETURN_CODE -> { viewModel.selectedCargoType = 2; onDefaultAction() }
            // Asks the shared view model for the cargo details of this order's id, with 0 as its
            // second argument.
            OrderActions.CARGO_INFO -> sharedOrderActionsViewModel.cargoDetails(order?.orderID, 0)
            OrderActions.CHANGE_ADDRESS -> OrderDetailRowAction(this, 3).invoke()
            OrderActions.REFUND -> MoreMenuAction(this, 2).invoke()
            OrderActions.CANCEL_ORDER -> MoreMenuAction(this, 1).invoke()
        }
    }

    /** The order's return form (OrderReturnFragment), with the order on screen. */
    fun openReturnForm() {
        // With no loaded state nothing opens.
        val state = viewModel.ordersState.value as OrdersViewState? ?: return
        // The whole view state is handed to the return form under "ordersViewState".
        findNavController().navigate(R.id.orderReturnFragment, bundleOf("ordersViewState" to state))
    }

    /** What the order's sheets report. */
    fun dispatch(event: BaseEvent) {
        // Events that open another sheet are delayed by 300 ms so the closing sheet is gone first;
        // other events act at once.
        when (event) {
            is Navigation.OrderActionSelected -> delayWithAction(300L) { onOrderAction(event.action) }
            is Navigation.CloseOrderChanged -> CloseOrderAction(this, event, 1).invoke()
            is Navigation.CloseOrderCompanyList ->
                (activity as MainActivity).showCloseOrderBottomSheet(event.state.copy(selectedCompany = null), CloseOrderEventForwarder(this))
            is Navigation.CloseOrderConfirmed -> {
                val state = event.state
                // A non-numeric order id becomes null before it is sent.
                sharedOrderActionsViewModel.closeOrder(order?.orderID?.toIntOrNull(), state.selectedCompany?.id, state.trackingNumber)
            }
            is Navigation.ContractedShippingChanged -> ShowSheetAction(this, event, 1).invoke()
            is Navigation.ContractedShippingCompanyList ->
                (activity as MainActivity).showContractedShippingBottomSheet(event.state, InitObservers3EventForwarder(this))
            is Navigation.ContractedShippingConfirmed -> event.state.selectedCompany?.let { company ->
                viewModel.selectedCargoCompany = company
                // Set before the request; initObservers clears it when the fragment comes back
                // without SMS verification.
                viewModel.creatingCargoCode = true
                // A null selectedCargoType falls back to 0.
                viewModel.createCargoCode(company, viewModel.selectedCargoType ?: 0)
            }
            is Navigation.RefundAmountConfirmed -> {
                viewModel.refundState = event.state
                // A CANCELLED refund type or a still-open order is called "İptal"; anything else,
                // e.g. a shipped order with another type, is called "İade".
                val title = if (event.state.type == com.dorleren.hantal.goshopier.core.Constants.RefundType.CANCELLED ||
                    order?.orderState == OrderStatus2.OPEN.typeId) "İptal" else "İade"
                showInfoBottomSheet(InfoBottomSheetState(iconId = R.drawable.ic_circle_tick,
                    description = "$title talebiniz alındı. İşlem tamamlandığında e-posta ile bilgilendirileceksiniz.", okButtonText = "Tamam")) { }
                // Reloads the order so its new state replaces the old one.
                viewModel.refresh()
            }
            is Navigation.Refresh -> viewModel.refresh()
            is Navigation.ValueEvent -> delayWithAction(300L) { OrderDetailAction3(this, event, 0).invoke() }
            is Navigation.ValueRequest -> delayWithAction(300L) { OrderDetailAction3(this, event, 1).invoke() }
            is Navigation.CopyInfo -> delayWithAction(300L) { OrderDetailAction3(event, this).invoke() }
            is Navigation.CopyAddress -> {
                // The address is copied first, then mode 6 of OrderDetailAction2 runs.
                copyToClipboard("Adres", event.text)
                OrderDetailAction2(this, 6).invoke()
            }
            is Navigation.PhoneNumberSelected -> copyToClipboard("Telefon", event.phone)
            is Navigation.SendEmail -> {
                // The address goes into the mailto URI as it is, without encoding.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${event.email}"))
                startActivity(Intent.createChooser(intent, "E-posta gönder"))
            }
            is Navigation.CallPhone -> order?.customerPhone?.let { phone ->
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
            }
            is Navigation.WhatsApp -> order?.customerPhone?.let { phone ->
                val number = phone.filter { it.isDigit() }
                // Only digits are kept, so "+1 (234) 5" becomes "12345"; the message is
                // URL-encoded for the query.
                val text = Uri.encode(order?.whatsappMessage.orEmpty())
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$number?text=$text")))
            }
            is InfoAction -> Unit
        }
    }

    /**
     * Gives the sheet forwarders a static way into dispatch.
     */
    companion object {
        /** What a sheet reports, handed to the fragment's dispatch. */
        @JvmStatic
        fun forwardEvent(fragment: OrderDetailFragment, event: BaseEvent) = fragment.dispatch(event)
    }
}
