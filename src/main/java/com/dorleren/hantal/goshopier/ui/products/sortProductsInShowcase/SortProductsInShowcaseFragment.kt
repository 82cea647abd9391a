package com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase

import android.content.DialogInterface
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.domain.usecase.ListedProductsUseCase
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState
import unnamed.LoadMoreListener
import unnamed.Logger
import unnamed.ProductSortComparator
import unnamed.ProductsAdapter
import unnamed.ProductsShowcaseState
import unnamed.Result
import unnamed.SortProductsInShowcaseBinding
import unnamed.SortProductsInShowcaseFragmentArgs
import unnamed.TotalCountAdapter
import unnamed.debounceClick
import unnamed.doOnSuccess
import unnamed.stopDoublePress

/**
 * Screen for reordering showcase products by dragging. The list shows a total-count header
 * followed by the products.
 */
class SortProductsInShowcaseFragment : Hilt_SortProductsInShowcaseFragment<ProductsShowcaseState, SortProductsInShowcaseBinding>(
    R.layout.fragment_sort_products_in_showcase,
    ProductsShowcaseState::class.java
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
    lateinit var productsPagingListener: LoadMoreListener

    override fun setupUi() {
        binding.toolbar.setOnBackClicked {
            confirmExit()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            confirmExit()
        }
        updateResetButton()
        binding.button.isEnabled = false
        // The layout must declare a LinearLayoutManager, otherwise this cast throws.
        val linearLayoutManager =
            binding.recyclerView.layoutManager as LinearLayoutManager
        productsPagingListener = LoadMoreListener(linearLayoutManager, this, 2)
        totalCountAdapter = TotalCountAdapter(false)
        productsAdapter = ProductsAdapter(::dispatch)

        binding.recyclerView.adapter = ConcatAdapter(totalCountAdapter, productsAdapter)
        binding.recyclerView.addOnScrollListener(productsPagingListener)
        binding.recyclerView.stopDoublePress()
        // Stops multi-touch from being split across rows, so two rows cannot be touched or dragged
        // at once.
        binding.recyclerView.setMotionEventSplittingEnabled(false)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        binding.dataHolder?.productsResult?.observe(viewLifecycleOwner) { result ->
            productsPagingListener.setLoading(result is Result.Loading)
            result.doOnSuccess { products ->
                totalCountAdapter.updateTotalCount(products.total)
                productsAdapter.submitList(products.teasers)
            }
        }
        // The response is a pair of transaction list and error message, and either side may be
        // null.
        binding.dataHolder?.transactionsResponse?.observe(viewLifecycleOwner) { transactions ->
            val (transaction, error) = transactions
            transaction?.let {
                if (transaction.count() > 0) {
                    // With 3 entries the text ends with " 2 ürün başarısız."; with 1 entry no
                    // failure suffix is added.
                    showToast(
                        "Değişiklikler başarılı şekilde gerçekleşti." +
                                if (transaction.count() > 1) " ${transaction.count() - 1} ürün başarısız." else ""
                    )
                    // Reloads the current page so the list reflects the applied order.
                    binding.dataHolder?.let { holder ->
                        holder.productsParamsTrigger.value = ListedProductsUseCase.ListedProductsParams(holder.token, holder.currentPage, showcase = 1)
                    }
                } else {
                    showToast("Değişiklikler gerçekleşemedi.")
                }
            }
            error?.let {
                showToast(error)
            }
        }


        // Initial load of the current page with showcase = 1.
        binding.dataHolder?.let { holder ->
            holder.productsParamsTrigger.value = ListedProductsUseCase.ListedProductsParams(holder.token, holder.currentPage, showcase = 1)
        }

        binding.titleView.debounceClick(500) {
            // An empty list makes the click do nothing. Only the first shown product is sent.
            val product = productsAdapter.currentList.firstOrNull() ?: return@debounceClick
            binding.dataHolder?.transactionsTrigger?.value = listOf(Pair(product.id, -1) to false)
        }

        binding.button.debounceClick(500) {
            confirmExit()
        }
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

                Logger.d("DragState: onSwiped")
            }

            override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
                Logger.d("DragState: onSelectedChanged")
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    // Dims the lifted row. clearView restores full opacity.
                    viewHolder?.itemView?.alpha = 0.5f
                }
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                Logger.d("DragState: clearView")
                viewHolder.itemView.alpha = 1.0f
                // Recomputed once, when the drag ends, rather than on every step.
                updateSaveButton()
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: ViewHolder,
                target: ViewHolder
            ): Boolean {
                // Positions are relative to productsAdapter, so the count header in the
                // ConcatAdapter is not counted.
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition
                if (fromPosition == 0 && toPosition == 0) return true

                productsAdapter.currentList.let { currentList ->
                    val item = currentList[fromPosition]
                    currentList.toMutableList().removeAt(fromPosition)
                    val newList = currentList.toMutableList()
                    if (toPosition < fromPosition) newList.add(toPosition, item) else newList.add(
                        toPosition - 1,
                        item
                    )
                }

                productsAdapter.notifyItemMoved(fromPosition, toPosition)
                // Swaps the two moved entries in the buffered order
                binding.dataHolder?.apply {
                    // A null buffer skips the swap. Both positions must be within the buffer, or
                    // indexing throws.
                    pagedProductsBuffer?.let {
                        val i = it[fromPosition]
                        it[fromPosition] = it[toPosition]
                        it[toPosition] = i
                    }
                }
                updateResetButton()
                return !(fromPosition == 0 && toPosition == 0)
            }
        })
    }

    private fun confirmExit() {
        // An enabled button means the shown order differs from the saved one, so leaving asks
        // first.
        if (binding.button.isEnabled) {
            val state = InfoBottomSheetState(
                title = "Emin misiniz?",
                body = "Değişiklikler onaylanmadan sayfadan çıkılacak.",
                positiveButtonText = "Çık",
                negativeButtonText = "Vazgeç"
            )
            // newInstance needs a public no-argument constructor. The state reaches the sheet
            // through the "ARG_STATE" argument.
            InfoBottomSheet::class.java.newInstance().apply {
                arguments = bundleOf("ARG_STATE" to state)
            }.apply {
                listener = { dialog ->
                    when (dialog) {
                        DialogInterface.BUTTON_NEGATIVE -> {
                            findNavController().popBackStack()
                        }
                    }
                }
            }.showSafely(fragmentManagerSafe, "InfoBottomSheet")
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Enabled when sizes differ or any position holds a different item. For example, saved [A,B]
     * against shown [B,A] enables it. A null saved list keeps it disabled.
     */
    private fun updateSaveButton() {
        val saved = binding.dataHolder?.products
        val showed = productsAdapter.currentList
        val changed =
            if (saved == null) false else if (saved.size == showed.size) {
                saved.indices.any { i -> saved[i] != showed[i] }
            } else {
                true
            }
        binding.button.isEnabled = changed
    }

    /**
     * Enabled when the buffer differs from its copy sorted by sortPivotByFavorite. A null buffer
     * compares null to null and disables it. Lists with fewer than 2 items are left unsorted and
     * compare equal.
     */
    private fun updateResetButton() {
        binding.titleView.isEnabled = binding.dataHolder?.pagedProductsBuffer?.toMutableList()?.also {
            if (it.size > 1) it.sortWith(ProductSortComparator.sortPivotByFavorite)
        } != binding.dataHolder?.pagedProductsBuffer
    }
}
