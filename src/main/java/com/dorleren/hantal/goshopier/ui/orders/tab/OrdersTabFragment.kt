/*
 * Shows one tab of the orders list, loaded by status, and routes the clicks from its rows and
 * sheets. setupUi reads the tab type from arguments and wires the adapter and paging listener to
 * the RecyclerView. It then observes the view model's list and refresh signal and starts the first
 * fetch. dispatch is handed to the adapter and to the more sheet as their callback, so row clicks
 * and sheet choices come back through it. The email of the last order whose more sheet was opened
 * is kept until the mail action uses it.
 */
package com.dorleren.hantal.goshopier.ui.orders.tab

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseActivity
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.core.Constants.OrdersTabType
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.OrderDetailMoreBottomSheetState
import com.dorleren.hantal.goshopier.ui.orders.OrdersEvent
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag.TagInfoBottomSheet
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag.TagInfoBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentOrdersTabBinding
import unnamed.Logger
import unnamed.Navigation
import unnamed.OrdersListAdapter
import unnamed.OrdersTabViewModel
import unnamed.PagingScrollListener
import unnamed.setupDefaults

@AndroidEntryPoint(BaseFragment::class)
class OrdersTabFragment : Hilt_OrdersTabFragment<OrdersTabViewModel, FragmentOrdersTabBinding>(
    R.layout.fragment_orders_tab,
    OrdersTabViewModel::class.java
) {

    lateinit var state: OrdersTabType

    lateinit var pagingListener: PagingScrollListener
    lateinit var orderAdapter: OrdersListAdapter

    /**
     * Set when the more sheet opens and cleared when the mail chooser starts, so the mail action
     * only uses the order whose sheet was opened last.
     */
    var customerEmail: String? = null

    override fun setupUi() {
        // The cast fails if the argument is missing or is not an OrdersTabType, so the tab must be
        // created with ARG_STATE set.
        state = arguments?.getSerializable("ARG_STATE") as OrdersTabType

        // The RecyclerView's layout manager must already be a LinearLayoutManager when setupUi
        // runs, or this cast throws.
        pagingListener =
            PagingScrollListener(
                this,
                binding.ordersRecyclerView.layoutManager as LinearLayoutManager
            )

        orderAdapter = OrdersListAdapter(::dispatch)

        binding.ordersRecyclerView.run {
            // Holds back restoring the saved scroll position until the adapter has items, so the
            // position is not lost while the first page is still loading.
            orderAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

            adapter = orderAdapter
            addOnScrollListener(pagingListener)
            setupDefaults()
        }

        binding.viewModel?.run {

            // Redraws every row from the list the adapter already holds. The orders observer below
            // is what supplies new lists.
            refreshEvent?.observe(viewLifecycleOwner, Observer<Any?> {
                orderAdapter.notifyDataSetChanged()
            })

            orders?.observe(viewLifecycleOwner) { orderAdapter.submitList(it) }

            // ALL fetches with no status filter. OPEN and CLOSED pass the status held by their tab
            // type.
            when (state) {
                OrdersTabType.ALL -> binding.viewModel?.fetchOrders(null)
                OrdersTabType.OPEN -> binding.viewModel?.fetchOrders(state.statusFilter)
                OrdersTabType.CLOSED -> binding.viewModel?.fetchOrders(state.statusFilter)
            }
        }

    }

    /**
     * Each event is logged and then matched by type. Events of any other type are ignored.
     */
    fun dispatch(event: BaseEvent) {
        Logger.log("Event: $event")

        // An order click without an orderID does nothing. Otherwise the id is passed to the detail
        // screen as its orderID argument.
        when (event) {

            is OrdersEvent.OrderClick ->
                event.order.orderID?.let { orderID ->
                    findNavController().navigate(
                        R.id.action_global_order_detail,
                        Bundle().apply { putString("orderID", orderID) },
                        null
                    )
                }

            is OrdersEvent.MoreClick -> {
                val order = event.order
                // An order with no action list opens no sheet and leaves customerEmail unchanged.
                order.actionList?.let { actionList ->

                    customerEmail = order.customerEmail

                    (activity as MainActivity)
                        .showOrderDetailMoreBottomSheet(
                            OrderDetailMoreBottomSheetState(actionList),
                            ::dispatch
                        )
                }
            }

            is OrdersEvent.TagClick -> {
                val tag = event.tag
                val sheetState = TagInfoBottomSheetState(
                    iconId = tag.bigIconId,
                    title = getString(tag.titleId),
                    description = getString(tag.descriptionId)
                )
                // Throws if the fragment is hosted by any activity other than MainActivity.
                val mainActivity: BaseActivity<*, *> = activity as MainActivity
                // A no-op, so dismissing the tag sheet triggers nothing here.
                val onDismiss = {}

                // The sheet is created and shown after a 300 delay, with the state built above
                // passed under ARG_STATE.
                mainActivity.delayedAction(300) {
                    TagInfoBottomSheet().apply {
                        arguments = bundleOf("ARG_STATE" to sheetState)
                        dismissCallback = { onDismiss() }
                    }.show(mainActivity.supportFragmentManager, "TagInfoBottomSheet")
                }
            }

            // option 8 of the more sheet opens a mail chooser for the customer
            is Navigation.OrderActionSelected ->
                if (event.action.id == 8) {
                    // Nothing happens if no email was stored. The field is cleared before the
                    // chooser starts, so choosing the mail action again without reopening the
                    // sheet does nothing.
                    customerEmail?.let { email ->
                        Intent(Intent.ACTION_SENDTO).run {
                            setType("message/rfc822")
                            setData(Uri.parse("mailto:"))
                            // EXTRA_EMAIL takes an array of recipient addresses; here it holds the
                            // single stored customer email.
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                            putExtra(Intent.EXTRA_TITLE, "Mail uygulaması seçiniz")
                            this@OrdersTabFragment.customerEmail = null
                            this@OrdersTabFragment.startActivity(Intent.createChooser(this, ""))
                        }
                    }
                }
        }
    }
}
