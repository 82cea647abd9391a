/*
 * Reacts to a new product list for the batch-process screen, in a fixed order: fill and refresh
 * the adapter, colour the selection label, then decide whether the action button is enabled. The
 * button rule depends on the navigation mode. In discount mode with a non-empty listed-products
 * value, the button is enabled only when the sorted ids of the pending items differ from the
 * sorted ids of the current discount products. In all other cases it is enabled when at least one
 * item is selected. The view model is read afresh from the binding at each step.
 */
package unnamed;

import android.view.View;

import com.dorleren.hantal.goshopier.domain.model.DiscountProductItem;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a new product list into the adapter of a {@link BatchProcessFragment} and
 * refreshes the selection label colour and the enabled state of the action button.
 */
public final class ProductListUpdateAction implements Callback4 {

    public final BatchProcessFragment fragment;

    public final int activeColor;
    public final int inactiveColor;

    public ProductListUpdateAction(
            final BatchProcessFragment fragment,
            final int activeColor,
            final int inactiveColor
    ) {
        this.fragment = fragment;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
    }

    @Override
    public Object invoke(final Object input) {

        final List<DiscountProductItem> list = (List<DiscountProductItem>) input;

        final BatchProcessFragment fragment = this.fragment;

        // The adapter must be set before this callback runs; a null adapter leads to the
        // uninitialized-property report.
        final ProductsActionHolder adapter = fragment.productAdapter;

        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productAdapter");
            throw null;
        }

        adapter.setProducts(list);
        // Rebinds every row, because no change ranges are computed for the new list.
        adapter.notifyDataSetChanged();

        final ListedProductsViewModel2 listedViewModel =
                ((BatchProcessBinding) fragment.getBinding()).viewModel;

        // A missing view model or selection set counts as zero selected.
        final int selectedCount;
        if (listedViewModel != null && listedViewModel.selectedItems != null) {
            selectedCount = listedViewModel.selectedItems.size();
        } else {
            selectedCount = 0;
        }

        // Example: 3 selected items give activeColor, and 0 give inactiveColor.
        final int color = (selectedCount > 0)
                ? this.activeColor
                : this.inactiveColor;

        ((BatchProcessBinding) fragment.getBinding()).selectionText.setTextColor(color);

        final View btn = ((BatchProcessBinding) fragment.getBinding()).actionButton;

        // Enabled state
        if (Intrinsics.areEqual(fragment.getNavArgs().params.mode, "discount")) {

            final boolean hasListed;
            {
                final ListedProductsViewModel2 vm =
                        ((BatchProcessBinding) fragment.getBinding()).viewModel;

                if (vm != null && vm.listedProducts != null) {
                    // A null value from d() counts the same as an empty list.
                    final List current = (List) vm.listedProducts.d();
                    hasListed = (current != null && !current.isEmpty());
                } else {
                    hasListed = false;
                }
            }

            if (Intrinsics.areEqual(hasListed, true)) {

                final ListedProductsViewModel2 vm =
                        ((BatchProcessBinding) fragment.getBinding()).viewModel;

                if (vm != null) {

                    final List<Integer> pending = new ArrayList<>();

                    for (final DiscountProductItem p : (ArrayList<DiscountProductItem>) vm.pendingItems) {
                        final Integer id = p.getId();
                        if (id != null) pending.add(id);
                    }

                    // Null ids are dropped before sorting, so items without an id never make the
                    // two lists differ.
                    final List sortedPending = CollectionUtils.sortedWith(new SelectorComparator(2), pending);

                    final List<Integer> current = new ArrayList<>();

                    for (final DiscountProductItem p : (Iterable<DiscountProductItem>) vm.discountProducts) {
                        final Integer id = p.getId();
                        if (id != null) current.add(id);
                    }

                    final List sortedCurrent = CollectionUtils.sortedWith(new SortComparator2(2), current);

                    // Equal sorted id lists disable the button, and any difference enables it.
                    btn.setEnabled(!Intrinsics.areEqual(sortedPending, sortedCurrent));
                    // Returns early so the selection rule below does not override the discount
                    // result.
                    return Unit.INSTANCE;
                }
            }
        }

        final boolean enabled;

        {
            final ListedProductsViewModel2 vm =
                    ((BatchProcessBinding) fragment.getBinding()).viewModel;

            enabled = vm != null && vm.selectedItems.size() > 0;
        }

        btn.setEnabled(enabled);

        return Unit.INSTANCE;
    }
}
