/*
 * Zero-argument action for ProductsFragment whose index picks one of three behaviours. It either
 * refreshes the products and calls m0(0) on the list, opens the add-product screen, or clears the
 * search widget's input focus. Every path returns UnitResult.INSTANCE.
 */
package unnamed;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants$ProductCreateType;
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment;
import com.dorleren.hantal.goshopier.ui.products.ProductsViewModel;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragmentState;

public final class ProductsFragmentAction implements NoArgFunction {
    public final int index;
    public final ProductsFragment fragment;

    public ProductsFragmentAction(ProductsFragment productsFragment, int i) {
        this.index = i;
        this.fragment = productsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ProductsFragment productsFragment = this.fragment;
        switch (i) {
            case 0:
                ProductsViewModel viewModel = ((ProductsBinding) productsFragment.getBinding()).viewModel;
                // The binding's view model may be null. In that case the refresh is skipped, but
                // the list call still runs.
                if (viewModel != null) {
                    viewModel.refresh();
                }
                ((ProductsBinding) productsFragment.getBinding()).productList.m0(0);
                return UnitResult.INSTANCE;
            case 1:
                BackStackEntry currentEntry = FragmentNavigationUtils.findNavController(productsFragment).backStack.getCurrentEntry();
                // Navigation happens only while the products screen is the current back-stack
                // entry. A second trigger that fires after navigation has already moved on
                // therefore pushes no extra add-product screen and does not navigate from another
                // destination.
                if (currentEntry != null && currentEntry.destination.id == R.id.productsFragment) {
                    AddProductAction2 action2 = new AddProductAction2(new AddProductFragmentState(Constants$ProductCreateType.NEW, -1, null, 4));
                    productsFragment.navigateTo(action2, null);
                    break;
                }
                break;
            default:
                OptionWidgetAdapter optionWidgetAdapter = productsFragment.searchWidgetAdapter;
                // If the adapter is unset, the field name goes to throwUninitialized and
                // clearInputFocus is never called.
                if (optionWidgetAdapter == null) {
                    NullChecks.throwUninitialized("searchWidgetAdapter");
                    throw null;
                }
                optionWidgetAdapter.clearInputFocus();
                break;
        }
        return UnitResult.INSTANCE;
    }
}
