/*
 * Listener for the first delete prompt. On Confirm, a product whose isFavorite is TRUE gets a
 * second info bottom sheet whose listener is a DeleteProductCallback, so deletion waits for a
 * second Confirm. Any other product is deleted at once through the binding's view model, in the
 * same steps DeleteProductCallback uses. Non-Confirm events do nothing.
 */
package com.dorleren.hantal.goshopier.ui.products;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.core.os.BundleKt;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ProductsBinding2;

/**
 * On confirmation deletes the product, or asks once more first if customers marked it as favorite.
 */
public final class FavoriteDeleteCallback implements Function1<BaseEvent, Unit> {
    public final ListedProductsItem product;
    public final ProductsFragment fragment;

    public FavoriteDeleteCallback(ListedProductsItem product, ProductsFragment fragment) {
        this.product = product;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(BaseEvent event) {
        if (event instanceof InfoAction.Confirm) {
            ListedProductsItem product = this.product;
            // Boolean.TRUE.equals treats a null isFavorite as not favorite, so null and false both
            // skip the second prompt.
            boolean favorite = Boolean.TRUE.equals(product.isFavorite());
            ProductsFragment fragment = this.fragment;
            if (favorite) {
                // Builds the warning sheet's state from an error icon and four string resources;
                // the other arguments are passed as null or true.
                InfoBottomSheetState state = new InfoBottomSheetState(R.drawable.ic_error_72,
                        fragment.getString(R.string.think_again), null, null,
                        fragment.getString(R.string.this_product_has_customers_favorite), null,
                        fragment.getString(R.string.delete),
                        fragment.getString(R.string.action_give_up), true, null, null);
                InfoBottomSheet sheet = new InfoBottomSheet();
                // The state goes into the sheet's arguments bundle under the key ARG_STATE.
                sheet.setArguments(BundleKt.bundleOf(new Pair<>("ARG_STATE", state)));
                // Confirming this second sheet runs the delete through DeleteProductCallback.
                sheet.setEventListener(new DeleteProductCallback(product, fragment));
                sheet.show(fragment.getFragmentManagerSafe(), "InfoBottomSheet");
                // Returns early, so a favorite product is never deleted before the second
                // confirmation.
                return Unit.INSTANCE;
            }
            fragment.runOnActivityDelayed(null);
            // A null view model in the binding skips both selection and deletion.
            ProductsViewModel model = ((ProductsBinding2) fragment.getBinding()).viewModel;
            if (model != null) {
                model.setSelectedProduct(product);
                model.deleteProduct(product);
            }
        }
        return Unit.INSTANCE;
    }
}
