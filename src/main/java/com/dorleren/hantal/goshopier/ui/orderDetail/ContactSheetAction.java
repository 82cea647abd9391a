package com.dorleren.hantal.goshopier.ui.orderDetail;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.OrderDetailBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.phone.OrderDetailPhoneBottomSheet;

import java.util.Arrays;

import kotlin.Pair;

import unnamed.AppFragmentManager;
import unnamed.BundleFactory;
import unnamed.Function0;
import unnamed.OrderDetailActions;
import unnamed.Unit;

/**
 * action holds an Order for type 2 and an BaseEvent for types 0 and 1. The casts in invoke
 * depend on that pairing.
 */
public final class ContactSheetAction implements Function0 {
    public final int type;
    public final Object action;
    public final OrderDetailFragment fragment;

    /**
     * This constructor fixes type to 2, which reaches the default branch and shows the phone sheet
     * for the given order.
     */
    public ContactSheetAction(Order action, OrderDetailFragment fragment) {
        type = 2;
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Type 0 needs RefundSheetAction and type 1 needs OpenDetailSheetAction. Any other type with
     * an BaseEvent fails at the Order cast with ClassCastException.
     */
    public ContactSheetAction(OrderDetailFragment fragment, BaseEvent action, int type) {
        this.type = type;
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        try {
            int type = this.type;
            OrderDetailFragment fragment = this.fragment;
            Object action = this.action;
            switch (type) {
                case 0: {
                    BaseEvent event = (BaseEvent) action;
                    // Both sheet branches need an attached fragment hosted by MainActivity.
                    FragmentActivity activity = fragment.getActivity();
                    activity.getClass();
                    ((MainActivity) activity).showRefundBottomSheet(((OrderDetailActions.RefundSheetAction) event).state,
                            new OrderDetailFragment$dispatch$22$1(fragment));
                    return Unit.INSTANCE;
                }
                case 1: {
                    BaseEvent event = (BaseEvent) action;
                    FragmentActivity activity = fragment.getActivity();
                    activity.getClass();
                    ((MainActivity) activity).openDetailSheet(((OrderDetailActions.OpenDetailSheetAction) event).state,
                            new OrderDetailFragment$dispatch$25$1(fragment));
                    return Unit.INSTANCE;
                }
                default: {
                    Order order = (Order) action;
                    // A null order or null phone text shows nothing, but the method still returns
                    // Unit.
                    if (order != null) {
                        String phone = order.getTextCustomerPhone();
                        if (phone != null) {
                            Pair[] pairs = new Pair[1];
                            OrderDetailBottomSheetState state = new OrderDetailBottomSheetState(phone, 29);
                            AppFragmentManager fm = fragment.getFragmentManagerSafe();
                            OrderDetailFragment$setData$20$1$1 onResult = new OrderDetailFragment$setData$20$1$1(fragment);
                            pairs[0] = new Pair<>("ARG_STATE", state);
                            // newInstance requires a public no-arg constructor on the sheet class.
                            // Checked exceptions are rethrown as-is through sneakyThrow.
                            Object instance = OrderDetailPhoneBottomSheet.class.newInstance();
                            ((Fragment) instance).setArguments(BundleFactory.bundleOf(Arrays.copyOf(pairs, 1)));
                            instance.getClass();
                            OrderDetailPhoneBottomSheet sheet = (OrderDetailPhoneBottomSheet) (Fragment) instance;
                            sheet.dismissListener = onResult;
                            sheet.show(fm, "OrderDetailPhoneBottomSheet");
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from Class.newInstance without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
