/*
 * Bottom sheet for choosing whether to group by the first variation, the second, or neither. The
 * caller sets state and onDismissCallback before setupContent runs. setupContent clears every
 * tick, ticks one variation according to groupBy, and lists the variations. Done maps the position
 * of the ticked variation to a VariationGroup, sends it through the callback and dismisses. Any
 * dismissal also sends MainVariationAction.Dismiss through the same callback.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.groupByVariation

import android.content.DialogInterface
import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.core.BaseEvent
import com.dorleren.hantal.goshopier.core.Constants.VariationGroup
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationAction
import dagger.hilt.android.AndroidEntryPoint
import unnamed.VariationAdapter
import unnamed.VariationGroupState
import unnamed.VariationsSheetBinding
import unnamed.setDebouncedClickListener

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class GroupByVariationBottomSheet :
    Hilt_GroupByVariationBottomSheet<VariationGroupState, VariationsSheetBinding>(
        R.layout.bottom_sheet_group_by_variation, VariationGroupState::class.java
    ) {
    /**
     * Its Variation objects are changed in place when isSelected is set.
     */
    var state: GroupByVariationState? = null
    lateinit var variationAdapter: VariationAdapter
    var onDismissCallback: ((BaseEvent) -> Unit)? = null

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Because Done calls dismiss, the callback there gets the chosen group first and then this
        // Dismiss event.
        onDismissCallback?.invoke(MainVariationAction.Dismiss.INSTANCE)
    }

    override fun setupContent() {
        val state = state

        binding.adapterHelper?.also {
            // Throws if no state was set; if adapterHelper is null this block is skipped, and the
            // state!! below throws instead.
            it.groupState = state!!
            val variationList = state.variationList
            // Clearing first leaves at most one tick, since the caller's objects may still carry
            // ticks from an earlier showing.
            variationList?.forEach { it.isSelected = false }
            val groupBy = state.groupBy

            it.variationGroup = groupBy

            // Preselect the variation the list is currently grouped by
            when (groupBy) {
                // With no grouping recorded, the first variation is ticked, the same as VAR1.
                null -> {
                    variationList?.getOrNull(0)?.isSelected = true
                }

                // NONE ticks nothing; the loop above has already cleared every tick.
                VariationGroup.NONE -> {
                    variationList?.forEach { it.isSelected = false }
                }

                VariationGroup.VAR1 -> {
                    variationList?.getOrNull(0)?.isSelected = true
                }

                // With a single variation, getOrNull(1) is null and nothing gets ticked.
                VariationGroup.VAR2 -> {
                    variationList?.getOrNull(1)?.isSelected = true
                }
            }
        }

        // A tap ticks one variation (the adapter keeps one ticked); Done reports it.
        variationAdapter = VariationAdapter(true, { })

        binding.recyclerView.apply {
            adapter = variationAdapter
            setMotionEventSplittingEnabled(false)
            overScrollMode = View.OVER_SCROLL_NEVER
            itemAnimator?.changeDuration = 0
        }

        variationAdapter.submitList(state!!.variationList)
        variationAdapter.notifyDataSetChanged()

        // Done reports the group of the ticked variation: the first or the second one, or none.
        binding.button.setDebouncedClickListener(500L) {
            // Example: ticks [false, true] give index 1, so VAR2. No tick gives -1 and a null list
            // gives null, and both map to NONE, as does any index of 2 or more.
            val group = when (state.variationList?.indexOfFirst { it.isSelected }) {
                0 -> VariationGroup.VAR1
                1 -> VariationGroup.VAR2
                else -> VariationGroup.NONE
            }
            // With no callback set, the choice is dropped and the sheet still closes.
            onDismissCallback?.invoke(VariationGroupItem.SelectedGroup(group))
            dismiss()
        }
    }
}
