/*
 * Reacts to one of four kinds of products-screen events, chosen by the kind given at construction.
 * The events are a product-delete response, a search-text or filter-menu event, an empty-state
 * value that rearranges the layout, and a products result that refreshes the row of an edited
 * product. Branches that use the view model re-read it from the fragment's binding at each step
 * and skip that step when it is null. A removal calls the view model's removeProduct, refreshes
 * the total from the current productsResult value, notifies the adapter and then calls
 * updateEmptyState, in that order. Every branch returns pj4.a.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.domain.model.ProductDeleteResponse;
import com.dorleren.hantal.goshopier.domain.model.ProductsResponse;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment;
import com.dorleren.hantal.goshopier.ui.products.ProductsViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * One instance handles one event type. kind is fixed at construction and picks the branch of
 * invoke: 0, 1 and 2 have their own cases, and every other value, negative ones included, is
 * handled as a products result.
 */
public final class ProductsObserver implements Callback4 {
    public final int kind;
    public final ProductsFragment fragment;

    public ProductsObserver(ProductsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * obj is cast to the type the chosen branch expects, so a value of another type raises
     * ClassCastException. No branch dereferences a null obj directly: case 1 ignores it, case 2
     * maps it to -1, and the default skips all work.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ProductDeleteResponse productDeleteResponse = (ProductDeleteResponse) obj;
                // Only the exact status "Success" runs the removal. The list changes and the
                // confirmation sheet appears only when a view model exists, selectedProduct is set
                // and removeProduct returns a number.
                if (qr1.c(productDeleteResponse != null ? productDeleteResponse.getStatus() : null, "Success")) {
                    // The sheet state is built before any checks, but it is used only at the end
                    // of a successful removal.
                    InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_tick), null, null, "Ürün silindi.", null, "Tamam", null, 3950);
                    ProductsViewModel viewModel = ((ProductsBinding) fragment.getBinding()).viewModel;
                    if (viewModel != null) {
                        ListedProductsItem selectedProduct = viewModel.selectedProduct;
                        if (selectedProduct != null) {
                            ProductsViewModel removeModel = ((ProductsBinding) fragment.getBinding()).viewModel;
                            if (removeModel != null) {
                                // The returned number is used as the adapter position of the
                                // removed row. A null result skips the count refresh, the adapter
                                // calls, updateEmptyState and the sheet.
                                Number removedIndex = removeModel.removeProduct(selectedProduct);
                                if (removedIndex != null) {
                                    int position = removedIndex.intValue();
                                    ProductsViewModel countModel = ((ProductsBinding) fragment.getBinding()).viewModel;
                                    if (countModel != null) {
                                        androidx.lifecycle.o productsResult = countModel.productsResult;
                                        if (productsResult != null) {
                                            ProductsResultState resultState = (ProductsResultState) productsResult.getValue();
                                            if (resultState != null) {
                                                ProductsResponse productsResponse = resultState.response;
                                                if (productsResponse != null) {
                                                    // The total shown is the productCount of the
                                                    // response held by productsResult, not the size of
                                                    // the local products list.
                                                    Number productCount = productsResponse.getProductCount();
                                                    if (productCount != null) {
                                                        fragment.updateTotalCount(productCount.intValue());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    ProductsViewModel listModel = ((ProductsBinding) fragment.getBinding()).viewModel;
                                    if (listModel != null) {
                                        ArrayList<ListedProductsItem> products = listModel.products;
                                        if (products != null) {
                                            // Size is read after removal, so size - 1 is the new
                                            // last index. With 5 products, removing one leaves 4
                                            // and i receives 3. An emptied list skips this call.
                                            int size = products.size();
                                            if (size > 0) {
                                                RecyclerView.Adapter lastItemAdapter = fragment.productsAdapter;
                                                if (lastItemAdapter == null) {
                                                    // If the adapter field is still null, qr1.j receives
                                                    // the field name. If qr1.j then returns normally,
                                                    // throw null raises a NullPointerException. The same
                                                    // guard precedes every adapter use below.
                                                    qr1.j("productsAdapter");
                                                    throw null;
                                                }
                                                lastItemAdapter.i(size - 1);
                                            }
                                        }
                                    }
                                    RecyclerView.Adapter adapter = fragment.productsAdapter;
                                    if (adapter == null) {
                                        qr1.j("productsAdapter");
                                        throw null;
                                    }
                                    // The removed position and a row count of 1 go to the
                                    // adapter's observable. This happens after the last-row call
                                    // above, and updateEmptyState follows once both adapter calls
                                    // are done.
                                    adapter.mObservable.f(position, 1);
                                    ProductsViewModel emptyStateModel = ((ProductsBinding) fragment.getBinding()).viewModel;
                                    if (emptyStateModel != null) {
                                        emptyStateModel.updateEmptyState();
                                    }
                                    // The host is cast to MainActivity, so this path requires the
                                    // fragment to be hosted by MainActivity. Any other host raises
                                    // ClassCastException here, after the product has already been
                                    // removed from the list.
                                    FragmentActivity activity = fragment.m();
                                    ((MainActivity) activity).showInfoBottomSheet(infoBottomSheetState, new ActionCallback(9));
                                }
                            }
                        }
                    }
                } else if (!qr1.c(productDeleteResponse != null ? productDeleteResponse.getStatus() : null, "LOADING")
                        && !qr1.c(productDeleteResponse != null ? productDeleteResponse.getStatus() : null, "SUCCESS")) {
                    // Any status other than "Success", "LOADING" and "SUCCESS" clears the
                    // selection. A later "Success" response then finds no selected product and
                    // removes nothing.
                    ProductsViewModel viewModel = ((ProductsBinding) fragment.getBinding()).viewModel;
                    if (viewModel != null) {
                        viewModel.selectedProduct = null;
                    }
                }
                // Runs for every delete response, including after a removal. The flag passed is
                // the result of checking the status against "LOADING".
                BaseFragment.hideDelayed(fragment, qr1.c(productDeleteResponse != null ? productDeleteResponse.getStatus() : null, "LOADING"), null, 6);
                return pj4.a;
            }
            case 1: {
                // Text events drive the search query and EmptyState events open the filter menu.
                // Any other event type, or null, changes nothing.
                BaseEvent uiEvent = (BaseEvent) obj;
                if (uiEvent instanceof UiState2.MessageState) {
                    // pendingQuery holds the text from the previous event. Traced: "abc" then "ab"
                    // (3 then 2) takes the clearing path, setting searchQuery to null and
                    // reloading. "ab" then "abc" takes the first branch and, since 3 > 2, sets
                    // searchQuery to "abc" and reloads. "ab" then "a" enters the first branch but
                    // is too short, so nothing reloads. A null view model skips both reload paths.
                    String charSequence = ((UiState2.MessageState) uiEvent).message;
                    // Searching starts at three characters; dropping below that clears the search
                    if ((((ProductsBinding) fragment.getBinding()).viewModel == null || ((ProductsBinding) fragment.getBinding()).viewModel.pendingQuery == null || ((ProductsBinding) fragment.getBinding()).viewModel.pendingQuery.length() != 3 || charSequence.length() != 2) && ((((ProductsBinding) fragment.getBinding()).viewModel == null || ((ProductsBinding) fragment.getBinding()).viewModel.pendingQuery == null || ((ProductsBinding) fragment.getBinding()).viewModel.pendingQuery.length() <= 2 || !qr1.c(charSequence.toString(), "")) && ((ProductsBinding) fragment.getBinding()).viewModel != null)) {
                        String charSequence2 = charSequence.toString();
                        if (charSequence2 == null) {
                            ((ProductsBinding) fragment.getBinding()).viewModel.searchQuery = null;
                            ((ProductsBinding) fragment.getBinding()).viewModel.reloadProducts();
                        } else if (charSequence2.length() > 2) {
                            ((ProductsBinding) fragment.getBinding()).viewModel.searchQuery = charSequence2;
                            ((ProductsBinding) fragment.getBinding()).viewModel.reloadProducts();
                        }
                    } else if (((ProductsBinding) fragment.getBinding()).viewModel != null) {
                        ((ProductsBinding) fragment.getBinding()).viewModel.searchQuery = null;
                        ((ProductsBinding) fragment.getBinding()).viewModel.reloadProducts();
                    }
                    // pendingQuery is updated after the decision on every text event, so the next
                    // event is compared against this text.
                    if (((ProductsBinding) fragment.getBinding()).viewModel != null) {
                        ((ProductsBinding) fragment.getBinding()).viewModel.pendingQuery = charSequence.toString();
                    }
                } else if (uiEvent instanceof UiState2.EmptyState) {
                    fragment.showFilterMenu(null, false);
                }
                return pj4.a;
            }
            case 2: {
                Constants.ProductEmptyState productEmptyState = (Constants.ProductEmptyState) obj;
                // A null state maps to -1 and falls through to default, leaving the layout
                // unchanged. Otherwise the ordinal is translated through the fragment's
                // WhenMappings table into case numbers 1 to 6.
                switch (productEmptyState == null ? -1
                        : ProductsFragment.WhenMappings.$SwitchMap$com$deger$hantal$goshopier$core$Constants$ProductEmptyState[productEmptyState.ordinal()]) {
                    // Throughout, 0 is View.VISIBLE and 8 is View.GONE. This case shows the
                    // header, sub-header, search bar and list, calls setProgressVisible(true), and
                    // hides all three empty-result views.
                    case 1: {
                        View headerView = ((ProductsBinding) fragment.getBinding()).headerView;
                        headerView.setVisibility(0);
                        View subHeaderView = ((ProductsBinding) fragment.getBinding()).subHeaderView;
                        subHeaderView.setVisibility(0);
                        View searchBarView = ((ProductsBinding) fragment.getBinding()).searchBarView;
                        searchBarView.setVisibility(0);
                        View listContainer = ((ProductsBinding) fragment.getBinding()).listContainer;
                        listContainer.setVisibility(0);
                        fragment.setProgressVisible(true);
                        View noProductsView = ((ProductsBinding) fragment.getBinding()).noProductsView;
                        noProductsView.setVisibility(8);
                        View stockEmptyView = ((ProductsBinding) fragment.getBinding()).stockEmptyView;
                        stockEmptyView.setVisibility(8);
                        View notFoundText = ((ProductsBinding) fragment.getBinding()).notFoundText;
                        notFoundText.setVisibility(8);
                        break;
                    }
                    // Hides the keyboard when the fragment has a view, clears the adapter with an
                    // empty list, and hides search, header, sub-header and list. noProductsView is
                    // left as the only visible empty view. This is the only case that passes false
                    // to setProgressVisible.
                    case 2: {
                        View view = fragment.mView;
                        if (view != null) {
                            ViewUtils.hideKeyboard(view);
                        }
                        View searchBarView = ((ProductsBinding) fragment.getBinding()).searchBarView;
                        searchBarView.setVisibility(8);
                        fragment.setProgressVisible(false);
                        ListAdapter adapter = fragment.productsAdapter;
                        if (adapter == null) {
                            qr1.j("productsAdapter");
                            throw null;
                        }
                        adapter.submitList(EmptyList.INSTANCE);
                        View headerView = ((ProductsBinding) fragment.getBinding()).headerView;
                        headerView.setVisibility(8);
                        View subHeaderView = ((ProductsBinding) fragment.getBinding()).subHeaderView;
                        subHeaderView.setVisibility(8);
                        View listContainer = ((ProductsBinding) fragment.getBinding()).listContainer;
                        listContainer.setVisibility(8);
                        View noProductsView = ((ProductsBinding) fragment.getBinding()).noProductsView;
                        noProductsView.setVisibility(0);
                        View stockEmptyView = ((ProductsBinding) fragment.getBinding()).stockEmptyView;
                        stockEmptyView.setVisibility(8);
                        View notFoundText = ((ProductsBinding) fragment.getBinding()).notFoundText;
                        notFoundText.setVisibility(8);
                        break;
                    }
                    // Cases 3 and 4 differ only in the string resources put into the stock-empty
                    // title and description. Header, sub-header and the other empty views keep
                    // whatever visibility an earlier state gave them.
                    case 3: {
                        View view = fragment.mView;
                        if (view != null) {
                            ViewUtils.hideKeyboard(view);
                        }
                        View searchBarView = ((ProductsBinding) fragment.getBinding()).searchBarView;
                        searchBarView.setVisibility(8);
                        View listContainer = ((ProductsBinding) fragment.getBinding()).listContainer;
                        listContainer.setVisibility(0);
                        fragment.setProgressVisible(true);
                        ListAdapter adapter = fragment.productsAdapter;
                        if (adapter == null) {
                            qr1.j("productsAdapter");
                            throw null;
                        }
                        adapter.submitList(EmptyList.INSTANCE);
                        // showContent is called only after the list has been cleared, and before
                        // the stock-empty texts are set.
                        fragment.showContent();
                        ((ProductsBinding) fragment.getBinding()).stockEmptyTitle.setText(R.string.product_in_stock_product_not_found_title);
                        ((ProductsBinding) fragment.getBinding()).stockEmptyDescription.setText(R.string.product_in_stock_product_not_found_description);
                        break;
                    }
                    case 4: {
                        View view = fragment.mView;
                        if (view != null) {
                            ViewUtils.hideKeyboard(view);
                        }
                        View searchBarView = ((ProductsBinding) fragment.getBinding()).searchBarView;
                        searchBarView.setVisibility(8);
                        View listContainer = ((ProductsBinding) fragment.getBinding()).listContainer;
                        listContainer.setVisibility(0);
                        fragment.setProgressVisible(true);
                        ListAdapter adapter = fragment.productsAdapter;
                        if (adapter == null) {
                            qr1.j("productsAdapter");
                            throw null;
                        }
                        adapter.submitList(EmptyList.INSTANCE);
                        fragment.showContent();
                        ((ProductsBinding) fragment.getBinding()).stockEmptyTitle.setText(R.string.product_sold_out_product_not_found_title);
                        ((ProductsBinding) fragment.getBinding()).stockEmptyDescription.setText(R.string.product_sold_out_product_not_found_description);
                        break;
                    }
                    // Cases 5 and 6 keep the search bar visible and differ only in the text set on
                    // notFoundText. Each clears the list and hands a ScrollToTopRunnable to
                    // delayWithAction with 300L. As in cases 3 and 4, header and empty-view
                    // visibility is left as it was.
                    case 5: {
                        View view = fragment.mView;
                        if (view != null) {
                            ViewUtils.hideKeyboard(view);
                        }
                        View searchBarView = ((ProductsBinding) fragment.getBinding()).searchBarView;
                        searchBarView.setVisibility(0);
                        View listContainer = ((ProductsBinding) fragment.getBinding()).listContainer;
                        listContainer.setVisibility(0);
                        fragment.setProgressVisible(true);
                        ListAdapter adapter = fragment.productsAdapter;
                        if (adapter == null) {
                            qr1.j("productsAdapter");
                            throw null;
                        }
                        adapter.submitList(EmptyList.INSTANCE);
                        fragment.delayWithAction(300L, new ScrollToTopRunnable(fragment, 0));
                        ((ProductsBinding) fragment.getBinding()).notFoundText.setText(R.string.product_search_not_found);
                        break;
                    }
                    case 6: {
                        View view = fragment.mView;
                        if (view != null) {
                            ViewUtils.hideKeyboard(view);
                        }
                        View searchBarView = ((ProductsBinding) fragment.getBinding()).searchBarView;
                        searchBarView.setVisibility(0);
                        View listContainer = ((ProductsBinding) fragment.getBinding()).listContainer;
                        listContainer.setVisibility(0);
                        fragment.setProgressVisible(true);
                        ListAdapter adapter = fragment.productsAdapter;
                        if (adapter == null) {
                            qr1.j("productsAdapter");
                            throw null;
                        }
                        adapter.submitList(EmptyList.INSTANCE);
                        fragment.delayWithAction(300L, new ScrollToTopRunnable(fragment, 0));
                        ((ProductsBinding) fragment.getBinding()).notFoundText.setText(R.string.product_filter_not_found);
                        break;
                    }
                    // Any other mapped value leaves the layout untouched.
                    default:
                        break;
                }
                return pj4.a;
            }
            default: {
                // Reached for any kind other than 0, 1 or 2, so obj must be a ProductsResultState
                // or null.
                ProductsResultState productsResultState = (ProductsResultState) obj;
                if (productsResultState != null) {
                    // Runs for every non-null result, loading or not, before the success check.
                    BaseFragment.hideDelayed(fragment, productsResultState.isLoading(), 1000L, 4);
                    // Only a successful result touches the list. The first product in the response
                    // is treated as the edited one and looked up in the local products list by
                    // productId.
                    if (Boolean.valueOf(productsResultState.isSuccess()).equals(Boolean.TRUE)) {
                        ProductsResponse productsResponse = productsResultState.response;
                        if (productsResponse != null) {
                            List<ListedProductsItem> listedProducts = productsResponse.getListedProducts();
                            if (listedProducts != null) {
                                ListedProductsItem listedProductsItem = ListUtils.first(listedProducts);
                                if (listedProductsItem != null) {
                                    ProductsViewModel viewModel = ((ProductsBinding) fragment.getBinding()).viewModel;
                                    if (viewModel != null) {
                                        ArrayList<ListedProductsItem> products = viewModel.products;
                                        // The linear search reuses obj as its cursor. It stops
                                        // holding the first local product whose productId passes
                                        // qr1.c against the response's productId, or null when
                                        // none does.
                                        Iterator<ListedProductsItem> it = products.iterator();
                                        while (true) {
                                            if (!it.hasNext()) {
                                                obj = null;
                                                break;
                                            } else {
                                                obj = it.next();
                                                if (qr1.c(((ListedProductsItem) obj).getProductId(), listedProductsItem.getProductId())) {
                                                    break;
                                                }
                                            }
                                        }
                                        ListedProductsItem listedProductsItem2 = (ListedProductsItem) obj;
                                        Number valueOf;
                                        if (listedProductsItem2 != null) {
                                            // indexOf is taken before replace, so it is the old
                                            // item's position. The code then reads the item at
                                            // that same index as the updated product, so replace
                                            // must leave the new item at that position.
                                            int indexOf = products.indexOf(listedProductsItem2);
                                            ListEdits.replace(listedProductsItem2, listedProductsItem, products);
                                            valueOf = indexOf;
                                        } else {
                                            valueOf = null;
                                        }
                                        if (valueOf != null) {
                                            int intValue = valueOf.intValue();
                                            ProductsViewModel itemModel = ((ProductsBinding) fragment.getBinding()).viewModel;
                                            if (itemModel != null) {
                                                ArrayList<ListedProductsItem> arrayList = itemModel.products;
                                                if (arrayList != null) {
                                                    ListedProductsItem updatedItem = arrayList.get(intValue);
                                                    if (updatedItem != null) {
                                                        // The product no longer matches the selected stock tab
                                                        ProductsViewModel filterModel = ((ProductsBinding) fragment.getBinding()).viewModel;
                                                        Integer stock;
                                                        boolean z2;
                                                        // Removal is chosen when stockFilter is 1 and stock
                                                        // is exactly 0, or when stockFilter is 2 and stock
                                                        // is above 0, with a null stock counted as 0 for
                                                        // filter 2. Filter 1 with stock 0 removes; filter 2
                                                        // with stock 3 removes. Filter 2 with a null stock
                                                        // keeps, and so does filter 1 with a null stock,
                                                        // since the first test fails and the filter is not
                                                        // 2. Any other filter value keeps the product.
                                                        if (filterModel == null || filterModel.stockFilter != 1
                                                                || (stock = updatedItem.getStock()) == null
                                                                || stock.intValue() != 0) {
                                                            ProductsViewModel soldOutFilterModel = ((ProductsBinding) fragment.getBinding()).viewModel;
                                                            if (soldOutFilterModel != null && soldOutFilterModel.stockFilter == 2) {
                                                                Integer stock2 = updatedItem.getStock();
                                                                z2 = (stock2 != null ? stock2.intValue() : 0) > 0;
                                                            } else {
                                                                z2 = false;
                                                            }
                                                        } else {
                                                            z2 = true;
                                                        }
                                                        if (z2) {
                                                            ProductsViewModel removeModel = ((ProductsBinding) fragment.getBinding()).viewModel;
                                                            if (removeModel != null) {
                                                                // Same sequence as a successful delete: count
                                                                // refresh from productsResult, i on the new last
                                                                // index, then the observable notified for one row at
                                                                // the removed position, then updateEmptyState. No
                                                                // info sheet is shown on this path.
                                                                Number removeProduct = removeModel.removeProduct(updatedItem);
                                                                if (removeProduct != null) {
                                                                    int intValue2 = removeProduct.intValue();
                                                                    ProductsViewModel countModel = ((ProductsBinding) fragment.getBinding()).viewModel;
                                                                    if (countModel != null) {
                                                                        androidx.lifecycle.o productsResult = countModel.productsResult;
                                                                        if (productsResult != null) {
                                                                            ProductsResultState productsResultState2 = (ProductsResultState) productsResult.getValue();
                                                                            if (productsResultState2 != null) {
                                                                                ProductsResponse productsResponse2 = productsResultState2.response;
                                                                                if (productsResponse2 != null) {
                                                                                    Number productCount = productsResponse2.getProductCount();
                                                                                    if (productCount != null) {
                                                                                        fragment.updateTotalCount(productCount.intValue());
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    ProductsViewModel listModel = ((ProductsBinding) fragment.getBinding()).viewModel;
                                                                    if (listModel != null) {
                                                                        ArrayList<ListedProductsItem> arrayList2 = listModel.products;
                                                                        if (arrayList2 != null) {
                                                                            int size = arrayList2.size();
                                                                            if (size > 0) {
                                                                                RecyclerView.Adapter lastItemAdapter = fragment.productsAdapter;
                                                                                if (lastItemAdapter == null) {
                                                                                    qr1.j("productsAdapter");
                                                                                    throw null;
                                                                                }
                                                                                lastItemAdapter.i(size - 1);
                                                                            }
                                                                        }
                                                                    }
                                                                    RecyclerView.Adapter adapter = fragment.productsAdapter;
                                                                    if (adapter == null) {
                                                                        qr1.j("productsAdapter");
                                                                        throw null;
                                                                    }
                                                                    adapter.mObservable.f(intValue2, 1);
                                                                    ProductsViewModel emptyStateModel = ((ProductsBinding) fragment.getBinding()).viewModel;
                                                                    if (emptyStateModel != null) {
                                                                        emptyStateModel.updateEmptyState();
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            // Keep path: the last product loses its bottom
                                                            // divider, the view model's list instance is
                                                            // resubmitted, and i is called with the replaced
                                                            // row's index. A null view model submits null.
                                                            ProductsViewModel listModel = ((ProductsBinding) fragment.getBinding()).viewModel;
                                                            ArrayList<ListedProductsItem> currentProducts;
                                                            if (listModel != null) {
                                                                currentProducts = listModel.products;
                                                            } else {
                                                                currentProducts = null;
                                                            }
                                                            if (currentProducts != null) {
                                                                ListedProductsItem listedProductsItem3 = ListUtils.last(currentProducts);
                                                                if (listedProductsItem3 != null) {
                                                                    listedProductsItem3.setShowBottomDivider(false);
                                                                }
                                                            }
                                                            ProductsAdapter productsAdapter = fragment.productsAdapter;
                                                            if (productsAdapter == null) {
                                                                qr1.j("productsAdapter");
                                                                throw null;
                                                            }
                                                            productsAdapter.submitList(currentProducts);
                                                            productsAdapter.i(intValue);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Runs for every successful result, whether or not a product matched, and
                    // passes null to detailResult.j.
                    ProductsViewModel detailModel = ((ProductsBinding) fragment.getBinding()).viewModel;
                    if (detailModel != null) {
                        androidx.lifecycle.o detailResult = detailModel.detailResult;
                        if (detailResult != null) {
                            detailResult.j(null);
                        }
                    }
                }
                return pj4.a;
            }
        }
    }
}
