/*
 * Callback whose invoke handles one result delivered to the orders screen, chosen by the type
 * code. Code 2 handles an auth-verified flag, 1 saves a downloaded body as a spreadsheet, and 0
 * handles the reply to closing an order. Any other code appends a page of orders. Every branch
 * returns pj4.a. Any Throwable, including checked exceptions from
 * InfoBottomSheet.class.newInstance, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.actions.OrderFilterAction;
import com.dorleren.hantal.goshopier.core.Constants$OrderStatus;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.domain.model.OrdersResponse;
import com.dorleren.hantal.goshopier.domain.model.SetResponse;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewModel;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;
import com.dorleren.hantal.goshopier.utils.manager.FileOperationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;

import okhttp3.ResponseBody;

public final class OrdersFragmentCallback implements qf1 {

    public final int type;
    public final OrdersFragment fragment;

    public OrdersFragmentCallback(OrdersFragment ordersFragment, int type) {
        this.type = type;
        this.fragment = ordersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int type = this.type;
            pj4 unit = pj4.a;
            OrdersFragment ordersFragment = this.fragment;
            switch (type) {
                case 2:
                    Boolean isVerified = (Boolean) obj;
                    // The saved auth_verified entry is cleared whatever the value is. Only
                    // Boolean.TRUE schedules OrdersDelayedAction(…, 1) with a delay of 1000, while
                    // false or null does nothing further.
                    FragmentUtils.removeSavedState(ordersFragment, "auth_verified");
                    if (qr1.c(isVerified, Boolean.TRUE)) {
                        ordersFragment.runDelayed(1000L, new OrdersDelayedAction(ordersFragment, 1));
                    }
                    return unit;
                case 1:
                    ResponseBody body = (ResponseBody) obj;
                    if (body != null) {
                        // The name embeds the current epoch milliseconds, e.g.
                        // Storefront_123456789.xlsx, so exports made in different milliseconds get
                        // different names.
                        String fileName = "Storefront_" + System.currentTimeMillis() + ".xlsx";
                        FileOperationManager fileManager = ordersFragment.fileManager;
                        // fileManager must be set on the fragment before a body arrives; otherwise
                        // qr1.j is called with its name and a throw follows.
                        if (fileManager == null) {
                            qr1.j("fileManager");
                            throw null;
                        }
                        fileManager.saveFile(body.byteStream(), fileName);
                    } else {
                        // A null body shows the save-failed sheet instead of writing a file.
                        FragmentUtils.showSaveFailedSheet(ordersFragment);
                    }
                    return unit;
                case 0:
                    SetResponse response = (SetResponse) obj;
                    if (response != null) {
                        // A null response returns without hiding loading or clearing the selected
                        // company.
                        ordersFragment.hideLoading();
                        OrdersViewModel ordersViewModel = ((OrdersBinding) ordersFragment.getBinding()).viewModel;
                        if (ordersViewModel != null) {
                            // selectedCompanyId is cleared before the status check, so it is
                            // cleared on success and on error alike.
                            ordersViewModel.selectedCompanyId = null;
                        }
                        // Only the exact strings Success and success take the success path; any
                        // other value, including other casings, shows the error sheet.
                        if (!qr1.c(response.getStatus(), "Success") && !qr1.c(response.getStatus(), "success")) {
                            ErrorInfo errorInfo = response.getErrorInfo();
                            InfoBottomSheetState infoBottomSheetState = null;
                            if (errorInfo != null) {
                                infoBottomSheetState = errorInfo.getInfoState();
                            }
                            if (infoBottomSheetState == null) {
                                // This fallback state is used when the error info, or the state it
                                // provides, is absent.
                                infoBottomSheetState = new InfoBottomSheetState(null, null, null, null, null, null, null, 4095);
                            }
                            // The activity must be a MainActivity, or the cast throws
                            // ClassCastException.
                            FragmentActivity activity = ordersFragment.m();
                            ((MainActivity) activity).showInfoBottomSheet(infoBottomSheetState, new ActionCallback(1));
                        } else {
                            // The success message and button text are fixed strings here, not
                            // string resources; the icon is the tick drawable.
                            InfoBottomSheetState infoBottomSheetState2 = new InfoBottomSheetState(Integer.valueOf((int) R.drawable.ic_circle_tick), null, null, "Sipariş kapatıldı.", null, "Tamam", null, 3950);
                            FragmentActivity mainActivity = ordersFragment.m();
                            View overlayView = ((MainActivityBinding) ((MainActivity) mainActivity).getBinding()).overlayView;
                            // The main activity's overlay is made visible before the sheet is
                            // created. The sheet's listener is OrdersSheetCallback with type 3.
                            overlayView.setVisibility(View.VISIBLE);
                            za1 fragmentManager = ordersFragment.a0().k();
                            OrdersSheetCallback sheetCallback = new OrdersSheetCallback(ordersFragment, 3);
                            Pair[] pairArr = {new Pair("ARG_STATE", infoBottomSheetState2)};
                            // The sheet is created reflectively and given arguments holding
                            // ARG_STATE. Then eventListener is assigned and p0 is called with the
                            // manager from a0().k() and the InfoBottomSheet tag.
                            Object newInstance = InfoBottomSheet.class.newInstance();
                            ((Fragment) newInstance).f0(t9.h((Pair[]) Arrays.copyOf(pairArr, 1)));
                            InfoBottomSheet infoBottomSheet = (InfoBottomSheet) newInstance;
                            infoBottomSheet.eventListener = sheetCallback;
                            infoBottomSheet.p0(fragmentManager, "InfoBottomSheet");
                        }
                    }
                    return unit;
                default:
                    // Reached for any code other than 0, 1 and 2.
                    OrdersViewState ordersViewState = (OrdersViewState) obj;
                    if (ordersViewState != null) {
                        OrdersResponse ordersResponse = ordersViewState.response;
                        if (ordersResponse != null) {
                            Collection orders = ordersResponse.getOrders();
                            // Only a non-empty orders collection changes anything. A null state, a
                            // null response or empty orders return with no effect.
                            if (orders != null && !orders.isEmpty()) {
                                List newOrders = p50.m0(ordersResponse.getOrders());
                                OrdersViewModel ordersViewModel2 = ((OrdersBinding) ordersFragment.getBinding()).viewModel;
                                if (ordersViewModel2 != null) {
                                    ArrayList orderList = ordersViewModel2.orderList;
                                    if (orderList != null) {
                                        // Orders are appended to the existing list, so pages
                                        // accumulate rather than replace one another.
                                        orderList.addAll(newOrders);
                                    }
                                }
                                OrdersViewModel ordersViewModel3 = ((OrdersBinding) ordersFragment.getBinding()).viewModel;
                                if (ordersViewModel3 != null) {
                                    androidx.lifecycle.o viewState = ordersViewModel3.viewState;
                                    if (viewState != null) {
                                        viewState.j(null);
                                    }
                                }
                                Constants$OrderStatus orderStatus = null;
                                OrdersViewModel ordersViewModel4 = ((OrdersBinding) ordersFragment.getBinding()).viewModel;
                                if (ordersViewModel4 != null) {
                                    OrderFilterAction orderFilterAction = ordersViewModel4.orderFilterAction;
                                    if (orderFilterAction != null) {
                                        orderStatus = orderFilterAction.orderStatus;
                                    }
                                }
                                // selectTab(1) runs for every status except LATE. A missing view
                                // model or filter leaves the status null, which is not LATE, so
                                // the tab is still selected.
                                if (orderStatus != Constants$OrderStatus.LATE) {
                                    ordersFragment.selectTab(1);
                                }
                            }
                        }
                    }
                    return unit;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the checked exceptions of the reflective instantiation without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
