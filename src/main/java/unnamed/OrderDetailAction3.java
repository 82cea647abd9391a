/*
 * Zero-argument callback for the order detail screen that copies text to the clipboard, choosing
 * its work by actionType. Type 0 copies the value of a Navigation.ValueEvent and type 1 the text
 * of a Navigation.ValueRequest, each through ContextExtKt.copyToClipboard with a callback object
 * built from the fragment. Any other type treats the event as a Navigation.CopyInfo, copies its
 * action title and row text through the fragment, then shows an info bottom sheet on MainActivity.
 * The event's runtime class must match the type, or the cast throws ClassCastException.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;
import android.content.Context;
import androidx.fragment.app.FragmentActivity;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.AppDataActionRow;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.IgnoringEventListener;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment;
import com.dorleren.hantal.goshopier.utils.extensions.ContextExtKt;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderDetailAction3 implements Function0<Unit> {

    /**
     * Selects the branch in invoke: 0 and 1 pick the single-value copies, every other number picks
     * the CopyInfo branch.
     */
    public final int actionType;

    public final OrderDetailFragment fragment;

    public final BaseEvent event;

    /**
     * This constructor always picks the copy-info branch (type 2), so the event must be a
     * Navigation.CopyInfo.
     */
    public OrderDetailAction3(BaseEvent actionEvent, OrderDetailFragment orderDetailFragment) {
        this.actionType = 2;
        this.event = actionEvent;
        this.fragment = orderDetailFragment;
    }

    /**
     * Used for types 0 and 1; the caller must pair the type with an event of the matching class.
     */
    public OrderDetailAction3(OrderDetailFragment orderDetailFragment, BaseEvent actionEvent, int i) {
        this.actionType = i;
        this.fragment = orderDetailFragment;
        this.event = actionEvent;
    }

    @Override
    public final Unit invoke() {
        switch (this.actionType) {
            case 0: {
                OrderDetailFragment orderDetailFragment = this.fragment;
                // invoke must run while the fragment is attached, since requireContext throws
                // IllegalStateException otherwise.
                Context context = orderDetailFragment.requireContext();
                String str = ((Navigation.ValueEvent) this.event).getValue();
                ContextExtKt.copyToClipboard(context, str, new OrderDetailAction(orderDetailFragment, 6));
                return Unit.INSTANCE;
            }
            case 1: {
                OrderDetailFragment orderDetailFragment2 = this.fragment;
                Context context2 = orderDetailFragment2.requireContext();
                String str2 = ((Navigation.ValueRequest) this.event).getText();
                ContextExtKt.copyToClipboard(context2, str2, new OrderDetailAction2(orderDetailFragment2, 5));
                return Unit.INSTANCE;
            }
            default: {
                Navigation.CopyInfo copyInfo = (Navigation.CopyInfo) this.event;
                OrderDetailFragment orderDetailFragment3 = this.fragment;
                // The rows are null when the app data has no action, which leaves the copied text
                // empty.
                List<AppDataActionRow> rows = copyInfo.getAppData().getAction() != null ? copyInfo.getAppData().getAction().getRows() : null;
                // Rows are joined with newlines, each as "key: value". A null row list becomes an
                // empty string.
                String rowsText = "";
                if (rows != null) {
                    List<String> lines = new ArrayList<>();
                    for (AppDataActionRow row : rows) {
                        lines.add(row.getKey() + ": " + row.getValue());
                    }
                    // Example: rows (A, 1) and (B, 2) give "A: 1\nB: 2", with no newline after the
                    // last line.
                    rowsText = String.join("\n", lines);
                }
                // The title follows the same rule as the rows: no action means no title.
                String title = copyInfo.getAppData().getAction() != null ? copyInfo.getAppData().getAction().getTitle() : null;
                // The clipboard call never gets null: a missing title is replaced with an empty
                // string.
                if (title == null) {
                    title = "";
                }
                // Title and row text go as two separate arguments to the fragment's own copy
                // method.
                orderDetailFragment3.copyToClipboard(title, rowsText);
                InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(R.drawable.ic_circle_tick, null, null, null, "Bilgiler metin olarak kopyaland\u0131", null, "Tamam", null, true, null, null);
                // requireActivity throws when the fragment is detached, and the cast below fails
                // unless the host activity is a MainActivity.
                FragmentActivity activity = orderDetailFragment3.requireActivity();
                ((MainActivity) activity).showInfoBottomSheet(infoBottomSheetState, IgnoringEventListener.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
