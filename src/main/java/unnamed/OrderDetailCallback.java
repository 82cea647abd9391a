/*
 * Handles four kinds of callback from an order detail fragment, chosen by the index fixed at
 * construction. Index 0 opens a picture viewer, 1 shows a saved-file sheet whose confirm button
 * shares the file, and 2 reacts to a confirm event. Every other index handles a verification
 * result. requireActivity and requireContext throw if the fragment is detached. Any throwable,
 * checked ones included, leaves through the catch unchanged.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.content.Intent;
import android.net.Uri;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.domain.model.OrderItemListItem;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailViewModel;
import com.dorleren.hantal.goshopier.ui.picture.PictureActivity;
import com.dorleren.hantal.goshopier.ui.picture.PictureState;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderDetailCallback implements Function1<Object, Object> {
    public final int caseIndex;
    public final OrderDetailFragment fragment;

    public OrderDetailCallback(OrderDetailFragment orderDetailFragment, int i) {
        caseIndex = i;
        fragment = orderDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (caseIndex) {
                case 0: {
                    OrderItemListItem orderItem = (OrderItemListItem) obj;
                    String pictureFileNameV3 = orderItem.getPictureFileNameV3();
                    // An item without a picture file name is ignored and no viewer starts.
                    if (pictureFileNameV3 != null) {
                        PictureState state = new PictureState(pictureFileNameV3);
                        PictureActivity.Launcher.INSTANCE.start(fragment.requireActivity(), state);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Uri shareUri = (Uri) obj;
                    FragmentManager manager = fragment.getFragmentManagerSafe();
                    Pair[] pairs = new Pair[1];
                    Integer icon = com.dorleren.hantal.goshopier.R.drawable.ic_circle_tick;
                    String message = fragment.getString(com.dorleren.hantal.goshopier.R.string.file_saved);
                    String okText = fragment.getString(com.dorleren.hantal.goshopier.R.string.ok);
                    // Only the icon, message and OK text are set. The remaining slots stay null.
                    InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(icon, null, null, null, message, null, okText, null, true, null, null);
                    pairs[0] = new Pair<>("ARG_STATE", infoBottomSheetState);
                    // newInstance may throw checked reflection exceptions; the catch below passes
                    // them on without wrapping.
                    Object instance = InfoBottomSheet.class.newInstance();
                    ((Fragment) instance).setArguments(BundleKt.bundleOf(Arrays.copyOf(pairs, 1)));
                    InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) instance;
                    // The listener is set after the arguments and before showing, so the first
                    // user action is already delivered. The share only runs through the sheet's button.
                    sheet.setEventListener(event -> {
                        if (event instanceof InfoAction.Confirm) {
                            // The MIME type is looked up from the content resolver only when the
                            // button is pressed, and the read-permission flag lets the chosen app
                            // open the URI.
                            Intent send = new Intent(Intent.ACTION_SEND).setType(fragment.requireContext().getContentResolver().getType(shareUri))
                                    .putExtra(Intent.EXTRA_STREAM, shareUri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            fragment.startActivity(Intent.createChooser(send, fragment.getString(com.dorleren.hantal.goshopier.R.string.sheets_share)));
                        }
                        return Unit.INSTANCE;
                    });
                    sheet.show(manager, "InfoBottomSheet");
                    return Unit.INSTANCE;
                }
                case 2: {
                    BaseEvent event = (BaseEvent) obj;
                    // Any event other than Confirm does nothing.
                    if (event instanceof InfoAction.Confirm) {
                        OrderDetailViewModel orderDetailViewModel = fragment.getBinding().viewModel;
                        // With no view model nothing is posted; else the form is asked for (action 3).
                        if (orderDetailViewModel != null) {
                            fragment.onChangeAddressConfirmed();
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Every index other than 0, 1 and 2 lands here and casts the input to Boolean.
                    Boolean confirmed = (Boolean) obj;
                    // The saved flag is cleared for any result, so a false or null outcome still
                    // resets it.
                    FragmentUtils.removeSavedState(fragment, "auth_verified");
                    // Boolean.TRUE.equals treats a null result as not confirmed, where unboxing
                    // would throw.
                    if (Boolean.TRUE.equals(confirmed)) {
                        // The follow-up runs one second (1000 ms) later, not immediately: the
                        // order is reloaded and the code that waited for the verification asked again.
                        fragment.delayWithAction(1000L, new OrderDetailAction(fragment, 0));
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the reflective sheet instantiation unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked or wrapped at runtime. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
