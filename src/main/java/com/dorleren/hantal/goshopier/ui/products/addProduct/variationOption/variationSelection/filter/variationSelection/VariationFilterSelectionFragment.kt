/*
 * Lets the user tick options of one variation and writes the ticks back into the filter it was
 * given. The navigation argument carries a VariationFilterSelectionState. setupUi stores it in the
 * view model, marks options already in the filter's var1Items or var2Items, and shows copies of
 * them. Done collects the ticked copies, replaces the matching list on the VariationFilterAction,
 * and publishes that action under the key variation_filter_updated before navigating up. Close
 * navigates up without publishing.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.variationSelection

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.core.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.FragmentUtils
import unnamed.FragmentVariationFilterSelectionBinding
import unnamed.SubVariationAdapter
import unnamed.VariationFilterSelectionFragmentArgs
import unnamed.VariationFilterStateHolder
import unnamed.setDebouncedClick

@AndroidEntryPoint(BaseFragment::class)
class VariationFilterSelectionFragment :
    Hilt_VariationFilterSelectionFragment<VariationFilterStateHolder, FragmentVariationFilterSelectionBinding>(
        R.layout.fragment_variation_filter_selection,
        VariationFilterStateHolder::class.java
    ) {
    lateinit var subVariationAdapter: SubVariationAdapter
    val args: VariationFilterSelectionFragmentArgs by navArgs()

    override fun setupUi() {
        viewModel.let {
            val state = args.state
            val availableOptions = state.subVariationList
            it.selectionState = state

            // Mark the options already chosen in the current filter as selected
            if (state.fromVariation1) {
                // Matching is by id only: each already-chosen item ticks the first available
                // option with the same id, and chosen ids not among the options are ignored. A
                // null action or list marks nothing, and the ticks are set on the option objects
                // held in the argument.
                state.variationFilterAction?.var1Items?.let {
                    it.forEach {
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

            // Both lists are copies taken after the marking step, so they start with the same
            // ticks; only availableOptions is shown and read by Done.
            it.selectedOptions = availableOptions?.map { it.copy() }

            it.availableOptions = availableOptions?.map { it.copy() }
        }

        // Tapping an option ticks or unticks it in the list shown.
        subVariationAdapter = SubVariationAdapter { }

        binding.recyclerView.apply {
            adapter = subVariationAdapter
            // Turning off motion-event splitting stops two rows from taking touches at the same
            // time.
            setMotionEventSplittingEnabled(false)
            overScrollMode = View.OVER_SCROLL_NEVER
            // A change duration of zero drops the change animation, so a tick redraws at once.
            itemAnimator?.changeDuration = 0
        }

        // The adapter shows availableOptions, not selectedOptions.
        subVariationAdapter.submitList(viewModel.availableOptions)
        subVariationAdapter.notifyDataSetChanged()

        binding.titleView.text = viewModel.selectionState?.title

        binding.closeImage.setDebouncedClick(500L) { findNavController().navigateUp() }

        // Done puts the ticked options on their variation's list of the filter and hands the
        // filter back to the menu.
        binding.doneButton.setDebouncedClick(500L) {
            val state = viewModel.selectionState
            val action = state?.variationFilterAction
            // Example: with options A, B and C shown and only B ticked, selected is [B] and
            // replaces the whole list, so options unticked here leave the filter; a null list
            // gives an empty one.
            val selected = viewModel.availableOptions?.filter { it.isSelected } ?: emptyList()
            if (action != null) {
                // fromVariation1 picks which list is overwritten; the other variation's list is
                // left as it was.
                if (state.fromVariation1) action.var1Items = selected else action.var2Items = selected
                // The action is changed in place and then handed on under the key; with a null
                // action nothing is published, but the screen still closes.
                FragmentUtils.setSavedState(this, action, "variation_filter_updated")
            }
            findNavController().navigateUp()
        }
    }
}
