/*
 * No-argument callback for a variation filter menu, where selector picks the action. Selector 0
 * toggles the only-combinations button, copies its new state into the current filter action if one
 * exists, and refreshes the apply button. Any other selector calls k0 on the
 * NavGraphContainerBottomSheet reached through the fragment's O.O. It then publishes the current
 * filter action to the shared view model. Both branches return UnitValue.VALUE.
 */
package unnamed;

import com.dorleren.hantal.goshopier.actions.VariationFilterAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.VariationFilterMenuFragment;

public final class VariationFilterListener implements NoArgCallback {
    public final VariationFilterMenuFragment fragment;
    public final int selector;

    public VariationFilterListener(VariationFilterMenuFragment variationFilterMenuFragment, int i) {
        this.selector = i;
        this.fragment = variationFilterMenuFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                VariationFilterMenuFragment variationFilterMenuFragment = this.fragment;
                ((BaseBinding) variationFilterMenuFragment.getBinding()).onlyCombinationsButton.setSelected(!((BaseBinding) variationFilterMenuFragment.getBinding()).onlyCombinationsButton.isSelected());
                VariationFilterState filterState = ((BaseBinding) variationFilterMenuFragment.getBinding()).filterState;
                if (filterState != null) {
                    VariationFilterAction variationFilterAction = filterState.filterAction;
                    if (variationFilterAction != null) {
                        // Stores the button's state after the toggle. Nothing is stored when the
                        // binding has no filter state or that state has no action.
                        variationFilterAction.filterOnlyCombinations = ((BaseBinding) variationFilterMenuFragment.getBinding()).onlyCombinationsButton.isSelected();
                    }
                }
                // Runs whether or not a filter action was updated.
                variationFilterMenuFragment.updateApplyButtonState();
                return UnitValue.VALUE;
            default:
                VariationFilterMenuFragment variationFilterMenuFragment2 = this.fragment;
                NavGraphContainerBottomSheet navGraphContainerBottomSheet = (NavGraphContainerBottomSheet) ((variationFilterMenuFragment2.O != null ? variationFilterMenuFragment2.O.O : null));
                // Called before the action is published, so it runs even when there is no filter
                // action to publish.
                navGraphContainerBottomSheet.k0();
                VariationFilterState filterState2 = ((BaseBinding) variationFilterMenuFragment2.getBinding()).filterState;
                if (filterState2 != null) {
                    VariationFilterAction variationFilterAction2 = filterState2.filterAction;
                    if (variationFilterAction2 != null) {
                        ((DiscountSharedViewModel) variationFilterMenuFragment2.sharedViewModel.getValue()).action.setValue(variationFilterAction2);
                    }
                }
                return UnitValue.VALUE;
        }
    }
}
