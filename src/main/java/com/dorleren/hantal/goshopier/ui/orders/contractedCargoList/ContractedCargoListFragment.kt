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
import com.dorleren.hantal.goshopier.domain.usecase.OrdersUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import com.dorleren.hantal.goshopier.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ContractedCargoAdapter
import unnamed.ContractedCargoListFragmentBinding
import unnamed.ContractedCargoListViewModel
import unnamed.FragmentActionLambda
import unnamed.FragmentStateObserver
import unnamed.InfoSheetListener
import unnamed.ObserverFunction
import unnamed.OrdersViewModel
import unnamed.PagingListener
import unnamed.SheetCallback
import unnamed.SwitchLambda
import unnamed.TotalCountAdapter
import unnamed.UiActionFunction
import unnamed.disableChangeAnimations

@AndroidEntryPoint
class ContractedCargoListFragment : Hilt_ContractedCargoListFragment<OrdersViewModel, ContractedCargoListFragmentBinding>(R.layout.fragment_contracted_cargo_list, OrdersViewModel::class.java) {
    lateinit var pagingListener: PagingListener
    lateinit var orderAdapter: ContractedCargoAdapter
    lateinit var totalCountAdapter: TotalCountAdapter
    /**
     * Holds the navigation arguments; the bound view model is reached through binding.viewModel.
     */
    val viewModel by navArgs<ContractedCargoListViewModel>()

    // After creating, explains where the list can be found later; otherwise just navigates up.
    fun showInfoSheet() {
        // A null state counts as not coming from creating.
        if (viewModel.state?.comesFromCreating == true) {
            val infoBottomSheetState = InfoBottomSheetState(
                drawableId = R.drawable.ic_circle_info_72,
                text = "Bu listeye daha sonra erişmek isterseniz, Siparişler ana sayfasının sağ üst köşesinde bulunan üç nokta menüsündeki ”Gönderilmemiş anlaşmalı gönderiler” seçeneğinden ulaşabilirsiniz.",
                okButtonText = "Tamam"
            )
            (activity as MainActivity).binding.overlay.visibility = View.VISIBLE
            val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
            val listener = InfoSheetListener(this, 15)
            val sheet = InfoBottomSheet::class.java.newInstance().apply {
                // The sheet reads its content from the "ARG_STATE" argument.
                arguments = bundleOf("ARG_STATE" to infoBottomSheetState)
            }
            sheet.listener = listener
            sheet.show(fragmentManager, "InfoBottomSheet")
        } else {
            this.findNavController().navigateUp()
        }
    }

    override fun setupUi() {
        binding.toolbar.setOnBackClicked(UiActionFunction(this, 18))
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        pagingListener = PagingListener(layoutManager, this, 3)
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
            it.disableChangeAnimations()
            // Stops simultaneous touches from going to different rows.
            it.isMotionEventSplittingEnabled = false
        }

        // After creating, the order list is not taken from the view model's live state or events.
        if (viewModel.state?.comesFromCreating != true) {
            binding.viewModel?.ordersState?.observe(viewLifecycleOwner, FragmentStateObserver(5, this))
            binding.viewModel?.uiEvent?.observe(viewLifecycleOwner, ObserverFunction(this, 14))
        }

        // Passed-in orders are shown only when present after creating; otherwise the first page is
        // requested for the view model's status and page size.
        if (viewModel.state?.comesFromCreating == true && !viewModel.state?.orders.isNullOrEmpty()) {
            delayWithAction(500L, FragmentActionLambda(this, 21))
        } else {
            binding.viewModel?.let {
                it.ordersParams.value = OrdersUseCase.OrdersParams(
                    it.status, null, it.pageSize, null, null, null, null, null, null, null, null, 1
                )
            }
        }

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = SwitchLambda(this, 14))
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
                    drawableId = R.drawable.ic_circle_tick,
                    text = "Anlaşmalı kargo kodu kopyalandı.",
                    okButtonText = "Tamam"
                )
                (activity as MainActivity).showInfoBottomSheet(infoBottomSheetState2, SheetCallback(19))
            }
        }
    }
}
