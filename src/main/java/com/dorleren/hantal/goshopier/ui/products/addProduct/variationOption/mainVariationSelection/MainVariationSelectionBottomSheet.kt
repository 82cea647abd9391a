/*
 * Shows a full-height sheet listing variations so one can be picked for either of two slots.
 * setupContent reads a MainVariationSelectionState from the "ARG_STATE" argument, passes it to the
 * view model, and builds the list with the current picks ticked. Only the pick in the slot being
 * edited stays selectable. Results go out through onDismissListener: the action button sends
 * VariationSelected, and every dismissal then sends Dismiss.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection

import com.dorleren.hantal.goshopier.core.BaseEvent

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog
import com.dorleren.hantal.goshopier.domain.model.Variation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DimenUtils
import unnamed.MainVariationBinding
import unnamed.MainVariationSelectionListener
import unnamed.MainVariationSelectionViewModel
import unnamed.VariationAdapter
import unnamed.setDebouncedClickListener

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class MainVariationSelectionBottomSheet :
    Hilt_MainVariationSelectionBottomSheet<MainVariationSelectionViewModel, MainVariationBinding>(
        R.layout.bottom_sheet_main_variation_selection, MainVariationSelectionViewModel::class.java
    ) {

    lateinit var variationAdapter: VariationAdapter
    var onDismissListener: ((BaseEvent) -> Unit)? = null
    var state = MainVariationSelectionState()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke(MainVariationAction.Dismiss.INSTANCE)
    }
    override fun setupContent() {

        state = arguments?.getParcelable<MainVariationSelectionState>("ARG_STATE") ?: MainVariationSelectionState()
        // Screen height less 100 dp: on a 2000 px screen at density 3, the peek height is 1700 px.
        val sheetHeight = Resources.getSystem().displayMetrics.heightPixels - DimenUtils.dp(100)
        requireDialog().setOnShowListener { shown ->
            (shown as? BottomSheetDialog)?.behavior?.apply {
                peekHeight = sheetHeight
                // Inside apply, state is the BottomSheetBehavior's own state, not the fragment
                // field, so the sheet opens fully expanded.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }


        binding.viewModel?.apply {

            this.state = this@MainVariationSelectionBottomSheet.state

            // The flags below are set on the results of Variation::copy rather than on the items
            // held in state.
            val mappedList = state.variationList?.let { ArrayList(it) }?.map(Variation::copy)
            state.variation1?.let { existingVariation ->
                mappedList?.find { it.id == existingVariation.id }?.apply {
                    isSelected = true
                    // With fromVariation1 true, the variation1 pick stays selectable and the
                    // variation2 pick below is locked; false reverses this.
                    isSelectable = state.fromVariation1
                }
            }
            state.variation2?.let { existingVariation ->
                mappedList?.find { it.id == existingVariation.id }?.apply {
                    isSelected = true
                    isSelectable = !state.fromVariation1
                }
            }

            this.variations = mappedList
            // Mapped through copy again, so the list given to the adapter holds different items
            // from variations.
            this.initialVariations = mappedList?.map(Variation::copy)

        }

        variationAdapter = VariationAdapter(true, MainVariationSelectionListener(this), 1)
        binding.recyclerView.apply {
            adapter = variationAdapter
            // Stops one multi-touch gesture from reaching two rows at once.
            setMotionEventSplittingEnabled(false)
            overScrollMode = View.OVER_SCROLL_NEVER
            itemAnimator?.changeDuration = 0
        }
        variationAdapter.submitList(binding.viewModel?.initialVariations)
        // Forces a full rebind on top of submitList's diff.
        variationAdapter.notifyDataSetChanged()

        binding.titleView.setText(state.title)
        binding.imageView.setDebouncedClickListener(500L) { dismiss() }

        // The variation ticked in the slot being edited is handed back, then the sheet closes.
        binding.actionButton.setDebouncedClickListener(500L) {
            // If selectedVariation() returns null, nothing is sent but the sheet still closes;
            // either way, onDismiss then sends Dismiss.
            binding.viewModel?.selectedVariation()?.let { onDismissListener?.invoke(MainVariationAction.VariationSelected(it)) }
            dismiss()
        }
        binding.actionButton.isEnabled = false

    }

}
