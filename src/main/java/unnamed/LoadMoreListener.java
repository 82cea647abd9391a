/*
 * Paging listener for three list screens that, when more items are requested, advances the page in
 * the screen's view model. The mode given at construction picks the screen and must match the
 * fragment's real type, because loadMore casts the fragment and its binding to the classes for
 * that mode.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.domain.usecase.DiscountsUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.ListedProductsUseCase;
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewModel;
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsViewModel;
import com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase.SortProductsInShowcaseFragment;

public final class LoadMoreListener extends DiscountsPagingListener {

    public final BaseFragment fragment;
    /**
     * 0 for discounts, 1 for orders, any other value for the showcase product sort screen.
     */
    public final int mode;

    public LoadMoreListener(LinearLayoutManager layoutManager, BaseFragment baseFragment, int mode) {
        super(layoutManager);
        this.mode = mode;
        this.fragment = baseFragment;

    }

    @Override
    public final void loadMore() {

        // Each branch does nothing when the binding has no view model yet, so an unbound screen
        // loads nothing.
        switch (mode) {
            case 0:
                DiscountsScreenBinding discountsBinding = (DiscountsScreenBinding) ((DiscountsFragment) fragment).getBinding();
                DiscountsViewModel discountsListViewModel = discountsBinding.viewModel;
                if (discountsListViewModel != null) {
                    androidx.lifecycle.o paramsTrigger = discountsListViewModel.paramsTrigger;
                    DiscountsUseCase.DiscountsParams params = (DiscountsUseCase.DiscountsParams) paramsTrigger.d();
                    // The page is pre-incremented only when current params exist: page 2 becomes 3
                    // and a copy of the params with page 3 is pushed; with no params, null is
                    // pushed and the page stays.
                    paramsTrigger.j(params != null ? DiscountsUseCase.DiscountsParams.copyWithPage(params, Integer.valueOf(++discountsListViewModel.page)) : null);
                }
                break;
            case 1:
                OrdersBinding binding = (OrdersBinding) ((OrdersFragment) fragment).getBinding();
                OrdersViewModel model = binding.viewModel;
                if (model != null) {
                    // Orders paging goes through the view model's account fetch with a load action
                    // bound to the model, not through a page counter.
                    model.fetchAccountInfo(new OrdersLoadAction(model, 0));
                }
                break;
            default:
                AbstractAppListMoreBinding listedBinding = (AbstractAppListMoreBinding) ((SortProductsInShowcaseFragment) fragment)
                        .getBinding();
                ListedProductsViewModel listedProductsViewModel = listedBinding.dataHolder;
                if (listedProductsViewModel != null) {
                    androidx.lifecycle.o productsTrigger = listedProductsViewModel.productsParamsTrigger;
                    ListedProductsUseCase.ListedProductsParams listedProductParams = (ListedProductsUseCase.ListedProductsParams) productsTrigger.d();
                    // Same pre-increment pattern as the discounts case, using currentPage.
                    productsTrigger.j(listedProductParams != null
                            ? ListedProductsUseCase.ListedProductsParams.copy(listedProductParams,
                            Integer.valueOf(++listedProductsViewModel.currentPage),
                            null,
                            16777213) : null);
                }
                break;
        }

    }

}
