package com.dorleren.hantal.goshopier.ui.products;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.domain.model.BottomSheetResponse2;

import unnamed.BundleFactory;
import unnamed.Function0;
import unnamed.LambdaDispatcher;
import unnamed.NetworkFetcher;
import unnamed.ProductsBinding;
import unnamed.Unit;

/**
 * Loads the notification item named by the response.
 */
public final class NotificationItemCallback implements Function0 {
    public final ProductsFragment fragment;
    public final BottomSheetResponse2 response;

    public NotificationItemCallback(ProductsFragment fragment, BottomSheetResponse2 response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        BaseFragment fragment = this.fragment;
        ProductsViewModel model = ((ProductsBinding) fragment.getBinding()).vm;
        // With no view model bound, no request is made.
        if (model != null) {
            String data = response.getData();
            LambdaDispatcher callback = new LambdaDispatcher(fragment, 27);
            // Runs in the view model's scope, so the request is tied to the view model's lifetime
            // and the result goes to the given callback.
            BundleFactory.launch(NetworkFetcher.viewModelScope(model), null, null,
                    new ProductsViewModel$getNotificationItem$1(model, data, callback, null), 3);
        }
        return Unit.INSTANCE;
    }
}
