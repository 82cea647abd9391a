package com.dorleren.hantal.goshopier.ui.products;

import com.dorleren.hantal.goshopier.domain.model.BottomSheetResponse2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ActionGlobalNotificationDetail;
import unnamed.ProductsBinding2;

/**
 * Loads the notification item named by the response and opens its detail.
 */
public final class NotificationItemCallback implements Function0<Unit> {
    public final ProductsFragment fragment;
    public final BottomSheetResponse2 response;

    public NotificationItemCallback(ProductsFragment fragment, BottomSheetResponse2 response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final Unit invoke() {
        ProductsFragment fragment = this.fragment;
        ProductsViewModel model = ((ProductsBinding2) fragment.getBinding()).viewModel;
        // With no view model bound, no request is made.
        if (model != null) {
            String data = response.getData();
            // Runs in the view model's scope; a found item opens its detail, none opens nothing.
            model.getNotificationItem(data, item -> {
                if (item != null) {
                    fragment.navigateTo(new ActionGlobalNotificationDetail(item, false), null);
                }
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
