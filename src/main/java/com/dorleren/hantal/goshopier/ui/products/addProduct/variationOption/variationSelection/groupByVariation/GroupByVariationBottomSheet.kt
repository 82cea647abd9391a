package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.groupByVariation

import android.content.DialogInterface
import com.dorleren.hantal.goshopier.core.Constants.VariationGroup
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationAction
import dagger.hilt.android.AndroidEntryPoint
import unnamed.GenericBottomSheet
import unnamed.GroupByVariationBinding
import unnamed.GroupByVariationViewModel
import unnamed.VariationAdapter
import unnamed.VariationSelectionLambda
import unnamed.disableOverScroll
import unnamed.setDebouncedClick

/**
 * Bottom sheet for choosing which variation the list is grouped by.
 */
@AndroidEntryPoint
class GroupByVariationBottomSheet :
    GenericBottomSheet<GroupByVariationViewModel, GroupByVariationBinding>() {
    var state: GroupByVariationState? = null
    lateinit var variationAdapter: VariationAdapter
    var onDismissCallback: VariationSelectionLambda? = null

    /**
     * Calls the lambda the adapter stored on selection, passing Dismiss. A plain dismissal without
     * a selection leaves it null, so nothing runs.
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        onDismissCallback?.invoke(MainVariationAction.Dismiss)
    }

    override fun setupContent() {
        val state = state

        binding.adapterHelper?.also {
            it.groupState = state!!
            val variationList = state.variationList
            // Clears every flag first, so only the entry that matches groupBy ends up selected.
            variationList?.forEach { it.isSelected = false }
            val groupBy = state.groupBy

            it.variationGroup = groupBy

            // Preselect the variation the list is currently grouped by
            when (groupBy) {
                // A null groupBy is treated like Variation1: the first entry is preselected.
                null -> {
                    variationList?.getOrNull(0)?.isSelected = true
                }

                VariationGroup.NONE -> {
                    variationList?.forEach { it.isSelected = false }
                }

                VariationGroup.VAR1 -> {
                    variationList?.getOrNull(0)?.isSelected = true
                }

                // getOrNull leaves nothing selected when the list has fewer than two entries.
                VariationGroup.VAR2 -> {
                    variationList?.getOrNull(1)?.isSelected = true
                }
            }
        }

        variationAdapter = VariationAdapter(true, {
            onDismissCallback = it

            dismiss()
        })

        binding.recyclerView.apply {
            adapter = variationAdapter
            setMotionEventSplittingEnabled(false)
            disableOverScroll()
            itemAnimator?.changeDuration = 0
        }

        variationAdapter.submitList(state!!.variationList)
        variationAdapter.notifyDataSetChanged()

        // Done sends the helper's variations list, not the adapter's list.
        binding.doneButton.setDebouncedClick(500L) {
            val newAction = GroupByVariationBottomSheetDirections
                .actionGroupByVariationBottomSheetToMainVariationSelectionFragment(
                    MainVariationAction.UpdateVariationGroup(variationList = binding.adapterHelper?.variations)
                )
            navController?.navigate(newAction)
        }
    }
}
