/*
 * A no-argument callback that runs one of several actions on a discounts fragment, chosen by the
 * mode fixed at construction, and then returns Unit. Mode 0 switches the screen to its empty
 * state, mode 1 reloads the discounts, mode 2 navigates up, and any other value opens the discount
 * preview.
 */
package unnamed;

import android.view.View;

import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsViewModel;

public final class DiscountsFragmentAction implements Function0 {
    public final DiscountsFragment fragment;
    /**
     * Selects the branch taken in invoke; every value other than 0, 1 and 2 falls to the default
     * branch.
     */
    public final int mode;
    
    public DiscountsFragmentAction(final DiscountsFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke() {
        final int mode = this.mode;
        final DiscountsFragment fragment = this.fragment;
        // The default branch comes first in the source, but switch matching does not depend on
        // order, so mode 5, for example, still reaches openDiscountPreview.
        switch (mode) {
            default: {
                fragment.openDiscountPreview();
                break;
            }
            case 2: {
                FragmentNavigationUtils.findNavController(fragment).navigateUp();
                break;
            }
            case 1: {
                // If the binding has no view model yet, nothing happens; otherwise the discounts
                // are reloaded with false as the argument.
                final DiscountsViewModel viewModel = ((DiscountsScreenBinding)fragment.getBinding()).viewModel;
                if (viewModel != null) {
                    viewModel.loadDiscounts(false);
                    break;
                }
                break;
            }
            // Shows the progress, empty and retry containers (0 is View.VISIBLE) and hides the
            // list, the retry button and the add icon (8 is View.GONE), after calling z on the
            // adapter and hiding the keyboard.
            case 0: {
                final View progressView = ((DiscountsScreenBinding)fragment.getBinding()).progressView;
                progressView.setVisibility(0);
                final View scrollView = ((DiscountsScreenBinding)fragment.getBinding()).emptyRoot;
                scrollView.setVisibility(0);
                final View retryContainer = ((DiscountsScreenBinding)fragment.getBinding()).retryContainer;
                retryContainer.setVisibility(0);
                final androidx.recyclerview.widget.w discountsAdapter = fragment.discountsAdapter;
                // If the adapter property was never assigned, an exception naming it is thrown.
                // The three views above are already visible by then, and the rest of this branch
                // is skipped.
                if (discountsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("discountsAdapter");
                    throw null;
                }
                discountsAdapter.z(null);
                final View searchView = fragment.searchView;
                // The keyboard is hidden only when the fragment has a search view.
                if (searchView != null) {
                    ViewUtils.hideKeyboard(searchView);
                }
                final View recyclerView = ((DiscountsScreenBinding)fragment.getBinding()).recyclerView;
                recyclerView.setVisibility(8);
                final View retryButton = ((DiscountsScreenBinding)fragment.getBinding()).retryButton;
                retryButton.setVisibility(8);
                final View backImage = ((DiscountsScreenBinding)fragment.getBinding()).addIcon;
                backImage.setVisibility(8);
                fragment.setFilterButtonVisible(false);
                break;
            }
        }
        // Every branch ends here and returns Unit.
        return Unit.INSTANCE;
    }
}
