package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.domain.model.OrderItemListItem;
import com.dorleren.hantal.goshopier.domain.usecase.OrderActionsUseCase;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailViewModel;
import com.dorleren.hantal.goshopier.ui.orders.OrderActionEnum;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;
import com.dorleren.hantal.goshopier.ui.picture.PictureActivity;
import com.dorleren.hantal.goshopier.ui.picture.PictureState;

import java.util.Arrays;

import kotlin.Pair;

/**
 * Callback whose behaviour is picked by caseIndex. 0 opens a picture, 1 shows the file-saved
 * sheet, 2 handles a sheet action, and any other index handles a Boolean result.
 */
public final class OrderDetailCallback implements Callback4 {
    public final int caseIndex;
    public final OrderDetailFragment fragment;

    public OrderDetailCallback(OrderDetailFragment orderDetailFragment, int i) {
        caseIndex = i;
        fragment = orderDetailFragment;
    }

    /**
     * The cast of obj must match the case. A wrong type throws ClassCastException, which passes
     * through the catch below unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            switch (caseIndex) {
                case 0: {
                    OrderItemListItem orderItem = (OrderItemListItem) obj;
                    String pictureFileNameV3 = orderItem.getPictureFileNameV3();
                    // Items without a picture file name are ignored and nothing is launched.
                    if (pictureFileNameV3 != null) {
                        PictureState state = new PictureState(pictureFileNameV3);
                        int stability = PictureActivity.STABILITY;
                        PictureActivity.Launcher.start(fragment.a0(), state);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Uri shareUri = (Uri) obj;
                    // The share action is held back and only runs through the sheet's callback.
                    DeferredAction shareAction = new DeferredAction(29, fragment, shareUri);
                    FragmentManager manager = fragment.n();
                    Pair[] pairs = new Pair[1];
                    Integer icon = com.dorleren.hantal.goshopier.R.drawable.ic_circle_tick;
                    String message = fragment.getString(com.dorleren.hantal.goshopier.R.string.file_saved);
                    String okText = fragment.getString(com.dorleren.hantal.goshopier.R.string.ok);
                    // Only the icon, message and OK text are set. The remaining slots stay null
                    // and are covered by the mask value.
                    InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(icon, null, null, message, null, okText, null, 3950);
                    SheetCallback callback = new SheetCallback(shareAction, 21);
                    // The sheet reads its state from the ARG_STATE argument, so the key must match
                    // what InfoBottomSheet expects.
                    pairs[0] = new Pair<>("ARG_STATE", infoBottomSheetState);
                    // Reflective creation can throw checked exceptions, which the catch block
                    // rethrows unwrapped.
                    Object instance = InfoBottomSheet.class.newInstance();
                    ((Fragment) instance).f0(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
                    InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) instance;
                    // The listener is set after the arguments and before showing, so the first
                    // user action is already delivered.
                    sheet.actionListener = callback;
                    sheet.p0(manager, "InfoBottomSheet");
                    return Unit.INSTANCE;
                }
                case 2: {
                    BaseEvent event = (BaseEvent) obj;
                    // Only Confirm triggers anything. Every other event returns Unit with no side
                    // effect.
                    if (event instanceof InfoAction.Confirm) {
                        OrderDetailViewModel orderDetailViewModel = ((OrderDetailBinding) fragment.getBinding()).viewModel;
                        // With no view model nothing is posted, but currentAction is still updated
                        // below.
                        if (orderDetailViewModel != null) {
                            Integer actionType = 3;
                            OrderDetailViewModel tokenModel = ((OrderDetailBinding) fragment.getBinding()).viewModel;
                            String orderId = null;
                            SharedPreferences preferences;
                            String token;
                            // The token is null when there are no preferences, and "" when the key
                            // is absent.
                            if (tokenModel != null && (preferences = tokenModel.preferences) != null) {
                                token = preferences.getString("USER_TOKEN", "");
                            } else {
                                token = null;
                            }
                            OrderDetailViewModel stateModel = ((OrderDetailBinding) fragment.getBinding()).viewModel;
                            // orderId stays null if any link from the view model to the order is
                            // missing. The request is still sent.
                            if (stateModel != null) {
                                androidx.lifecycle.o viewState = stateModel.viewState;
                                if (viewState != null) {
                                    OrdersViewState state = (OrdersViewState) viewState.d();
                                    if (state != null) {
                                        Order order = state.getOrder();
                                        if (order != null) {
                                            orderId = order.getOrderID();
                                        }
                                    }
                                }
                            }
                            OrderActionsUseCase.OrderActionParams params = new OrderActionsUseCase.OrderActionParams(actionType,
                                    token, orderId, null, null, null, 32, null);
                            orderDetailViewModel.orderActionTrigger.j(params);
                        }
                        // This is set on every Confirm, whether or not a request was posted.
                        fragment.currentAction = OrderActionEnum.CHANGE_DELIVERY_ADDRESS;
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Boolean confirmed = (Boolean) obj;
                    // The saved flag is cleared on every result, including false and null.
                    FragmentUtils.removeSavedState(fragment, "auth_verified");
                    // Only an exact TRUE schedules the follow-up. Null and FALSE do nothing more.
                    if (Intrinsics.areEqual(confirmed, Boolean.TRUE)) {
                        // The follow-up runs one second (1000 ms) later, not immediately.
                        fragment.postDelayed(1000L, new OrderDetailAction(fragment, 0));
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Every case's exceptions, checked or not, propagate as they are.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the reflective sheet instantiation unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
