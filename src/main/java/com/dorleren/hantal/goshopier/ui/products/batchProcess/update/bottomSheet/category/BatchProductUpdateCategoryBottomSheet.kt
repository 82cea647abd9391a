/*
 * Shows the categories from the state in its arguments, pre-ticks each one whose selected flag is
 * set, and keeps submit enabled while isUpdate holds or at least one category is ticked. Submit
 * hands the adapter's whole item list to eventHandler as CategoriesChanged and dismisses; cancel
 * only dismisses.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.category

import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateEvent
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CategoryAdapter
import unnamed.CategoryBindingBase
import unnamed.EmptyViewModel
import unnamed.setDebouncedClickListener

/** The shop's categories, ticked ones becoming every selected product's categories. */
@AndroidEntryPoint(BaseBottomSheetDialog::class)
class BatchProductUpdateCategoryBottomSheet :
    Hilt_BatchProductUpdateCategoryBottomSheet<EmptyViewModel, CategoryBindingBase>(R.layout.bottom_sheet_batch_product_update_category, EmptyViewModel::class.java) {

    /**
     * Set by the caller on this instance only; it is not kept in the arguments, so a recreated
     * sheet has no handler.
     */
    var eventHandler: ((BaseEvent) -> Unit)? = null

    private lateinit var state: BatchProductUpdateCategoryBottomSheetState
    private lateinit var categoryAdapter: CategoryAdapter

    override fun setupContent() {
        // With no arguments or no stored state the defaults apply: an empty list and isUpdate
        // false.
        state = arguments?.getParcelable(ARG_STATE) ?: BatchProductUpdateCategoryBottomSheetState()
        val categories = state.categoryList.orEmpty()

        // An earlier choice (isUpdate) may be submitted as it is, even emptied.
        binding.submitButton.isEnabled = state.isUpdate

        // Called with the current ticks, e.g. with isUpdate false one tick enables submit and
        // clearing the last tick disables it again.
        categoryAdapter = CategoryAdapter { ticked -> binding.submitButton.isEnabled = state.isUpdate || ticked.isNotEmpty() }
        categoryAdapter.setData(categories, categories.filter { it.selected }.map { it.id }.toSet())

        binding.recyclerView.run {
            adapter = categoryAdapter
            // Keeps one gesture from reaching two rows at the same time.
            isMotionEventSplittingEnabled = false
        }

        // Submit button listener
        binding.submitButton.setDebouncedClickListener(500L) { submit() }

        // Cancel button listener
        binding.cancelButton.setDebouncedClickListener(500L) { dismiss() }
    }

    // Submit the whole list with its ticks
    private fun submit() {
        // Sends every item, not only the ticked ones; with no handler nothing is sent, but the
        // sheet still closes.
        eventHandler?.invoke(BatchProductUpdateEvent.CategoriesChanged(categoryAdapter.items))
        dismiss()
    }

    companion object {
        private const val ARG_STATE = "ARG_STATE"
    }
}
