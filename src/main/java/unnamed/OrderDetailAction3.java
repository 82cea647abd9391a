package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.AppDataActionRow;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailEvent;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment;
import com.dorleren.hantal.goshopier.utils.extensions.ContextExtKt;

import java.util.List;

public final class OrderDetailAction3 implements of1 {

    public final int actionType;

    public final OrderDetailFragment fragment;

    public final BaseEvent event;

    /**
     * This constructor always picks the copy-info branch (type 2), so the event must be an
     * OrderDetailEvent.CopyInfo.
     */
    public OrderDetailAction3(BaseEvent actionEvent, OrderDetailFragment orderDetailFragment) {
        this.actionType = 2;
        this.event = actionEvent;
        this.fragment = orderDetailFragment;
    }

    public OrderDetailAction3(OrderDetailFragment orderDetailFragment, BaseEvent actionEvent, int i) {
        this.actionType = i;
        this.fragment = orderDetailFragment;
        this.event = actionEvent;
    }

    @Override
    public final Object invoke() {
        // The event is cast by type: 0 expects ValueEvent, 1 expects ValueRequest, anything else
        // CopyInfo. If the type and event don't match, a ClassCastException is thrown.
        switch (this.actionType) {
            case 0:
                OrderDetailFragment orderDetailFragment = this.fragment;
                Context context = orderDetailFragment.c0();
                String str = ((OrderDetailActions.ValueEvent) this.event).value;
                ContextExtKt.handleValue(new OrderDetailAction(orderDetailFragment, 6), context, str);
                return pj4.a;
            case 1:
                OrderDetailFragment orderDetailFragment2 = this.fragment;
                Context context2 = orderDetailFragment2.c0();
                String str2 = ((OrderDetailActions.ValueRequest) this.event).text;
                ContextExtKt.handleValue(new OrderDetailAction2(orderDetailFragment2, 5), context2, str2);
                return pj4.a;
            default:
                OrderDetailEvent.CopyInfo copyInfo = (OrderDetailEvent.CopyInfo) this.event;
                OrderDetailFragment orderDetailFragment3 = this.fragment;
                List<AppDataActionRow> rows = copyInfo.appData.getAction().getRows();
                // Rows are joined with newlines. A null row list becomes null here and an empty
                // string below.
                String rowsText = rows != null ? p50.P(rows, "\n", null, null, new ItemTextMapper(26), 30) : null;
                String title = copyInfo.appData.getAction().getTitle();
                // The clipboard call never gets null: a missing title or row list is replaced with
                // an empty string.
                if (title == null) {
                    title = "";
                }
                if (rowsText == null) {
                    rowsText = "";
                }
                orderDetailFragment3.copyToClipboard(title, rowsText);
                InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_tick), null, null, "Bilgiler metin olarak kopyaland\u0131", null, "Tamam", null, 3950);
                // The cast assumes the fragment is hosted by MainActivity. A different host throws
                // ClassCastException.
                FragmentActivity activity = orderDetailFragment3.m();
                ((MainActivity) activity).showInfoBottomSheet(infoBottomSheetState, new ItemClickListener(14));
                return pj4.a;
        }
    }
}
