package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.category

import androidx.lifecycle.Observer
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CategoryAdapter
import unnamed.CategoryBindingBase
import unnamed.replaceItem
import unnamed.setDebouncedClickListener

@AndroidEntryPoint
class BatchProductUpdateCategoryBottomSheet :
    BaseBottomSheetDialog<BaseEvent, CategoryBindingBase>() {

    var eventHandler: ((BaseEvent) -> Unit)? = null

    private lateinit var state: BatchProductUpdateCategoryBottomSheetState
    private lateinit var categoryAdapter: CategoryAdapter

    override fun setupContent() {
        // The button starts disabled and nothing in this class enables it.
        binding.submitButton.isEnabled = false

        // Without arguments the default state is used, so categoryList is null and the list starts
        // empty.
        state = arguments?.getParcelable(ARG_STATE) ?: BatchProductUpdateCategoryBottomSheetState()

        categoryAdapter = CategoryAdapter(::dispatch)

        binding.recyclerView.run {
            adapter = categoryAdapter
            setHasFixedSize(true)
            // Disabling split touches stops two rows from receiving taps at the same time, so two
            // toggles can't race on the same list.
            isMotionEventSplittingEnabled = false
        }

        // Every change to the view model's list is re-submitted here, which is how the toggles
        // made in dispatch reach the adapter. This only happens when the binding has a view model.
        binding.viewModel?.categories?.observe(
            viewLifecycleOwner,
            Observer { categoryAdapter.submitList(it) }
        )

        // The state's list is shown directly, so it appears even without a view model.
        categoryAdapter.submitList(state.categoryList)

        // Set initial categories if provided in the state
        state.categoryList?.let {
            // Seeding the view model gives dispatch a list to toggle. If the value stays null,
            // taps are ignored.
            binding.viewModel?.categories?.value = it
        }

        // Submit button listener
        binding.submitButton.setDebouncedClickListener(500L) { submit() }

        // Cancel button listener
        binding.cancelButton.setDebouncedClickListener(500L) { cancel() }
    }

    // Toggles the selection of a clicked category in the view model's list
    private fun dispatch(event: BaseEvent) {
        when (event) {
            is BatchProductUpdateEvent.CategoryChanged -> {
                binding.viewModel?.let { vm ->
                    val clickedCategory = event.category
                    // A new list is built and assigned rather than edited in place, so observers
                    // see a new value. Nothing changes if the value is null or no item has the
                    // clicked id.
                    vm.categories.value
                        ?.toMutableList()
                        ?.also { list ->
                            val old = list.find { it.id == clickedCategory.id }
                            // Only `selected` is flipped, and only on the first item whose id
                            // matches.
                            val new = old?.copy(selected = old.selected.not())
                            if (old != null && new != null) {
                                replaceItem(old, new, list)
                                vm.categories.value = list
                            }
                        }
                }
            }
        }
    }

    // Submit updated data
    private fun submit() {
        eventHandler?.invoke(BatchProductUpdateEvent.SelectCategorySubmitted())
    }

    // Cancel and close
    private fun cancel() {
        eventHandler?.invoke(BatchProductUpdateEvent.SelectCategoryCancelled)
    }

    companion object {
        private const val ARG_STATE = "ARG_STATE"
    }
}
