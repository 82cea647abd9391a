package com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.dorleren.hantal.goshopier.R
import com.dorleren.hantal.goshopier.actions.VariationFilterAction
import com.dorleren.hantal.goshopier.databinding.FragmentVariationFilterMenuBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VariationFilterMenuFragment :
    BaseFragment<VariationFilterState, FragmentVariationFilterMenuBinding>(
        R.layout.fragment_variation_filter_menu,
        VariationFilterState::class.java
    ) {

    private val sharedViewModel: DiscountSharedViewModel by activityViewModels()

    private val navArgsLazy: VariationFilterMenuFragmentArgs by navArgs()

    override fun setupUi() {
        // Set up only once. When menuState already exists, the arguments are not applied again, so
        // edits already held in current are kept.
        if (state?.menuState == null) {
            // Arguments are only read when a state exists to receive them
            state?.let { currentState ->
                val args = navArgsLazy
                val actionState = args.state
                currentState.menuState = actionState
                // Original and current start as separate copies. Reassigning a field of current
                // then leaves original unchanged for the apply-button comparison.
                currentState.original = actionState.variationFilterAction?.copy()
                    ?: VariationFilterAction()
                currentState.current = actionState.variationFilterAction?.copy()
                    ?: VariationFilterAction()
            }
        }

        // A selection chosen on the next screen comes back under this key and replaces current.
        FragmentUtils.getMutableStateFlow<VariationFilterAction>(
            this,
            "variation_filter_updated"
        )?.observe(viewLifecycleOwner) { action -> applyFilterAction(action) }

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

        // The second input appears only when there are at least two variations.
        binding.variation2Input.isVisible = (state?.menuState?.variationList?.size ?: 0) > 1

        ViewUtils.setDebouncedClickListener(binding.variation1Input, 500L) {
            navigateToVariationSelection(0)
        }

        ViewUtils.setDebouncedClickListener(binding.variation2Input, 500L) {
            navigateToVariationSelection(1)
        }

        // The toggle goes from null to true, and after that flips between true and false.
        ViewUtils.setDebouncedClickListener(binding.filterOnlyToggle, 500L) {
            state?.current?.filterOnlyCombinations =
                if (state?.current?.filterOnlyCombinations == null) {
                    true
                } else {
                    state!!.current!!.filterOnlyCombinations!!.not()
                }
            updateFilterViews()
        }

        // Tapping the layout also opens the second variation's selection.
        ViewUtils.setDebouncedClickListener(binding.variation2Layout, 500L) {
            navigateToVariationSelection(1)
        }

        ViewUtils.setDebouncedClickListener(binding.clearAllView, 500L) {
            clearAllAction()
        }

        ViewUtils.setDebouncedClickListener(binding.applyButton, 500L) {
            applyButtonAction()
        }
    }

    private fun navigateToVariationSelection(position: Int) {
        navigate(
            VariationFilterMenuFragmentDirections.actionVariationFilterMenuFragmentToVariationFilterSelectionFragment(
                variationNo = position,
                filterAction = state?.current
            )
        )
    }

    private fun applyFilterAction(action: VariationFilterAction) {
        // The views are redrawn only when the incoming filter differs from current.
        if (state?.current != action) {
            state?.current = action
            updateFilterViews()
        }
    }

    private fun updateFilterViews() {
        binding.variation1Input.setText(
            state
                ?.current
                ?.var1Items
                ?.filter { it.isSelected }
                ?.joinToString { it.name }
        )

        binding.variation2Input.setText(
            state
                ?.current
                ?.var2Items
                ?.filter { it.isSelected }
                ?.joinToString { it.name }
        )

        binding.dividerView.isVisible = (state?.current?.var1Items?.isNotEmpty() == true &&
                state?.current?.var2Items?.isNotEmpty() == true)

        binding.filterOnlyToggle.isSelected =
            state?.current?.filterOnlyCombinations ?: false

        val currentState = state
        // The filter counts as active whenever current differs from a default
        // VariationFilterAction.
        val isFilterActive = currentState != null && currentState.current != VariationFilterAction()
        binding.clearFilterView.isVisible = isFilterActive
        binding.clearAllView.isVisible = isFilterActive

        updateApplyButtonState()
    }

    private fun updateApplyButtonState() {
        // Apply stays disabled until current differs from the filter the menu opened with.
        binding.applyButton.isEnabled = state?.current != state?.original
    }

    /**
     * Without a state, an empty filter is sent before the screen is popped.
     */
    private fun applyButtonAction() {
        sharedViewModel.action.value = state?.current ?: VariationFilterAction()
        pop()
    }

    private fun clearAllAction() {
        // Clearing resets to an empty filter, not to original. It enables Apply if the menu opened
        // with a filter.
        state?.current = VariationFilterAction()
        updateFilterViews()
    }
}
