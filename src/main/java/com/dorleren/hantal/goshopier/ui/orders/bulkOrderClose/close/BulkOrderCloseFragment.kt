/*
 * Lets the user give several orders a cargo company and cargo number, then close them in one
 * request. setupUi adds the orders from the navigation arguments to the view model's orderList,
 * and the adapter shows that list. Rows report changes through dispatch, which opens the company
 * sheet or refreshes the Clear and Close buttons. Close asks for confirmation, builds an
 * OrderCompleteRequest from the filled rows and passes it to the view model; any completeResult
 * then leaves the screen. The header back button, system back and Cancel all go through
 * confirmExit, which asks before discarding entered values.
 */
package com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.close

import com.dorleren.hantal.goshopier.core.BaseEvent

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants
import com.dorleren.hantal.goshopier.domain.model.request.OrderCompleteItem
import com.dorleren.hantal.goshopier.domain.model.request.OrderCompleteRequest
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCompanies.CargoCompaniesBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCompanies.CargoCompaniesEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BulkOrderCloseArgs
import unnamed.FragmentBulkOrderCloseBinding
import unnamed.OrderCloseAdapter
import unnamed.WindowSoftInputUtil
import unnamed.click
import unnamed.setupDefaults

@AndroidEntryPoint(BaseFragment::class)
class BulkOrderCloseFragment :
    Hilt_BulkOrderCloseFragment<BulkOrderCloseViewModel, FragmentBulkOrderCloseBinding>(
        R.layout.fragment_bulk_order_close,
        BulkOrderCloseViewModel::class.java,
    ) {
    /**
     * The state's list supplies the extra orders; a null state or list adds none.
     */
    private val args by navArgs<BulkOrderCloseArgs>()
    /**
     * Set in setupRecyclerView, which setupUi runs before it registers any listener that reads the
     * adapter.
     */
    lateinit var orderAdapter: OrderCloseAdapter

    override fun setupUi() {
        binding.header.setOnBackClicked { confirmExit() }
        binding.header.title = getString(R.string.bulk_order_close_title)

        WindowSoftInputUtil.setSoftInputMode(requireActivity(), Constants.SoftInputMethodTypes.PAN)

        // The adapter must exist before observeLiveData submits lists to it.
        setupRecyclerView()
        observeLiveData()

        runOnActivityDelayed()

        // Both actions start disabled; updateButtonState enables them once rows hold values.
        binding.btnClose.setPurpleButtonEnabled(false)
        binding.txtClear.isEnabled = false
        binding.txtClear.setTextColor(requireContext().getColor(R.color.textview_disable))

        binding.txtCancel.click(500L) {
            confirmExit()
        }
        binding.txtClear.click(500L) {
            // Rows are changed in place rather than through a new list, so notifyDataSetChanged is
            // what redraws them.
            orderAdapter.currentList.forEach { order ->
                order.selectedCargoNo = null
                order.selectedCargoCompany = null
            }
            orderAdapter.notifyDataSetChanged()
            updateButtonState()
        }

        binding.btnClose.setPurpleButtonClickListener { showConfirmSheet() }

        // Merge the orders passed in the arguments into the view model's list
        binding.viewModel?.let { viewModel ->
            val stateOrders = args.state?.list
            // If the view model has no list yet, list stays null, the argument orders are not
            // added and null is assigned.
            var list = viewModel.orderList.value?.toMutableList()
            list?.addAll(stateOrders ?: emptyList())
            // Duplicates are removed by Order equality: view model [A, B] plus arguments [B, C]
            // gives [A, B, C] when the two B values are equal.
            list = list?.distinct()?.toMutableList()
            list?.map { it.showBottomDivider = true }
            // Every row gets a divider, then the last loses it, so [A, B, C] shows dividers under
            // A and B only.
            list?.lastOrNull()?.showBottomDivider = false
            viewModel.orderList.value = list
        }

        // Registered with the view's lifecycle owner, so the callback goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            confirmExit()
        }
    }

    private fun setupRecyclerView() {
        // Rows send their events to dispatch through this function reference.
        orderAdapter = OrderCloseAdapter(::dispatch).apply {
            // PREVENT_WHEN_EMPTY holds back scroll-state restoration until the list has items.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        binding.recyclerView.adapter = orderAdapter
        binding.recyclerView.setupDefaults()
    }

    private fun observeLiveData() {
        binding.viewModel?.orderList?.observe(viewLifecycleOwner) { orders ->
            orderAdapter.submitList(orders)
        }
        // The emitted value is not inspected, so any emission leaves the screen.
        binding.viewModel?.completeResult?.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    private fun dispatch(event: BaseEvent) {
        when (event) {
            is BulkOrderCloseFragmentEvent.ShowCargoCompanies -> showCargoCompanies(event.position)

            // A row's cargo number changed.
            is BulkOrderCloseFragmentEvent.LateOrderBadgeClicked -> updateButtonState()
            else -> Unit
        }
    }

    /**
     * The companies sheet for one row, 300 ms later; the chosen company becomes that row's (its
     * cargo number stays), and 500 ms later the rows and buttons are redrawn.
     */
    private fun showCargoCompanies(position: Int) {
        // The delayed action and the fragment manager both come from the hosting MainActivity.
        val mainActivity = activity as MainActivity
        mainActivity.delayedAction(300L) {
            val sheet = CargoCompaniesBottomSheet()
            sheet.dismissCallback = { event ->
                if (event is CargoCompaniesEvent.CompanySelected) {
                    // position is the row index captured when the sheet was requested, and it is
                    // read again when a company is picked.
                    val order = orderAdapter.currentList[position]
                    orderAdapter.selectedOrderId = order.orderID
                    order.selectedCargoCompany = event.company
                    orderAdapter.notifyItemChanged(position)
                    delayWithAction(500L) {
                        orderAdapter.notifyDataSetChanged()
                        updateButtonState()
                    }
                }
            }
            sheet.show(mainActivity.supportFragmentManager, "CargoCompaniesBottomSheet")
        }
    }

    private fun updateButtonState() {
        // Close is enabled once at least one order has both a cargo number and a company.
        // Example: A has a number only, B has a company only, and the button stays disabled.
        val selectedCargoNo: Boolean = orderAdapter.currentList.any { !it.selectedCargoNo.isNullOrEmpty() }
        val selectedCargoCompany: Boolean = orderAdapter.currentList.any { it.selectedCargoCompany != null }
        val canClose: Boolean = orderAdapter.currentList.any { !it.selectedCargoNo.isNullOrEmpty() && it.selectedCargoCompany != null }
        val someSelected: Boolean = selectedCargoNo || selectedCargoCompany
        // Clear follows whether any row holds either value: a row with only a number enables Clear
        // while Close stays off.
        binding.txtClear.isEnabled = someSelected

        binding.txtClear.setTextColor(binding.txtClear.resources.getColor(if (someSelected) R.color.shopierPurple else R.color.textview_disable))

        binding.btnClose.setPurpleButtonEnabled(canClose)
    }

    private fun confirmExit() {
        // The sheet appears only when some row has a number or a company; otherwise back leaves at
        // once.
        if (orderAdapter.currentList.any { !it.selectedCargoNo.isNullOrEmpty() || it.selectedCargoCompany != null }) {
            // The description includes orderAdapter.itemCount, which is the number of all rows.
            val state = InfoBottomSheetState(
                title = "Emin misiniz?",
                description = "Giriş yaptığınız ${orderAdapter.itemCount} sipariş kapatılmadan sayfadan çıkılacak. Tekrar kapatmak istediğinizde, bilgileri baştan girmeniz gerekir.",
                okButtonText = "Onayla",
                cancelButtonText = "Vazgeç",
            )

            (activity as MainActivity).showInfoBottomSheet(state) { event ->
                if (event is InfoAction.Confirm) {
                    findNavController().popBackStack()
                }
            }
        } else {
            findNavController().popBackStack()
        }
    }

    private fun showConfirmSheet() {
        // Counts rows that have both values; the request built below also requires a non-null
        // company id.
        val count = orderAdapter.currentList.count { order ->
            order != null
                    && !order.selectedCargoNo.isNullOrEmpty()
                    && order.selectedCargoCompany != null
        }

        // isProcessing stays true while the sheet is open and is reset by any event the sheet
        // sends.
        binding.viewModel?.isProcessing?.set(true)

        val state = InfoBottomSheetState(
            description = "$count sipariş girilen bilgilerle kapatılacak.",
            okButtonText = "Onayla",
            cancelButtonText = "Vazgeç",
        )
        val manager = parentFragmentManager
        // The state reaches the sheet through its fragment arguments under the ARG_STATE key.
        val sheet = InfoBottomSheet::class.java.newInstance().apply {
            arguments = bundleOf("ARG_STATE" to state)
        }
        sheet.eventListener = { event: BaseEvent ->
            binding.viewModel?.isProcessing?.set(false)
            if (event is InfoAction.Confirm) {
                binding.viewModel?.let { viewModel ->
                    val orders = orderAdapter.currentList
                    var request = OrderCompleteRequest()
                    val items = ArrayList<OrderCompleteItem>()
                    // Only rows with a company id and a non-empty number become items, with
                    // orderID converted to Int.
                    orders?.forEach { order ->
                        if (order.selectedCargoCompany?.id != null && !order.selectedCargoNo.isNullOrEmpty()) {
                            items.add(
                                OrderCompleteItem(
                                    order.orderID?.toInt(),
                                    order.selectedCargoCompany?.id,
                                    order.selectedCargoNo,
                                )
                            )
                        }
                    }
                    // A single order is sent in the flat fields, several orders as a list
                    if (items.size == 1) {
                        // One qualifying row fills the first three positional fields and leaves
                        // the list null, two or more rows fill only the list, and none sends the
                        // default request unchanged.
                        request = request.copy(
                            items.firstOrNull()?.orderID,
                            items.firstOrNull()?.cargoCompany,
                            items.firstOrNull()?.cargoID,
                            null,
                        )
                    } else if (items.size > 1) {
                        request = request.copy(null, null, null, items.toList())
                    }
                    viewModel.orderClose(request)
                }
            }
        }
        // Shown on parentFragmentManager, while the company sheet uses the activity's
        // supportFragmentManager.
        sheet.show(manager, "InfoBottomSheet")
    }
}
