package com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.domain.model.MultiProductTransactionsResponse
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.PagingScrollListener
import unnamed.ProductsAdapter
import unnamed.ProductsBinding3
import unnamed.ProductsResultState
import unnamed.SortProductsInShowcaseFragmentArgs
import unnamed.TotalCountAdapter
import unnamed.debounceClick
import java.util.Locale

/**
 * Screen for reordering showcase products by dragging. The list shows a total-count header
 * followed by the products; the product the screen was opened for comes first.
 */
@AndroidEntryPoint(BaseFragment::class)
class SortProductsInShowcaseFragment : Hilt_SortProductsInShowcaseFragment<SortProductsInShowcaseViewModel, ProductsBinding3>(
    R.layout.fragment_sort_products_in_showcase,
    SortProductsInShowcaseViewModel::class.java
) {

    private val args by navArgs<SortProductsInShowcaseFragmentArgs>()

    lateinit var productsAdapter: ProductsAdapter
    /**
     * Created on first use, which is the attach in setupUi. The callback reads productsAdapter
     * only while a drag runs, so it may be built before the adapter is assigned.
     */
    private val itemTouchHelper by lazy {
        initializeMoveItem()
    }
    lateinit var totalCountAdapter: TotalCountAdapter
    lateinit var productsPagingListener: PagingScrollListener
    /** The page already held by the view model when this view was set up; its rows are kept. */
    private var shownResult: ProductsResultState? = null

    override fun setupUi() {
        binding.toolbar.setTitle(getString(R.string.showcase_title))
        binding.toolbar.setOnBackClicked {
            confirmExit()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            confirmExit()
        }
        // The layout must declare a LinearLayoutManager, otherwise this cast throws.
        val linearLayoutManager =
            binding.recyclerView.layoutManager as LinearLayoutManager
        productsPagingListener = PagingScrollListener(this, linearLayoutManager)
        totalCountAdapter = TotalCountAdapter(false)
        productsAdapter = ProductsAdapter(::dispatch)

        binding.recyclerView.adapter = ConcatAdapter(totalCountAdapter, productsAdapter)
        binding.recyclerView.addOnScrollListener(productsPagingListener)
        // Stops multi-touch from being split across rows, so two rows cannot be touched or dragged
        // at once.
        binding.recyclerView.setMotionEventSplittingEnabled(false)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        shownResult = viewModel.listResultsView.value
        viewModel.listResultsView.observe(viewLifecycleOwner) { onProducts(it) }
        viewModel.transactionsState.observe(viewLifecycleOwner) { onTransactions(it) }

        // The first page is asked for once; a kept view model keeps its rows.
        if (viewModel.listResultsView.value == null) viewModel.loadFirstPage()
        showProducts()

        // Puts the products back in listing-date order (newest first).
        binding.sortByListingDate.debounceClick(500) {
            viewModel.sortProducts()
            showProducts()
        }

        binding.button.debounceClick(500) {
            val state = InfoBottomSheetState(
                title = getString(R.string.are_you_sure),
                description = getString(R.string.showcase_will_be_updated),
                okButtonText = getString(R.string.action_confirm),
                cancelButtonText = getString(R.string.action_give_up)
            )
            InfoBottomSheet().apply {
                arguments = bundleOf("ARG_STATE" to state)
                eventListener = ShowcaseActionHandler(this@SortProductsInShowcaseFragment)
            }.show(getFragmentManagerSafe(), "InfoBottomSheet")
        }
    }

    /** A page of the showcase: its products are added (the opened-for product first) and listed. */
    fun onProducts(result: ProductsResultState?) {
        if (result == null) return
        hideDelayed(result.isLoading, 1000L)
        if (!result.isSuccess) return
        val response = result.response ?: return
        if (result !== shownResult) viewModel.reorderWithTopProduct(response.listedProducts.orEmpty(), args.state?.topProductId)
        response.productCount?.let { totalCountAdapter.submitList(listOf(it to getString(R.string.total_count_products))) }
        showProducts()
    }

    /** The order's reply: "success" shows the done sheet, which returns to the products list; "failure" its error. */
    fun onTransactions(response: MultiProductTransactionsResponse?) {
        when (response?.status?.lowercase(Locale.ROOT)) {
            "success" -> {
                hideDelayed(false)
                val state = InfoBottomSheetState(
                    iconId = R.drawable.ic_circle_tick,
                    description = getString(R.string.showcase_updated),
                    okButtonText = getString(R.string.ok)
                )
                InfoBottomSheet().apply {
                    arguments = bundleOf("ARG_STATE" to state)
                    eventListener = { event: BaseEvent ->
                        if (event is InfoAction.Back) {
                            this@SortProductsInShowcaseFragment.navigateTo(ActionOnlyNavDirections(R.id.action_bottom_nav_products_self), null)
                        }
                    }
                }.show(getFragmentManagerSafe(), "InfoBottomSheet")
            }
            "failure" -> {
                hideDelayed(false)
                val state = response.errorInfo?.infoState
                    ?: InfoBottomSheetState(iconId = R.drawable.ic_error_72, title = "Hata oluştu", okButtonText = getString(R.string.ok))
                InfoBottomSheet().apply { arguments = bundleOf("ARG_STATE" to state) }
                    .show(getFragmentManagerSafe(), "InfoBottomSheet")
            }
        }
    }

    /** Lists the products in their current order and refreshes both buttons. */
    fun showProducts() {
        productsAdapter.submitList(viewModel.products.toList())
        updateSaveButton()
        updateResetButton()
    }

    /** Moves a product from one place of the showcase to another (what a drag does). */
    fun moveProduct(fromPosition: Int, toPosition: Int) {
        val products = viewModel.products
        if (fromPosition !in products.indices || toPosition !in products.indices) return
        products.add(toPosition, products.removeAt(fromPosition))
        productsAdapter.notifyItemMoved(fromPosition, toPosition)
    }

    private fun dispatch(event: BaseEvent) {
        when (event) {
            is SortShowcaseEvent.SortShowcaseEventWrapper -> {
                // Starts dragging the item whose handle was touched
                itemTouchHelper.startDrag(event.payload)
            }
        }
    }


    private fun SortProductsInShowcaseFragment.initializeMoveItem(): ItemTouchHelper {
        // Drag is allowed in all four directions. The swipe flags are 0, so only dragging moves
        // items.
        return ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
            0
        ) {

            override fun onSwiped(viewHolder: ViewHolder, direction: Int) {

                Timber.d("DragState: onSwiped")
            }

            override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
                Timber.d("DragState: onSelectedChanged")
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    // Dims the lifted row. clearView restores full opacity.
                    viewHolder?.itemView?.alpha = 0.5f
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                Timber.d("DragState: clearView")
                viewHolder.itemView.alpha = 1.0f
                // Recomputed once, when the drag ends, rather than on every step.
                showProducts()
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: ViewHolder,
                target: ViewHolder
            ): Boolean {
                // Positions are relative to productsAdapter, so the count header in the
                // ConcatAdapter is not counted; the header itself does not move.
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition
                if (viewHolder.bindingAdapter !== productsAdapter || target.bindingAdapter !== productsAdapter) return false
                moveProduct(fromPosition, toPosition)
                return true
            }
        })
    }

    private fun confirmExit() {
        // An enabled button means the shown order differs from the saved one, so leaving asks
        // first.
        if (binding.button.isEnabled) {
            val state = InfoBottomSheetState(
                title = "Emin misiniz?",
                description = "Değişiklikler onaylanmadan sayfadan çıkılacak.",
                okButtonText = "Çık",
                cancelButtonText = "Vazgeç"
            )
            // The state reaches the sheet through the "ARG_STATE" argument.
            InfoBottomSheet().apply {
                arguments = bundleOf("ARG_STATE" to state)
                eventListener = { event: BaseEvent ->
                    if (event is InfoAction.Confirm) findNavController().popBackStack()
                }
            }.show(getFragmentManagerSafe(), "InfoBottomSheet")
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Enabled when the shown order differs from the showcase's saved order (sizes differ or any
     * position holds a different item). For example, saved [A,B] against shown [B,A] enables it.
     */
    private fun updateSaveButton() {
        val saved = viewModel.allProducts
        val showed = viewModel.products
        val changed =
            if (saved.size == showed.size) {
                saved.indices.any { i -> saved[i].productId != showed[i].productId }
            } else {
                true
            }
        binding.button.isEnabled = changed
    }

    /** Enabled while the products are not in listing-date order. */
    private fun updateResetButton() {
        binding.sortByListingDate.isEnabled = !viewModel.isSorted()
    }
}
