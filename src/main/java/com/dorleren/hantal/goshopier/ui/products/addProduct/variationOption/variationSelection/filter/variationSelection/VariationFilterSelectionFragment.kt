package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.variationSelection

import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.mainVariationSelection.MainVariationAction
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseDialogFragment
import unnamed.SubVariationAdapter
import unnamed.VariationFilterSelectionBinding
import unnamed.VariationFilterSelectionFragmentArgs
import unnamed.VariationFilterStateHolder
import unnamed.disableOverScroll
import unnamed.setDebouncedClick

/**
 * Lists the sub-variation options of one variation, with options already in the current filter
 * marked as selected.
 */
@AndroidEntryPoint
class VariationFilterSelectionFragment :
    BaseDialogFragment<VariationFilterStateHolder, VariationFilterSelectionBinding>(
        R.layout.fragment_variation_filter_selection,
        VariationFilterStateHolder::class.java
    ) {
    lateinit var subVariationAdapter: SubVariationAdapter
    val args: VariationFilterSelectionFragmentArgs by navArgs()

    override fun setupUi() {
        binding.stateHolder?.let {
            val state = args.state
            val availableOptions = state.subVariationList
            // fromVariation1 picks var1Items, otherwise var2Items, as the filter's current
            // choices.
            it.selectionState = state

            // Mark the options already chosen in the current filter as selected
            if (state.fromVariation1) {
                state.variationFilterAction?.var1Items?.let {
                    it.forEach {
                        // Matches by id. Filter items with no matching option are skipped. Only
                        // the first option with that id is marked. The flag is set on the elements
                        // of the argument list itself.
                        availableOptions?.firstOrNull { selectedItem ->
                            selectedItem.id == it.id
                        }?.let {
                            it.isSelected = true
                        }
                    }
                }
            } else {
                state.variationFilterAction?.var2Items?.let {
                    it.forEach {
                        availableOptions?.firstOrNull { selectedItem ->
                            selectedItem.id == it.id
                        }?.let {
                            it.isSelected = true
                        }
                    }
                }
            }

            // Both lists are copied after marking. They start with the same isSelected flags, but
            // each has its own element objects.
            it.selectedOptions = availableOptions?.map { it.copy() }

            it.availableOptions = availableOptions?.map { it.copy() }
        }

        // Tapping an option returns to the main screen with UpdateFilter carrying the value the
        // adapter passes.
        subVariationAdapter = SubVariationAdapter {
            val newAction = VariationFilterSelectionFragmentDirections
                .actionVariationFilterSelectionFragmentToMainVariationSelectionFragment(
                    MainVariationAction.UpdateFilter(it)
                )
            navController.navigate(newAction)
        }

        binding.recyclerView.apply {
            adapter = subVariationAdapter
            // Stops one gesture from reaching two rows at once.
            setMotionEventSplittingEnabled(false)
            disableOverScroll()
            itemAnimator?.changeDuration = 0
        }

        // The adapter shows availableOptions, not selectedOptions. When stateHolder is null, null
        // is submitted.
        subVariationAdapter.submitList(binding.stateHolder?.availableOptions)
        subVariationAdapter.notifyDataSetChanged()

        binding.titleView.text = binding.stateHolder?.selectionState?.title

        binding.closeImage.setDebouncedClick(500L) {
            val action = VariationFilterSelectionFragmentDirections
                .actionVariationFilterSelectionFragmentToMainVariationSelectionFragment(MainVariationAction.Dismiss)
            navController.navigate(action)
        }

        // Done sends UpdateFilter(null), unlike the item tap, which sends the adapter's value.
        binding.doneButton.setDebouncedClick(500L) {
            val action = VariationFilterSelectionFragmentDirections
                .actionVariationFilterSelectionFragmentToMainVariationSelectionFragment(MainVariationAction.UpdateFilter(null))
            navController.navigate(action)
        }
    }
}
