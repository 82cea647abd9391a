/*
 * Edits a filter over at most two variations of a product and hands the result to an
 * activity-scoped shared view model. On first setup it seeds the view model from navigation
 * arguments, keeping an original filter as the baseline and a separate current filter to edit. A
 * filter arriving under the saved-state key "variation_filter_updated" replaces current once and
 * is then removed. Every change ends in updateFilterViews, which redraws the inputs, toggle and
 * clear row and enables Apply only while current differs from original.
 */
package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter

import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.VariationFilterAction
import com.dorleren.hantal.goshopier.core.BaseFragment
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.variationSelection.VariationFilterSelectionState
import com.dorleren.hantal.goshopier.utils.widget.setText
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DiscountSharedViewModel
import unnamed.FilterDialogBinding
import unnamed.FragmentUtils
import unnamed.VariationFilterMenuFragmentArgs
import unnamed.VariationFilterStateHolder
import unnamed.ViewUtils
import unnamed.navigateSafe

@AndroidEntryPoint(BaseFragment::class)
class VariationFilterMenuFragment :
    Hilt_VariationFilterMenuFragment<VariationFilterStateHolder, FilterDialogBinding>(
        R.layout.fragment_variation_filter_menu,
        VariationFilterStateHolder::class.java
    ) {

    /** The menu's VariationFilterState is its view model. */
    private val state: VariationFilterStateHolder? get() = viewModel

    private val sharedViewModel: DiscountSharedViewModel by activityViewModels()

    private val navArgsLazy: VariationFilterMenuFragmentArgs by navArgs()

    override fun setupUi() {
        // Seeding only when menuState is unset means a rebuilt view keeps the filter already being
        // edited instead of resetting it to the arguments.
        if (state?.menuState == null) {
            // Arguments are only read when a state exists to receive them
            state?.let { currentState ->
                val args = navArgsLazy
                val actionState = args.state
                currentState.menuState = actionState
                // Separate copies let in-place edits to current, such as the toggle, leave
                // original untouched, so the Apply check can compare the two.
                currentState.original = actionState.variationFilterAction?.copy()
                    ?: VariationFilterAction()
                currentState.current = actionState.variationFilterAction?.copy()
                    ?: VariationFilterAction()
            }
        }

        FragmentUtils.getMutableStateFlow<VariationFilterAction?>(
            this,
            "variation_filter_updated"
        )?.observe(viewLifecycleOwner) { action ->
            action ?: return@observe
            applyFilterAction(action)
            // Removing the saved value stops the same filter from being applied again on a later
            // observation.
            FragmentUtils.removeSavedState<VariationFilterAction>(this, "variation_filter_updated")
        }

        updateFilterViews()

        state?.menuState?.variationList
            ?.getOrNull(0)
            ?.name
            ?.let { name ->
                binding.variation1Input.hint = name
            }

        state?.menuState?.variationList
            ?.getOrNull(1)
            ?.name
            ?.let { name ->
                binding.variation2Input.hint = name
            }

        // The second input only appears when there are at least two variations; with zero or one
        // it is hidden.
        binding.variation2Input.isVisible = (state?.menuState?.variationList?.size ?: 0) > 1

        ViewUtils.setOnDebouncedClick(binding.variation1Input, 500L) {
            navigateToVariationSelection(0)
        }

        ViewUtils.setOnDebouncedClick(binding.variation2Input, 500L) {
            navigateToVariationSelection(1)
        }

        // The toggle flips between true and false.
        ViewUtils.setOnDebouncedClick(binding.filterOnlyToggle, 500L) {
            // Changing current in place makes it differ from original, which enables Apply once
            // the views are redrawn.
            state?.current?.let { it.filterOnlyCombinations = !it.filterOnlyCombinations }
            updateFilterViews()
        }

        // The info row explains the only-combinations filter.
        ViewUtils.setOnDebouncedClick(binding.infoView, 500L) {
            navigateSafe(VariationFilterMenuFragmentDirections.actionVariationFilterMenuFragmentToVariationFilterInfoFragment())
        }

        ViewUtils.setOnDebouncedClick(binding.clearFilterView, 500L) {
            clearAllAction()
        }

        ViewUtils.setOnDebouncedClick(binding.applyButton, 500L) {
            applyButtonAction()
        }
    }

    /** The variation at position's sub-variations (copies), with the filter being edited. */
    private fun navigateToVariationSelection(position: Int) {
        val variation = state?.menuState?.variationList?.getOrNull(position)
        // The selection screen gets copies of the sub-variations and the filter, so its edits
        // never change this screen's state directly; fromVariation1 is true only for position 0.
        navigateSafe(
            VariationFilterMenuFragmentDirections.actionVariationFilterMenuFragmentToVariationFilterSelectionFragment(
                VariationFilterSelectionState(
                    variation?.name,
                    variation?.subVariations?.map { it.copy() },
                    state?.current?.copy(),
                    fromVariation1 = position == 0
                )
            )
        )
    }

    private fun applyFilterAction(action: VariationFilterAction) {
        // An equal filter is ignored, which avoids a needless redraw.
        if (state?.current != action) {
            state?.current = action
            updateFilterViews()
        }
    }

    private fun updateFilterViews() {
        // Selected items named "Red" and "Blue" show as "Red, Blue"; an item with a null name adds
        // an empty entry.
        binding.variation1Input.setText(
            state
                ?.current
                ?.var1Items
                ?.filter { it.isSelected }
                ?.joinToString { it.name.orEmpty() }
        )

        binding.variation2Input.setText(
            state
                ?.current
                ?.var2Items
                ?.filter { it.isSelected }
                ?.joinToString { it.name.orEmpty() }
        )

        // The divider separates the two inputs, so it shows only when both item lists are
        // non-empty.
        binding.dividerView.isVisible = (state?.current?.var1Items?.isNotEmpty() == true &&
                state?.current?.var2Items?.isNotEmpty() == true)

        binding.filterOnlyToggle.isSelected =
            state?.current?.filterOnlyCombinations ?: false

        val currentState = state
        // A filter counts as active whenever it differs from a default VariationFilterAction, and
        // only then is the clear row shown.
        val isFilterActive = currentState != null && currentState.current != VariationFilterAction()
        binding.clearFilterView.isVisible = isFilterActive

        updateApplyButtonState()
    }

    private fun updateApplyButtonState() {
        // With no state both sides are null and Apply stays disabled.
        binding.applyButton.isEnabled = state?.current != state?.original
    }

    /**
     * Closes the container sheet, then hands the filter to the table (an empty one without a state).
     */
    private fun applyButtonAction() {
        (parentFragment?.parentFragment as? DialogFragment)?.dismiss()
        sharedViewModel.action.value = state?.current ?: VariationFilterAction()
    }

    private fun clearAllAction() {
        // After clearing, Apply is enabled only if the original filter was not already the
        // default.
        state?.current = VariationFilterAction()
        updateFilterViews()
    }
}
