package com.dorleren.hantal.goshopier.ui.orderDetail;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.copyAddress.OrderDetailCopyAddressBottomSheet;

import java.util.Arrays;

import kotlin.Pair;

import unnamed.AppFragmentManager;
import unnamed.BundleFactory;
import unnamed.Function0;
import unnamed.OrderDetailBinding;
import unnamed.Unit;

/**
 * Opens the copy-address sheet for the order detail fragment and returns Unit.
 */
public final class CopyAddressAction implements Function0 {
    public final OrderDetailFragment fragment;

    public CopyAddressAction(OrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        try {
            Pair[] pairs = new Pair[1];
            BaseFragment owner = fragment;
            AppFragmentManager fm = owner.getFragmentManagerSafe();
            // ARG_STATE carries the current text of priceText. The getClass call below throws
            // NullPointerException for null text before any sheet is created.
            String priceState = ((OrderDetailBinding) owner.getBinding()).priceText.getText().toString();
            OrderDetailFragment$setData$19$1 onResult = new OrderDetailFragment$setData$19$1(owner);
            priceState.getClass();
            pairs[0] = new Pair<>("ARG_STATE", priceState);
            // newInstance needs a public no-arg constructor. Its checked exceptions propagate
            // unwrapped through sneakyThrow.
            Object instance = OrderDetailCopyAddressBottomSheet.class.newInstance();
            ((Fragment) instance).setArguments(BundleFactory.bundleOf(Arrays.copyOf(pairs, 1)));
            instance.getClass();
            OrderDetailCopyAddressBottomSheet sheet = (OrderDetailCopyAddressBottomSheet) (Fragment) instance;
            sheet.dismissListener = onResult;
            sheet.show(fm, "OrderDetailCopyAddressBottomSheet");
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from Class.newInstance without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
