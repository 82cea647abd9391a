package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.OrderDetailCloseOrderBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.closeOrder.confirm.OrderDetailCloseOrderConfirmBottomSheet;

import java.util.Arrays;

import kotlin.Pair;

/**
 * Deferred action that shows a close-order sheet on the activity's fragment manager. Kind 0 shows
 * the close sheet and any other kind shows the confirm sheet. Both pass the same state under
 * ARG_STATE.
 */
public final class CloseOrderSheetLauncher implements Action {
	public final int kind;
	public final MainActivity activity;
	public final OrderDetailCloseOrderBottomSheetState state;
	public final ResultCallback callback;

	public CloseOrderSheetLauncher(MainActivity mainActivity, OrderDetailCloseOrderBottomSheetState orderDetailCloseOrderBottomSheetState, ResultCallback resultCallback, int i) {
		this.kind = i;
		this.activity = mainActivity;
		this.state = orderDetailCloseOrderBottomSheetState;
		this.callback = resultCallback;
	}

	@Override
	public final Object invoke() {
		try {
			ResultCallback callback = this.callback;
			OrderDetailCloseOrderBottomSheetState state = this.state;
			FragmentActivity activity = this.activity;
			switch (this.kind) {
				case 0: {
					int stable = MainActivity.$stable;
					AppFragmentManager manager = activity.k();
					// The caller's callback reaches the sheet only through this wrapper.
					CloseOrderCallback closeCallback = new CloseOrderCallback(4, callback);
					Pair[] pairs = {new Pair<>("ARG_STATE", state)};
					// Created through the no-argument constructor and given its state only as
					// arguments, which the fragment framework restores on recreation. The
					// resultCallback field is not part of the saved arguments.
					Object newInstance = OrderDetailCloseOrderBottomSheet.class.newInstance();
					((Fragment) newInstance).setArguments(BundleFactory.bundleOf(Arrays.copyOf(pairs, 1)));
					OrderDetailCloseOrderBottomSheet sheet = (OrderDetailCloseOrderBottomSheet) (Fragment) newInstance;
					sheet.resultCallback = closeCallback;
					// The tag identifies this sheet in the fragment manager.
					sheet.w0(manager, "OrderDetailCloseOrderBottomSheet");
					return UnitResult.INSTANCE;
				}
				default: {
					int stable = MainActivity.$stable;
					AppFragmentManager fragmentManager = activity.k();
					CloseOrderConfirmCallback resultCallback = new CloseOrderConfirmCallback(1, callback);
					Pair[] pairs = {new Pair<>("ARG_STATE", state)};
					Object newInstance = OrderDetailCloseOrderConfirmBottomSheet.class.newInstance();
					((Fragment) newInstance).setArguments(BundleFactory.bundleOf(Arrays.copyOf(pairs, 1)));
					OrderDetailCloseOrderConfirmBottomSheet sheet = (OrderDetailCloseOrderConfirmBottomSheet) (Fragment) newInstance;
					sheet.resultCallback = resultCallback;
					sheet.p0(fragmentManager, "OrderDetailCloseOrderConfirmBottomSheet");
					return UnitResult.INSTANCE;
				}
			}
		} catch (Throwable th) {
			// Checked exceptions from newInstance escape unwrapped.
			throw rethrow(th);
		}
	}

	// Rethrows checked exceptions from reflective instantiation without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}
}
