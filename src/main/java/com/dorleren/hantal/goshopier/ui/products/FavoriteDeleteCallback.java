package com.dorleren.hantal.goshopier.ui.products;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;

import java.util.Arrays;

import kotlin.Pair;

import unnamed.AppFragmentManager;
import unnamed.BundleFactory;
import unnamed.Callback4;
import unnamed.Intrinsics;
import unnamed.NetworkFetcher;
import unnamed.ProductsBinding;
import unnamed.Unit;

/**
 * On confirmation deletes the product, or asks once more first if customers marked it as favorite.
 */
public final class FavoriteDeleteCallback implements Callback4 {
    public final ListedProductsItem product;
    public final ProductsFragment fragment;

    public FavoriteDeleteCallback(ListedProductsItem product, ProductsFragment fragment) {
        this.product = product;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            BaseEvent event = (BaseEvent) obj;
            // Only a confirmation acts. Any other event returns without deleting anything.
            if (event instanceof InfoAction.Confirm) {
                ListedProductsItem product = this.product;
                // A null favorite flag counts as not favorite, so only an explicit true asks for a
                // second confirmation.
                boolean favorite = Intrinsics.areEqual(product.isFavorite(), Boolean.TRUE);
                ProductsFragment fragment = this.fragment;
                if (favorite) {
                    Pair[] pairs = new Pair[1];
                    InfoBottomSheetState state = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_error_72),
                            fragment.getString(R.string.think_again), null,
                            fragment.getString(R.string.this_product_has_customers_favorite), null,
                            fragment.getString(R.string.delete),
                            fragment.getString(R.string.action_give_up), 3692);
                    AppFragmentManager fragmentManager = fragment.getFragmentManagerSafe();
                    // Confirming the second sheet deletes through DeleteProductCallback, which
                    // follows the same path as the non-favorite branch below.
                    DeleteProductCallback deleteCallback = new DeleteProductCallback(product, fragment);
                    pairs[0] = new Pair<>("ARG_STATE", state);
                    // Reflective creation can throw checked exceptions, which the catch block
                    // rethrows unchanged.
                    Object instance = InfoBottomSheet.class.newInstance();
                    ((Fragment) instance).setArguments(BundleFactory.bundleOf(Arrays.copyOf(pairs, 1)));
                    InfoBottomSheet sheet = (InfoBottomSheet) instance;
                    sheet.eventListener = deleteCallback;
                    sheet.show(fragmentManager, "InfoBottomSheet");
                    // Returns without deleting, so a favorite product is removed only after the
                    // second confirmation.
                    return Unit.INSTANCE;
                }
                BaseFragment.runOnActivityDelayed$default(fragment, null, 3);
                ProductsViewModel model = ((ProductsBinding) fragment.getBinding()).vm;
                // With no view model bound, nothing is deleted.
                if (model != null) {
                    // The selected product is set before the delete is launched.
                    model.selectedProduct = product;
                    BundleFactory.launch(NetworkFetcher.viewModelScope(model), null, null,
                            new ProductsViewModel$deleteProduct$1(model, product, null), 3);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as those of newInstance) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
