package com.dorleren.hantal.goshopier.ui.orders.contractedCargoList

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.domain.usecase.OrdersUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ContractedCargoAdapter
import unnamed.ContractedCargoListFragmentArgs
import unnamed.ContractedCargoListFragmentBinding
import unnamed.OrdersViewModel
import unnamed.PagingScrollListener
import unnamed.TotalCountAdapter

@AndroidEntryPoint(BaseFragment::class)
class ContractedCargoListFragment : Hilt_ContractedCargoListFragment<OrdersViewModel, ContractedCargoListFragmentBinding>(R.layout.fragment_contracted_cargo_list, OrdersViewModel::class.java) {
    lateinit var pagingListener: PagingScrollListener
    lateinit var orderAdapter: ContractedCargoAdapter
    lateinit var totalCountAdapter: TotalCountAdapter
    /**
     * Holds the navigation arguments; the view model is the fragment's own (viewModel).
     */
    val args by navArgs<ContractedCargoListFragmentArgs>()
    private var handledState: OrdersViewState? = null

    // After creating, explains where the list can be found later; otherwise just navigates up.
    fun showInfoSheet() {
        // A null state counts as not coming from creating.
        if (args.state.comesFromCreating == true) {
            val infoBottomSheetState = InfoBottomSheetState(
                iconId = R.drawable.ic_circle_info_72,
                description = "Bu listeye daha sonra erişmek isterseniz, Siparişler ana sayfasının sağ üst köşesinde bulunan üç nokta menüsündeki ”Gönderilmemiş anlaşmalı gönderiler” seçeneğinden ulaşabilirsiniz.",
                okButtonText = "Tamam"
            )
            val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
            val sheet = InfoBottomSheet::class.java.newInstance().apply {
                // The sheet reads its content from the "ARG_STATE" argument.
                arguments = bundleOf("ARG_STATE" to infoBottomSheetState)
            }
            // The sheet's closing takes the user to the orders list, without the bottom navigation
            // in between.
            sheet.eventListener = { event ->
                if (event == InfoAction.Back.instance) {
                    (activity as MainActivity).binding.bottomNavigationView.visibility = View.GONE
                    findNavController().navigate(R.id.action_contractedCargoListFragment_to_ordersFragment, bundleOf())
                }
            }
            sheet.show(fragmentManager, "InfoBottomSheet")
        } else {
            this.findNavController().navigateUp()
        }
    }

    override fun setupUi() {
        binding.toolbar.title = getString(R.string.unsent_contracted_shipments)
        binding.toolbar.setOnBackClicked { showInfoSheet() }
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        pagingListener = PagingScrollListener(this, layoutManager)
        orderAdapter = ContractedCargoAdapter(::dispatch).also {
            // Scroll position is restored only once the adapter has items, so restoring before the
            // first page arrives does not reset it.
            it.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        }
        totalCountAdapter = TotalCountAdapter(false)
        // The total count row comes before the order rows.
        val concatAdapter = ConcatAdapter(totalCountAdapter, orderAdapter)
        binding.recyclerView.also {
            it.adapter = concatAdapter
            it.addOnScrollListener(pagingListener)
            it.itemAnimator = null
            // Stops simultaneous touches from going to different rows.
            it.isMotionEventSplittingEnabled = false
        }

        // When passed-in orders are shown after creating, the order list is not taken from the view model's live state or events.
        if (args.state.comesFromCreating != true || args.state.orders.isNullOrEmpty()) {
            viewModel.ordersResult.observe(viewLifecycleOwner) { onOrdersState(it) }
            viewModel.ordersList.observe(viewLifecycleOwner) { orderAdapter.submitList(it) }
        }

        // Passed-in orders are shown only when present after creating; otherwise, if nothing is loaded
        // yet, the first page is requested for the view model's status and page size.
        if (args.state.comesFromCreating == true && !args.state.orders.isNullOrEmpty()) {
            delayWithAction(500L) {
                // submitList is followed by a full notifyDataSetChanged so every row rebinds.
                orderAdapter.submitList(args.state.orders)
                orderAdapter.notifyDataSetChanged()
                totalCountAdapter.submitList(listOf((args.state.orders?.size ?: 0) to getString(R.string.total_count_orders)))
            }
        } else if (viewModel.ordersList.value.isNullOrEmpty()) {
            viewModel.let {
                it.ordersParamsTrigger.value = OrdersUseCase.OrdersParams(
                    token = it.userToken, page = it.currentPage, unsentCargoes = 1
                )
            }
        }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { showInfoSheet() }
    }

    /** A loaded page of orders with unsent contracted codes: added to the list, with the server's count. */
    private fun onOrdersState(state: OrdersViewState?) {
        if (state == null || !state.isSuccess) return
        totalCountAdapter.submitList(listOf((state.response?.orderCount ?: 0) to getString(R.string.total_count_orders)))
        // A result delivered again to a recreated view is not appended again.
        if (state === handledState) return
        handledState = state
        val current = ArrayList(viewModel.ordersList.value.orEmpty())
        // Every page is appended as it arrives, with no duplicate check.
        current.addAll(state.response?.orders.orEmpty())
        current.forEach { it.showBottomDivider = true }
        current.lastOrNull()?.showBottomDivider = false
        viewModel.ordersList.value = current
    }

    private fun dispatch(event: BaseEvent) {
        when (event) {
            is ContractedCargoListEvent.OrderSelected -> {
                // A missing cargo code copies an empty string.
                val trackingNumber = event.order.cargoCode ?: ""
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Kargo numarası", trackingNumber)
                clipboard.setPrimaryClip(clip)
                val infoBottomSheetState2 = InfoBottomSheetState(
                    iconId = R.drawable.ic_circle_tick,
                    description = "Anlaşmalı kargo kodu kopyalandı.",
                    okButtonText = "Tamam"
                )
                (activity as MainActivity).showInfoBottomSheet(infoBottomSheetState2) { }
            }
        }
    }
}
