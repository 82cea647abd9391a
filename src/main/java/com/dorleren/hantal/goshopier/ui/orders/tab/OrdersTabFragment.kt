package com.dorleren.hantal.goshopier.ui.orders.tab

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseActivity
import com.dorleren.hantal.goshopier.core.Constants.OrdersTabType
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.OrderDetailMoreBottomSheetState
import com.dorleren.hantal.goshopier.ui.orders.OrderAction
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag.TagInfoBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentOrdersTabBinding
import unnamed.Logger
import unnamed.MoreBottomSheetEvent
import unnamed.OrdersListAdapter
import unnamed.OrdersTabViewModel
import unnamed.PagingScrollListener
import unnamed.applyDefaults

@AndroidEntryPoint
class OrdersTabFragment : Hilt_OrdersTabFragment<OrdersTabViewModel, FragmentOrdersTabBinding>() {

    lateinit var state: OrdersTabType

    lateinit var pagingListener: PagingScrollListener
    lateinit var orderAdapter: OrdersListAdapter

    var customerEmail: String? = null

    override fun setUp() {
        // Throws if ARG_STATE is missing or is not an OrdersTabType.
        state = arguments?.getSerializable("ARG_STATE") as OrdersTabType

        // The layout must give the recycler a LinearLayoutManager, or this cast throws.
        pagingListener =
            PagingScrollListener(
                binding.ordersRecyclerView.layoutManager as LinearLayoutManager,
                this,
                4
            )

        orderAdapter = OrdersListAdapter(::dispatch)

        binding.ordersRecyclerView.run {
            // Keeps saved scroll position until items arrive, so restoring before the first page
            // loads does not drop it.
            orderAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

            adapter = orderAdapter
            addOnScrollListener(pagingListener)
            applyDefaults()
        }

        binding.viewModel?.run {

            // Forces a full rebind for changes that submitList's diffing would not surface.
            refreshEvent?.observe(viewLifecycleOwner, Observer<Any?> {
                orderAdapter.notifyDataSetChanged()
            })

            orders?.observe(viewLifecycleOwner) { orderAdapter.submitList(it) }

            // The ALL tab fetches with a null filter. The others pass their own statusFilter.
            when (state) {
                OrdersTabType.ALL -> binding.viewModel?.fetchOrders(null)
                OrdersTabType.OPEN -> binding.viewModel?.fetchOrders(state.statusFilter)
                OrdersTabType.CLOSED -> binding.viewModel?.fetchOrders(state.statusFilter)
            }
        }

    }

    /**
     * Serves as the callback for both the list adapter and the more sheet, so it handles events
     * from both.
     */
    fun dispatch(event: BaseEvent) {
        Logger.log("Event: $event")

        when (event) {

            is OrderAction.OrderClicked ->
                event.order.orderID?.let { orderID ->
                    findNavController().navigate(
                        R.id.action_global_order_detail,
                        Bundle().apply { putString("orderID", orderID) },
                        null
                    )
                }

            is OrderAction.MoreClicked -> {
                val order = event.order
                order.actionList?.let { actionList ->

                    customerEmail = order.customerEmail

                    (activity as MainActivity)
                        .showBottomSheet(
                            OrderDetailMoreBottomSheetState(actionList),
                            ::dispatch
                        )
                }
            }

            is OrderAction.TagClicked -> {
                val tag = event.tag
                val sheetState = TagInfoBottomSheetState(
                    tag.bigIconId,
                    getString(tag.titleId),
                    getString(tag.descriptionId)
                )
                // Throws if the fragment is not hosted in MainActivity.
                val mainActivity: BaseActivity = activity as MainActivity
                val onDismiss = {}

                mainActivity.runDelayed(300) {
                    mainActivity.showInfoBottomSheet(sheetState, onDismiss)
                }
            }

            // option 8 of the more sheet opens a mail chooser for the customer
            is MoreBottomSheetEvent.OptionSelected ->
                if (event.option.id == 8) {
                    // Does nothing when no email was captured by a prior More click.
                    customerEmail?.let { email ->
                        Intent(Intent.ACTION_SENDTO).run {
                            setType("message/rfc822")
                            setData(Uri.parse("mailto:"))
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                            putExtra(Intent.EXTRA_TITLE, "Mail uygulaması seçiniz")
                            // Cleared before launching, so a later option 8 needs a fresh More
                            // click to pick a customer.
                            this@OrdersTabFragment.customerEmail = null
                            this@OrdersTabFragment.startActivity(Intent.createChooser(this, ""))
                        }
                    }
                }
        }
    }
}
