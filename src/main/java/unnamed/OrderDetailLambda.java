/*
 * Deferred clipboard action for the order detail screen. When invoked, kind 0 copies the order
 * text from a CopyOrder event and any other kind copies the text of a CopyText event, each through
 * ContextExtKt.copyToClipboard with a fragment-bound action, the fragment's context and the text,
 * and returns Unit. Each branch casts event to the type it expects, so kind and event must be
 * chosen together.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.content.Context;

import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment;
import com.dorleren.hantal.goshopier.utils.extensions.ContextExtKt;

public final class OrderDetailLambda implements Function0 {
    public final int kind;
    public final OrderDetailFragment fragment;
    public final BaseEvent event;

    public OrderDetailLambda(OrderDetailFragment orderDetailFragment, BaseEvent actionEvent, int kind) {
        this.kind = kind;
        this.fragment = orderDetailFragment;
        this.event = actionEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final OrderDetailFragment orderFragment = this.fragment;
                // requireContext throws if the fragment is no longer attached when the action
                // runs.
                Context context = orderFragment.requireContext();
                // Throws ClassCastException if kind is 0 but the event is not a CopyOrder.
                String orderText = ((Navigation.CopyOrder) this.event).order.text;
                ContextExtKt.copyToClipboard(
                        new OrderDetailAction(orderFragment, 7),
                        context,
                        orderText == null ? "" : orderText);
                return Unit.INSTANCE;
            }
            default: {
                final OrderDetailFragment orderFragment = this.fragment;
                Context context = orderFragment.requireContext();
                // No null guard here: the CopyText text is passed exactly as it stands.
                ContextExtKt.copyToClipboard(
                        new OrderDetailCopyAction(orderFragment, 7),
                        context,
                        ((Navigation.CopyText) this.event).text);
                return Unit.INSTANCE;
            }
        }
    }
}
