/*
 * Callback used for several orders-screen events; the mode fixed at construction decides how
 * invoke treats its argument. Mode 1 is the main path: it binds a new orders view state, shows any
 * server bottom sheet once, merges newly loaded orders into the view model's list without
 * repeating IDs, and refreshes the count, list, search-widget and paging state. Mode 4 instances
 * are created in mode 1 as listeners for freestyle sheets. The other modes handle a saved file,
 * the cargo-code result, search text events and notification taps, and every mode returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ListAdapter;

import com.dorleren.hantal.goshopier.actions.OrderFilterAction;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.Constants$BottomSheetType;
import com.dorleren.hantal.goshopier.core.Constants$VerifyRequestAction;
import com.dorleren.hantal.goshopier.domain.model.BottomSheetResponse;
import com.dorleren.hantal.goshopier.domain.model.BottomSheetResponse2;
import com.dorleren.hantal.goshopier.domain.model.CreateCargoCode;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.domain.model.NotificationDetailImageItem;
import com.dorleren.hantal.goshopier.domain.model.NotificationDetailItem;
import com.dorleren.hantal.goshopier.domain.model.NotificationItem;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.domain.model.OrdersResponse;
import com.dorleren.hantal.goshopier.domain.model.VerificationFailedData;
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment;
import com.dorleren.hantal.goshopier.ui.orders.OrdersSheetListener;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewModel;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;
import com.dorleren.hantal.goshopier.utils.domain.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class OrdersCallback implements Callback4 {
    /**
     * Host screen whose binding, view model and adapters every mode reads and updates.
     */
    public final OrdersFragment fragment;
    /**
     * 0 takes a saved-file Uri, 1 an OrdersViewState, 2 a CreateCargoCode, 3 a search BaseEvent, 4 a
     * freestyle sheet BaseEvent; any other value takes a NotificationItem.
     */
    public final int mode;

    public OrdersCallback(OrdersFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    /**
     * obj is cast to the type its mode expects; a wrong type throws ClassCastException, which the
     * catch rethrows unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // Used only in mode 3 to hold the previous query's length; it stays 0 when there is no
            // view model or previous query.
            int i = 0;
            OrdersFragment fragment = this.fragment;
            switch (this.mode) {
                case 0: {
                    Uri uri = (Uri) obj;
                    // The main view is hidden before the file-saved sheet is shown.
                    fragment.hideMainView();
                    FragmentUtils.showFileSavedSheet(new ClickHandler2(7, uri, fragment), fragment);
                    return Unit.INSTANCE;
                }
                case 1: {
                    OrdersViewState state = (OrdersViewState) obj;
                    // The state is bound to the layout before any other handling.
                    fragment.getBinding().setState(state);
                    BaseFragment.hideDelayed$default(fragment, state.isLoading(), 1000L, 4);
                    if (state.isSuccess()) {
                        OrdersResponse response = state.response;
                        if (response != null) {
                            // The sheet text is parsed first with parseResponse, and only when
                            // that gives null is it tried with parseInfoResponse.
                            String bottomSheet = response.getBottomSheet();
                            if (bottomSheet != null) {
                                BottomSheetResponse bottomSheetResponse = BottomSheetParser.parseResponse(bottomSheet);
                                if (bottomSheetResponse != null) {
                                    // Clear the bottom sheet from the stored states
                                    OrdersViewModel ordersViewModel = ((OrdersBinding) fragment.getBinding()).viewModel;
                                    // Nulling the sheet on both the live-data value and the bound
                                    // state means a later pass over either state object finds no
                                    // sheet text and does not show the same sheet again.
                                    if (ordersViewModel != null) {
                                        LiveData ordersLiveData = ordersViewModel.ordersLiveData;
                                        if (ordersLiveData != null) {
                                            OrdersViewState currentState = (OrdersViewState) ordersLiveData.getValue();
                                            if (currentState != null) {
                                                OrdersResponse currentResponse = currentState.response;
                                                if (currentResponse != null) {
                                                    currentResponse.setBottomSheet(null);
                                                }
                                            }
                                        }
                                    }
                                    OrdersViewState ordersState = ((OrdersBinding) fragment.getBinding()).viewState;
                                    if (ordersState != null) {
                                        OrdersResponse stateResponse = ordersState.response;
                                        if (stateResponse != null) {
                                            stateResponse.setBottomSheet(null);
                                        }
                                    }
                                    // Only the freestyle type opens a sheet; a parsed response of
                                    // any other type has already been cleared and shows nothing.
                                    Integer type = bottomSheetResponse.getType();
                                    int freestyleId = Constants$BottomSheetType.FREESTYLE.getId();
                                    if (type != null && type.intValue() == freestyleId) {
                                        Pair[] pairs = new Pair[1];
                                        FreestyleBottomSheetState sheetState = new FreestyleBottomSheetState(bottomSheetResponse);
                                        AppFragmentManager fragmentManager = fragment.getFragmentManagerSafe();
                                        // A new mode-4 callback receives the options chosen in the
                                        // sheet.
                                        OrdersCallback eventListener = new OrdersCallback(fragment, 4);
                                        pairs[0] = new Pair<>("ARG_STATE", sheetState);
                                        // The sheet is created by reflection, given its state in
                                        // an argument bundle under ARG_STATE, and has its listener
                                        // set directly on the instance before it is shown.
                                        Object newInstance = FreestyleBottomSheet.class.newInstance();
                                        ((Fragment) newInstance).setArguments(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
                                        FreestyleBottomSheet freestyleBottomSheet = (FreestyleBottomSheet) newInstance;
                                        freestyleBottomSheet.eventListener = eventListener;
                                        freestyleBottomSheet.show(fragmentManager, "FreestyleBottomSheet");
                                    }
                                } else {
                                    BottomSheetResponse2 bottomSheetResponse2 = BottomSheetParser.parseInfoResponse(bottomSheet);
                                    if (bottomSheetResponse2 != null) {
                                        // Clear the bottom sheet from the stored states
                                        OrdersViewModel ordersViewModel2 = ((OrdersBinding) fragment.getBinding()).viewModel;
                                        if (ordersViewModel2 != null) {
                                            LiveData ordersLiveData2 = ordersViewModel2.ordersLiveData;
                                            if (ordersLiveData2 != null) {
                                                OrdersViewState currentState2 = (OrdersViewState) ordersLiveData2.getValue();
                                                if (currentState2 != null) {
                                                    OrdersResponse currentResponse2 = currentState2.response;
                                                    if (currentResponse2 != null) {
                                                        currentResponse2.setBottomSheet(null);
                                                    }
                                                }
                                            }
                                        }
                                        OrdersViewState ordersState2 = ((OrdersBinding) fragment.getBinding()).viewState;
                                        if (ordersState2 != null) {
                                            OrdersResponse stateResponse2 = ordersState2.response;
                                            if (stateResponse2 != null) {
                                                stateResponse2.setBottomSheet(null);
                                            }
                                        }
                                        new InfoBottomSheetState(null, null, null, null, null, null, null, 4095);
                                        Integer type2 = bottomSheetResponse2.getType();
                                        Resources resources = fragment.getResources();
                                        // fromType builds the sheet state from the response type
                                        // and the fragment's resources; a null result shows no
                                        // sheet.
                                        InfoBottomSheetState infoBottomSheetState = InfoBottomSheetState.fromType(type2, resources);
                                        if (infoBottomSheetState != null) {
                                            fragment.showInfoBottomSheet(infoBottomSheetState,
                                                    new OrdersSheetListener(fragment, bottomSheetResponse2, 2));
                                        }
                                    }
                                }
                            }
                        }
                        Integer orderCount;
                        int count;
                        // A missing response or order count shows as 0 in the total-count row.
                        if (response != null && (orderCount = response.getOrderCount()) != null) {
                            count = orderCount;
                        } else {
                            count = 0;
                        }
                        Integer totalCount = count;
                        String totalCountText = fragment.getString(com.dorleren.hantal.goshopier.R.string.total_count_orders);
                        // The count adapter gets a one-item list pairing the count with its label
                        // text.
                        List totalCountItems = CollectionUtils.listOf(new Pair<>(totalCount, totalCountText));
                        ListAdapter totalCountAdapter = fragment.totalCountAdapter;
                        // An adapter the fragment has not set up yet raises the
                        // uninitialized-property error rather than a plain NullPointerException.
                        if (totalCountAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("totalCountAdapter");
                            throw null;
                        }
                        totalCountAdapter.submitList(totalCountItems);
                        if (response != null) {
                            Iterable orders = response.getOrders();
                            if (orders != null) {
                                ArrayList newOrders = new ArrayList<>();
                                // An incoming order is kept only if no order with an equal ID is
                                // already in the view model's list, so reloading a page does not
                                // add rows twice; with no view model or list, every order counts
                                // as new.
                                for (Order order : (Iterable<Order>) orders) {
                                    OrdersViewModel ordersViewModel3 = ((OrdersBinding) fragment.getBinding()).viewModel;
                                    ArrayList<Order> currentOrders;
                                    Order existingOrder;
                                    if (ordersViewModel3 != null && (currentOrders = ordersViewModel3.orderList) != null) {
                                        Iterator<Order> it = currentOrders.iterator();
                                        Object next;
                                        // Linear search that stops at the first order whose ID
                                        // equals the incoming one, or leaves next null at the end;
                                        // IDs are compared null-safely, so two null IDs count as
                                        // equal.
                                        do {
                                            if (!it.hasNext()) {
                                                next = null;
                                                break;
                                            }
                                            next = it.next();
                                        } while (!Intrinsics.areEqual(((Order) next).getOrderID(), order.getOrderID()));
                                        existingOrder = (Order) next;
                                    } else {
                                        existingOrder = null;
                                    }
                                    if (existingOrder == null) {
                                        newOrders.add(order);
                                    }
                                }
                                OrdersViewModel ordersViewModel4 = ((OrdersBinding) fragment.getBinding()).viewModel;
                                if (ordersViewModel4 != null) {
                                    ArrayList currentOrders2 = ordersViewModel4.orderList;
                                    if (currentOrders2 != null) {
                                        // New orders are appended after the existing ones, in the
                                        // order the response lists them.
                                        currentOrders2.addAll(newOrders);
                                    }
                                }
                            }
                        }
                        OrdersViewModel ordersViewModel5 = ((OrdersBinding) fragment.getBinding()).viewModel;
                        if (ordersViewModel5 != null) {
                            // Called after the merge, once the list already holds the new orders.
                            ordersViewModel5.updateEmptyState();
                        }
                        OrdersViewModel ordersViewModel6 = ((OrdersBinding) fragment.getBinding()).viewModel;
                        ArrayList ordersList;
                        if (ordersViewModel6 != null) {
                            ordersList = ordersViewModel6.orderList;
                        } else {
                            ordersList = null;
                        }
                        if (ordersList != null) {
                            // Only the final row loses its bottom divider; an empty list changes
                            // nothing.
                            Order lastOrder = (Order) ListUtils.lastOrNull(ordersList);
                            if (lastOrder != null) {
                                lastOrder.setShowBottomDivider(false);
                            }
                        }
                        Logger2.INSTANCE.log("MarketResult: Orders Size: "
                                + String.valueOf(ordersList != null ? Integer.valueOf(ordersList.size()) : null));
                        OrdersListAdapter ordersListAdapter = fragment.ordersAdapter;
                        if (ordersListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ordersAdapter");
                            throw null;
                        }
                        // The same mutable list object is submitted each time, and ListAdapter
                        // ignores a list identical to its current one, so notifyDataSetChanged is
                        // what makes the rows redraw.
                        ordersListAdapter.submitList(ordersList);
                        ordersListAdapter.notifyDataSetChanged();
                        SearchWidgetAdapter searchWidgetAdapter = fragment.searchWidgetAdapter;
                        if (searchWidgetAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("searchWidgetAdapter");
                            throw null;
                        }
                        SearchWidgetAdapter.SearchWidgetAdapterModel model = searchWidgetAdapter.model;
                        OrdersViewModel ordersViewModel7 = ((OrdersBinding) fragment.getBinding()).viewModel;
                        OrderFilterAction filterAction;
                        boolean hasFilter;
                        // The search widget shows a filter as applied only when the view model's
                        // filter action reports active; with no view model or filter action it
                        // shows none.
                        if (ordersViewModel7 != null && (filterAction = ordersViewModel7.filterAction) != null) {
                            hasFilter = filterAction.isActive();
                        } else {
                            hasFilter = false;
                        }
                        model.hasFilter = hasFilter;
                        DiscountsPagingListener discountsPagingListener = fragment.ordersPagingListener;
                        if (discountsPagingListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ordersPagingListener");
                            throw null;
                        }
                        Integer totalOrderCount;
                        if (response == null || (totalOrderCount = response.getOrderCount()) == null) {
                            totalOrderCount = 0;
                        }
                        // The paging listener gets the same total shown in the count row, 0 when
                        // the response or count is absent.
                        discountsPagingListener.totalCount = totalOrderCount;
                        // A pending reload is used once: the flag is cleared and the loading view
                        // is made visible (0 is View.VISIBLE).
                        if (fragment.hasPendingReload) {
                            fragment.hasPendingReload = false;
                            View tempoLoading = ((OrdersBinding) fragment.getBinding()).tempoLoading;
                            tempoLoading.setVisibility(0);
                        }
                    } else if (!state.isLoading() && !state.isSuccess()) {
                        OrdersViewModel ordersViewModel8 = ((OrdersBinding) fragment.getBinding()).viewModel;
                        if (ordersViewModel8 != null) {
                            ordersViewModel8.updateEmptyState();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    CreateCargoCode cargoCode = (CreateCargoCode) obj;
                    // A null result, or a status matching none of the three below, does nothing.
                    if (cargoCode != null) {
                        String status = cargoCode.getStatus();
                        if (Intrinsics.areEqual(status, Status.SUCCESS.getValue())) {
                            OrdersViewModel ordersViewModel9 = ((OrdersBinding) fragment.getBinding()).viewModel;
                            Order selectedOrder;
                            String orderId;
                            // The selected order's ID is read before the selection and cargo
                            // company are cleared, so it can still be passed to updateOrder.
                            if (ordersViewModel9 != null && (selectedOrder = ordersViewModel9.selectedOrder) != null) {
                                orderId = selectedOrder.getOrderID();
                            } else {
                                orderId = null;
                            }
                            OrdersViewModel ordersViewModel10 = ((OrdersBinding) fragment.getBinding()).viewModel;
                            if (ordersViewModel10 != null) {
                                ordersViewModel10.selectedOrder = null;
                            }
                            OrdersViewModel ordersViewModel11 = ((OrdersBinding) fragment.getBinding()).viewModel;
                            if (ordersViewModel11 != null) {
                                ordersViewModel11.cargoCompany = null;
                            }
                            // The ID passed here is null when no order was selected; the orders
                            // then reload.
                            fragment.getSharedOrderActionsViewModel().updateOrder(orderId, null);
                            OrdersViewModel ordersViewModel12 = ((OrdersBinding) fragment.getBinding()).viewModel;
                            if (ordersViewModel12 != null) {
                                ordersViewModel12.reloadOrders();
                            }
                        } else if (Intrinsics.areEqual(status, Status.VERIFIED_FAIL.getValue())) {
                            VerificationFailedData data = cargoCode.getData();
                            // Verification failure opens OTP verification for the cargo-code
                            // action only when data and the main activity are both present.
                            if (data != null) {
                                MainActivity mainActivity = FragmentUtils.getMainActivity(fragment);
                                if (mainActivity != null) {
                                    Constants$VerifyRequestAction action = Constants$VerifyRequestAction.CREATE_CARGO_CODE;
                                    int defaultFlags = MainActivity.defaultFlags;
                                    mainActivity.openOtpVerification(action, data, null, null);
                                }
                            }
                        } else if (Intrinsics.areEqual(status, Status.ERROR.getValue())) {
                            // This one error text triggers a verify-action dispatch; any other
                            // error shows the info sheet from its error info, if there is one.
                            if (Intrinsics.areEqual(cargoCode.getErrorText(), "verification_limit_exceeded")) {
                                MainActivity mainActivity = FragmentUtils.getMainActivity(fragment);
                                if (mainActivity != null) {
                                    MainActivity.dispatchVerifyAction(mainActivity, Constants$VerifyRequestAction.CREATE_CARGO_CODE);
                                }
                            } else {
                                ErrorInfo errorInfo = cargoCode.getErrorInfo();
                                if (errorInfo != null) {
                                    InfoBottomSheetState infoState = errorInfo.getInfoState();
                                    if (infoState != null) {
                                        MainActivity mainActivity2 = FragmentUtils.getMainActivity(fragment);
                                        if (mainActivity2 != null) {
                                            mainActivity2.showInfoBottomSheet(infoState, new MapperFunction(27));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    BaseEvent event = (BaseEvent) obj;
                    // Message events carry the current search text; empty events open the filter
                    // menu instead.
                    if (event instanceof UiState2.MessageState) {
                        String query = ((UiState2.MessageState) event).message;
                        OrdersViewModel ordersViewModel13 = ((OrdersBinding) fragment.getBinding()).viewModel;
                        // The search is reset when the query goes from three to two characters
                        // or is cleared after more than two characters
                        clearSearch: {
                            String lastQuery;
                            // Example: with last query "ab", typing "abc" searches for "abc";
                            // deleting back to "ab" clears the search; clearing "abcd" to ""
                            // clears it too; typing "a" or "ab" from shorter text only records the
                            // query.
                            if (ordersViewModel13 == null || (lastQuery = ordersViewModel13.lastQuery) == null
                                    || lastQuery.length() != 3 || query.length() != 2) {
                                OrdersViewModel ordersViewModel14 = ((OrdersBinding) fragment.getBinding()).viewModel;
                                if (ordersViewModel14 != null) {
                                    String previousQuery = ordersViewModel14.lastQuery;
                                    if (previousQuery != null) {
                                        i = previousQuery.length();
                                    }
                                }
                                // Reached when the special 3-to-2 case does not apply; the search
                                // is cleared only if the previous query had more than two
                                // characters and the new one is empty.
                                if (i <= 2 || !query.equals("")) {
                                    OrdersViewModel ordersViewModel15 = ((OrdersBinding) fragment.getBinding()).viewModel;
                                    if (ordersViewModel15 != null && query.length() > 2) {
                                        ordersViewModel15.searchQuery = query;
                                        ordersViewModel15.reloadOrders();
                                    }
                                    break clearSearch;
                                }
                            }
                            OrdersViewModel ordersViewModel16 = ((OrdersBinding) fragment.getBinding()).viewModel;
                            if (ordersViewModel16 != null) {
                                ordersViewModel16.searchQuery = null;
                                ordersViewModel16.reloadOrders();
                            }
                        }
                        // The query is recorded after every message event that has a view model,
                        // whichever branch ran, so the next event compares against it.
                        OrdersViewModel ordersViewModel17 = ((OrdersBinding) fragment.getBinding()).viewModel;
                        if (ordersViewModel17 != null) {
                            ordersViewModel17.lastQuery = query;
                        }
                    } else if (event instanceof UiState2.EmptyState) {
                        fragment.showFilterMenu(null, false);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    BaseEvent event2 = (BaseEvent) obj;
                    // Only option selections are handled: detail and image options open the detail
                    // sheet with their target and open-in-web flag, and deep-link options go to
                    // the host activity, which must be a MainActivity or the cast throws.
                    if (event2 instanceof FreestyleAction.SelectOption) {
                        NotificationEvent optionEvent = ((FreestyleAction.SelectOption) event2).option;
                        if (optionEvent instanceof NotificationEvent.Detail) {
                            NotificationDetailItem detailItem = ((NotificationEvent.Detail) optionEvent).item;
                            fragment.showDetailSheet(detailItem.getTarget(), detailItem.getOpenInWeb());
                        } else if (optionEvent instanceof NotificationEvent.Image) {
                            NotificationDetailImageItem detailImageItem = ((NotificationEvent.Image) optionEvent).item;
                            fragment.showDetailSheet(detailImageItem.getTarget(), detailImageItem.getOpenInWeb());
                        } else if (optionEvent instanceof NotificationEvent.DeepLink) {
                            FragmentActivity requireActivity = fragment.requireActivity();
                            ((MainActivity) requireActivity).handleDeepLinkId(((NotificationEvent.DeepLink) optionEvent).item.getInAppDeepLink());
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    NotificationItem item = (NotificationItem) obj;
                    // A null item is ignored; otherwise the fragment navigates to that
                    // notification's detail.
                    if (item != null) {
                        fragment.navigateTo(new ActionGlobalNotificationDetail(item, false), null);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions from the branches pass through sneakyThrow unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
