/*
 * Shows one of two close-order bottom sheets when invoked as a Function0: kind 0 opens
 * OrderDetailCloseOrderBottomSheet, and any other kind opens
 * OrderDetailCloseOrderConfirmBottomSheet. Both get the same state under the ARG_STATE key and the
 * same event callback. Each is shown on the activity's support fragment manager, with its class
 * name as the tag.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.confirm.OrderDetailCloseOrderConfirmBottomSheet;

import androidx.fragment.app.FragmentManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import static androidx.core.os.BundleKt.bundleOf;

public final class CloseOrderSheetLauncher implements Function0<Unit> {
	/**
	 * Chooses the sheet in invoke; only 0 has its own branch, and every other value takes the
	 * default branch.
	 */
	public final int kind;
	public final MainActivity activity;
	public final OrderDetailCloseOrderBottomSheetState state;
	public final Function1<BaseEvent, Unit> callback;

	public CloseOrderSheetLauncher(MainActivity mainActivity, OrderDetailCloseOrderBottomSheetState orderDetailCloseOrderBottomSheetState, Function1<BaseEvent, Unit> resultCallback, int i) {
		this.kind = i;
		this.activity = mainActivity;
		this.state = orderDetailCloseOrderBottomSheetState;
		this.callback = resultCallback;
	}

	@Override
	public final Unit invoke() {
		// Read on each invoke, so the sheet goes to whatever manager the activity has at that
		// moment.
		FragmentManager manager = activity.getSupportFragmentManager();
		Pair<String, OrderDetailCloseOrderBottomSheetState> arg = new Pair<>("ARG_STATE", state);
		switch (this.kind) {
			case 0: {
				// Given its state only as arguments, which the fragment framework restores on
				// recreation. The callback is not part of the saved arguments.
				OrderDetailCloseOrderBottomSheet sheet = new OrderDetailCloseOrderBottomSheet();
				sheet.setArguments(bundleOf(arg));
				sheet.setEventListener(callback);
				sheet.show(manager, "OrderDetailCloseOrderBottomSheet");
				return Unit.INSTANCE;
			}
			default: {
				OrderDetailCloseOrderConfirmBottomSheet sheet = new OrderDetailCloseOrderConfirmBottomSheet();
				sheet.setArguments(bundleOf(arg));
				// Same argument and listener wiring as the kind 0 branch; only the sheet class and
				// the tag differ.
				sheet.setEventListener(callback);
				sheet.show(manager, "OrderDetailCloseOrderConfirmBottomSheet");
				return Unit.INSTANCE;
			}
		}
	}
}
