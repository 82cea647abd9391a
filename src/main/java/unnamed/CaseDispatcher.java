/*
 * Pairs a receiver object with a case number and, on each invoke, casts both the stored receiver
 * and the incoming argument to the types that case expects before acting on them. Some cases
 * forward the argument to a use case or view model and return its result unchanged. Others build a
 * transformed LiveData chain, update filter or product state held by a fragment's bound view
 * model, or react to a bottom-sheet event. Cases that act only for effect return Unit.INSTANCE.
 * The only state is the two final fields fixed at construction, and a receiver or argument of the
 * wrong type fails with ClassCastException at the cast.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.content.SharedPreferences;
import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.datastore.core.CorruptionException;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.actions.OrderFilterAction;
import com.dorleren.hantal.goshopier.actions.ProductFilterAction;
import com.dorleren.hantal.goshopier.actions.ReportFilterAction;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.Constants$DeepLinkDirections;
import com.dorleren.hantal.goshopier.core.Constants$VatRate;
import com.dorleren.hantal.goshopier.domain.model.AccountInfo;
import com.dorleren.hantal.goshopier.domain.model.Category;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.domain.model.OrdersResponse;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixResponse;
import com.dorleren.hantal.goshopier.domain.usecase.AddDeleteMainSubVariationUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.ClaimUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.DeleteProductUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.GetAccountInfoUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.GetPermissionsUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.LogOutUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.NotificationsUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.OrdersUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.ProductDetailUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.ProductDetailUseCase.ProductDetailCallback;
import com.dorleren.hantal.goshopier.domain.usecase.ReportsUseCase;
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheet;
import com.dorleren.hantal.goshopier.ui.dashboard.AccountInfoViewState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.onboard.OnboardFragment;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailFragment;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailViewModel;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewState;
import com.dorleren.hantal.goshopier.ui.orders.filter.OrderFilterMenuFragment;
import com.dorleren.hantal.goshopier.ui.orders.filter.date.OrderFilterDateFragment;
import com.dorleren.hantal.goshopier.ui.orders.tab.OrdersTabFragment;
import com.dorleren.hantal.goshopier.ui.other.OtherFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.renameSubVariation.RenameSubVariationFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.renameSubVariation.RenameSubVariationFragmentState;
import com.dorleren.hantal.goshopier.ui.other.reports.filters.date.ReportFilterDateFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.OtherSettingsFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.vatRate.VatRateBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.filter.ProductFilterMenuFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.category.ProductFilterCategoryFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.date.ProductFilterDateFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.ProductFilterVariationAndOptionFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.variation.ProductFilterVariationFragment;
import com.google.firebase.datastorage.JavaDataStorage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.EmptyList;

import org.threeten.bp.LocalDate;

/**
 * Single-argument callback that runs one of several handlers, chosen by the case index given at construction.
 */
public final class CaseDispatcher implements Callback4 {
    /**
     * Selects the switch branch on every call. Values 0 through 28 have their own branches, and
     * any other value, including a negative one, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Receiver whose concrete type must match the branch chosen by caseIndex; it is cast anew on
     * every invoke, so the same instance can be invoked repeatedly.
     */
    public final Object target;

    /**
     * Performs no validation, so a mismatched pairing of receiver and case index only shows up
     * when invoke first runs.
     */
    public CaseDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Returns Object so one signature can serve branches that yield LiveData, a Boolean, a
     * use-case result or Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        // These locals start as null and are shared by several branches, which rely on result
        // staying null when a lookup along the way finds nothing.
        List<Order> orders = null;
        Integer subVariationId = null;
        LocalDate date = null;
        Object result = null;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                // Hands the corruption exception, unchanged, to the storage class's static handler
                // and returns whatever that handler produces.
                return JavaDataStorage.b((JavaDataStorage) target, (CorruptionException) value);
            case 1:
                {
                    MainActivity activity = (MainActivity) target;
                    OrdersViewState state = (OrdersViewState) value;
                    int initialCount = MainActivity.INITIAL_COUNT;
                    // The state is acted on only when b() is true; otherwise the update is ignored
                    // and Unit is returned.
                    if (state.b()) {
                        // Passing null drops every pending callback and message on the activity's
                        // handler, so nothing queued earlier runs after this result has arrived.
                        activity.handler.removeCallbacksAndMessages(null);
                        View view = ((ActivityHost) activity.getBinding()).loadingView;
                        view.getClass();
                        // 8 is View.GONE, which hides the loading view and also removes it from
                        // layout.
                        view.setVisibility(8);
                        OrdersResponse response = state.response;
                        // result mirrors orders, so the check below treats a missing response and
                        // a null order list alike.
                        if (response != null) {
                            orders = response.getOrders();
                            result = orders;
                        }
                        // A response holding three orders opens the bulk-close deep link, while a
                        // null response, a null list or an empty list shows the info sheet
                        // instead.
                        if (result != null && !orders.isEmpty()) {
                            activity.navigateToDeepLink(Constants$DeepLinkDirections.ORDERS_BULK_CLOSE.getNavId());
                        } else {
                            Integer iconRes = com.dorleren.hantal.goshopier.R.drawable.ic_circle_info_72;
                            // Shows an info sheet with an icon, a fixed message and a button
                            // label; the trailing numeric argument and the mapper index are passed
                            // through unchanged.
                            activity.showInfoBottomSheet(new InfoBottomSheetState(iconRes, null, null,
                                    "A\u00e7\u0131k sipari\u015f bulunmuyor.", null, "Tamam", null, 3950), new MapperFunction(6));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    MainViewModel mainViewModel = (MainViewModel) target;
                    OrdersUseCase.OrdersParams params = (OrdersUseCase.OrdersParams) value;
                    // Runs the orders use case with the incoming params and returns its result as
                    // is.
                    return mainViewModel.ordersUseCase.execute(params);
                }
            case 3:
                {
                    DestinationListenerRegistry registry = (DestinationListenerRegistry) target;
                    DataSourceHolder holder = (DataSourceHolder) value;
                    holder.getClass();
                    // Returns true when no listener is registered under the holder's binding key
                    // and false when that key is already present; getClass throws
                    // NullPointerException on a null holder.
                    return !registry.listeners.containsKey(holder.bindingRef.key);
                }
            case 4:
                {
                    ClaimUseCase claimUseCase = (ClaimUseCase) target;
                    ClaimUseCase.ClaimParams params = (ClaimUseCase.ClaimParams) value;
                    WrapperHolder repository = claimUseCase.repository;
                    String token;
                    // A null params object or a null token both turn into an empty string, so the
                    // fetch task never receives a null token.
                    if (params == null || (token = params.token) == null) {
                        token = "";
                    }
                    params.getClass();
                    // The params are flattened into a map for the claim request, and the fetch
                    // LiveData is then mapped through an IndexedFunction bound to this use case.
                    Map map = ParamsMapper.toMap(params);
                    // Returns the mapped LiveData rather than the raw fetch result.
                    return LiveDataTransformationsKt.map((DerivedState) new FetchClaimTask(repository, token, map).liveData, new IndexedFunction(claimUseCase, 16));
                }
            case 5:
                {
                    PermissionViewState viewState = (PermissionViewState) target;
                    GetPermissionsUseCase.GetPermissionsParams params = (GetPermissionsUseCase.GetPermissionsParams) value;
                    GetPermissionsUseCase useCase = viewState.getPermissionsUseCase;
                    PermissionsRepository repository = useCase.repository;
                    String token;
                    // Applies the same empty-token fallback as the claim branch, but the
                    // permissions fetch takes only the token and no parameter map.
                    if (params == null || (token = params.token) == null) {
                        token = "";
                    }
                    return LiveDataTransformationsKt.map((DerivedState) new FetchPermissionsTask(repository, token).liveData, new IndexedTransformer(useCase, 7));
                }
            case 6:
                // Delegates directly and returns the notifications result.
                return ((NotificationsUseCase) target).fetchNotifications((NotificationsUseCase.NotificationsParams) value);
            case 7:
                {
                    ListHolder holder = (ListHolder) target;
                    ListState state = (ListState) value;
                    state.getClass();
                    EmptyList items = holder.items;
                    items.getClass();
                    // Both getClass calls throw NullPointerException on a null state or a null
                    // item list, before anything is assigned, so the state is never left half
                    // updated.
                    state.items = items;
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    OnboardFragment fragment = (OnboardFragment) target;
                    ((ToggleableRegistry) value).getClass();
                    // result stays null when the binding has no loader or the loader has no flag,
                    // and in both cases areEqual(null, TRUE) is false.
                    DrawableLoaderViewModel loader = ((OnboardBinding) fragment.getBinding()).viewModel;
                    if (loader != null) {
                        AtomicBoolean started = loader.started;
                        if (started != null) {
                            result = started.get();
                        }
                    }
                    // A running flag stops the flip animation; any other outcome, including a
                    // missing flag, falls through to the navigation controller call.
                    if (Intrinsics.areEqual(result, Boolean.TRUE)) {
                        fragment.stopFlip();
                    } else {
                        NavControllers.findNavController(fragment).f();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    OrderDetailFragment fragment = (OrderDetailFragment) target;
                    BaseEvent event = (BaseEvent) value;
                    event.getClass();
                    // Every non-null event is forwarded to the fragment; a null event throws at
                    // getClass first.
                    fragment.handleEvent(event);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    OrderDetailViewModel model = (OrderDetailViewModel) target;
                    OrdersUseCase.OrdersParams params = (OrdersUseCase.OrdersParams) value;
                    return model.ordersUseCase.execute(params);
                }
            case 11:
                {
                    OrderFilterDateFragment fragment = (OrderFilterDateFragment) target;
                    BaseEvent event = (BaseEvent) value;
                    event.getClass();
                    // Only SelectDate events carry a date, so every other event kind is ignored.
                    if (event instanceof DatePickerAction.SelectDate) {
                        fragment.onDateSelected(((DatePickerAction.SelectDate) event).date);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    OrderFilterMenuFragment fragment = (OrderFilterMenuFragment) target;
                    OrderFilterAction action = (OrderFilterAction) value;
                    Unit unit;
                    // The date-error path resets the pending filter, calls k0 on the enclosing
                    // sheet and republishes the pending filter; any other action replaces the
                    // pending filter and redraws.
                    if (action != null && action.showDateError) {
                        OrderFilterState filterState = ((OrderFilterMenuBinding) fragment.getBinding()).viewModel;
                        if (filterState != null) {
                            OrderFilterState currentState = ((OrderFilterMenuBinding) fragment.getBinding()).viewModel;
                            OrderFilterAction action1;
                            OrderFilterAction appliedFilter;
                            if (currentState != null && (appliedFilter = currentState.appliedFilter) != null) {
                                // The pending filter is rebuilt from the currently applied filter,
                                // falling back to a default-constructed action when nothing has
                                // been applied yet.
                                action1 = OrderFilterAction.copy(appliedFilter, null, null, null, false, null, null, 511);
                            } else {
                                action1 = new OrderFilterAction(null, 511);
                            }
                            filterState.pendingFilter = action1;
                        }
                        // result is taken from the O field of this fragment's O field, and the
                        // cast below requires it to be a NavGraphContainerBottomSheet.
                        Fragment fragment1 = fragment.O;
                        if (fragment1 != null) {
                            result = fragment1.O;
                        }
                        result.getClass();
                        ((NavGraphContainerBottomSheet) result).k0();
                        // The view model is read again after the sheet call, and the pending
                        // filter is pushed to the shared view model's action only when both the
                        // view model and the filter exist.
                        OrderFilterState latestState = ((OrderFilterMenuBinding) fragment.getBinding()).viewModel;
                        if (latestState != null) {
                            OrderFilterAction pendingFilter = latestState.pendingFilter;
                            if (pendingFilter != null) {
                                ((DiscountSharedViewModel) fragment.viewModel9.getValue()).action.setValue(pendingFilter);
                            }
                        }
                        unit = Unit.INSTANCE;
                    } else {
                        // Stores the incoming action as the pending filter and then refreshes the
                        // menu from it.
                        OrderFilterState filterState = ((OrderFilterMenuBinding) fragment.getBinding()).viewModel;
                        if (filterState != null) {
                            action.getClass();
                            filterState.pendingFilter = action;
                        }
                        fragment.updateUi();
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
            case 13:
                {
                    OrdersTabFragment fragment = (OrdersTabFragment) target;
                    List ordersList = (List) value;
                    OrdersListAdapter adapter = fragment.orderAdapter;
                    // orderAdapter is late-initialised; reading it before assignment throws
                    // UninitializedPropertyAccessException naming the property, and the following
                    // throw null is never reached.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderAdapter");
                        throw null;
                    }
                    adapter.z(ordersList);
                    adapter.h();
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    BaseFragment fragment = (OtherFragment) target;
                    BaseEvent event = (BaseEvent) value;
                    event.getClass();
                    // Only the Confirm event triggers logout; every other event is ignored.
                    if (event.equals(InfoAction.Confirm.instance)) {
                        LifecycleOwnerRef owner = ((ClaimDetailBindingBase) fragment.getBinding()).viewModel;
                        if (owner != null) {
                            androidx.lifecycle.o logoutTrigger = owner.logOutParams;
                            SharedPreferences prefs = owner.preferences;
                            // Missing or null stored tokens become empty strings, so LogOutParams
                            // always receives two non-null strings.
                            String string = prefs.getString("USER_TOKEN", "");
                            String token = string == null ? "" : string;
                            String string1 = prefs.getString("FCM_TOKEN", "");
                            String fcmToken = string1 != null ? string1 : "";
                            // Logout is triggered by handing the parameters to the view model's
                            // logOutParams holder, not by calling a use case here.
                            logoutTrigger.j(new LogOutUseCase.LogOutParams(token, fcmToken));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    BaseFragment fragment = (OtherSettingsFragment) target;
                    BaseEvent event = (BaseEvent) value;
                    event.getClass();
                    // Only an OK click carries a VAT rate; any other event from the sheet is
                    // ignored.
                    if (event instanceof VatRateBottomSheet.Action.OkClick) {
                        ListedProductViewModel5 viewModel = ((OtherSettingsBinding) fragment.getBinding()).viewModel;
                        if (viewModel != null) {
                            Constants$VatRate vatRate = ((VatRateBottomSheet.Action.OkClick) event).vatRate;
                            vatRate.getClass();
                            androidx.lifecycle.o productLiveData = viewModel.product;
                            ListedProductsItem item = (ListedProductsItem) productLiveData.d();
                            // With no product loaded the chosen rate is dropped; otherwise the
                            // item is updated in place and then written back to the same holder.
                            if (item != null) {
                                item.setVatRateEnum(vatRate);
                                productLiveData.j(item);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                // Delegates directly and returns the account-info result.
                return ((GetAccountInfoUseCase) target).execute((GetAccountInfoUseCase.GetAccountInfoParams) value);
            case 17:
                // Delegates directly and returns the LiveData built for the delete request.
                return ((DeleteProductUseCase) target).buildLiveData((DeleteProductUseCase.DeleteProductParams) value);
            case 18:
                {
                    ProductFilterCategoryFragment fragment = (ProductFilterCategoryFragment) target;
                    AccountInfo accountInfo = ((AccountInfoViewState) value).accountInfo;
                    // When the account info or its category list is missing, nothing is rebuilt,
                    // but updateSelectionViews still runs at the end.
                    if (accountInfo != null) {
                        List categoryList = accountInfo.getCategoryList();
                        if (categoryList != null) {
                            DashboardViewModel2 filterViewModel = ((ProductFilterCategoryViewModel) fragment.getBinding()).viewModel;
                            if (filterViewModel != null) {
                                // Mark the categories already chosen in the current filter as selected
                                if (!filterViewModel.productFilter.categories.isEmpty()) {
                                    Iterator<Category> iterator = filterViewModel.productFilter.categories.iterator();
                                    while (iterator.hasNext()) {
                                        // The lookup relies on Category equality. For a filter
                                        // holding A and C and a fetched list of A, B and C,
                                        // entries A and C are flagged selected and B stays
                                        // unchanged; filter categories absent from the fetched
                                        // list are skipped.
                                        int indexOf = categoryList.indexOf((Category) iterator.next());
                                        if (indexOf >= 0) {
                                            ((Category) categoryList.get(indexOf)).setSelected(true);
                                        }
                                    }
                                }
                                // selectedItems receives the whole fetched list, selected and
                                // unselected entries alike, and it is this list that the adapter
                                // gets next.
                                filterViewModel.selectedItems = new ArrayList<>(categoryList);
                            }
                            androidx.recyclerview.widget.w categoryAdapter = fragment.adapter;
                            if (categoryAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            DashboardViewModel2 filterViewModel1 = ((ProductFilterCategoryViewModel) fragment.getBinding()).viewModel;
                            // If no view model is bound, the adapter is given null in place of a
                            // list.
                            categoryAdapter.z(filterViewModel1 != null ? filterViewModel1.selectedItems : null);
                            RecyclerView.Adapter adapter = fragment.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            adapter.h();
                        }
                    }
                    // Runs on every path, including the ones that skip rebuilding the list.
                    fragment.updateSelectionViews();
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ProductFilterDateFragment fragment = (ProductFilterDateFragment) target;
                    BaseEvent event = (BaseEvent) value;
                    event.getClass();
                    if (event instanceof DatePickerAction.SelectDate) {
                        fragment.onDateSelected(((DatePickerAction.SelectDate) event).date);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    ProductFilterMenuFragment fragment = (ProductFilterMenuFragment) target;
                    ProductFilterAction action = (ProductFilterAction) value;
                    ProductFilterState filter = ((FilterBindingBase) fragment.getBinding()).viewModel;
                    if (filter != null) {
                        action.getClass();
                        filter.pendingFilter = action;
                    }
                    fragment.updateUi();
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    ProductFilterVariationAndOptionFragment fragment = (ProductFilterVariationAndOptionFragment) target;
                    ProductFilterAction action = (ProductFilterAction) value;
                    ProductFilterHolder holder = ((ProductFilterVariationAndOptionBinding) fragment.getBinding()).viewModel;
                    if (holder != null) {
                        action.getClass();
                        holder.selectedFilter = action;
                    }
                    fragment.updateUi();
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    ProductFilterVariationFragment fragment = (ProductFilterVariationFragment) target;
                    // Nothing is rebuilt when the resource has no data or no matrix list, but
                    // updateSelectionViews still runs.
                    VariationMatrixResponse response = ((VariationMatrixResource) value).data;
                    if (response != null) {
                        List variationMatrixList = response.getVariationMatrixList();
                        if (variationMatrixList != null) {
                            ProductFilterViewModel viewModel = ((VariationFilterBinding) fragment.getBinding()).viewModel;
                            if (viewModel != null) {
                                // Mark the variations already chosen in the current filter as selected
                                if (!viewModel.productFilter.variations.isEmpty()) {
                                    // Each filter variation is marked twice: first in the view
                                    // model's cached matrix, matched by id, and then in the
                                    // incoming list, matched by equality.
                                    for (VariationMatrix matrix : viewModel.productFilter.variations) {
                                        VariationMatrixResource resource = (VariationMatrixResource) viewModel.variationMatrix.d();
                                        if (resource != null) {
                                            VariationMatrixResponse resourceResponse = resource.data;
                                            if (resourceResponse != null) {
                                                Iterable innerList = resourceResponse.getVariationMatrixList();
                                                if (innerList != null) {
                                                    Iterator iterator = innerList.iterator();
                                                    Object match;
                                                    // This linear search stops at the first cached entry
                                                    // whose id equals the filter entry's id, and leaves
                                                    // match null when no entry has that id.
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            match = null;
                                                            break;
                                                        }
                                                        match = iterator.next();
                                                    } while (!Intrinsics.areEqual(((VariationMatrix) match).getId(), matrix.getId()));
                                                    VariationMatrix selectedMatch = (VariationMatrix) match;
                                                    if (selectedMatch != null) {
                                                        selectedMatch.setSelected(true);
                                                    }
                                                }
                                            }
                                        }
                                        // Unlike the id search above, this match uses equals, so
                                        // an entry that matches by id but not by equality is only
                                        // marked in the cached list.
                                        int indexOf = variationMatrixList.indexOf(matrix);
                                        if (indexOf >= 0) {
                                            ((VariationMatrix) variationMatrixList.get(indexOf)).setSelected(true);
                                        }
                                    }
                                }
                                new ArrayList<>(variationMatrixList);
                            }
                            androidx.recyclerview.widget.w listAdapter = fragment.adapter;
                            if (listAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            // The adapter receives the incoming list itself, with its selected
                            // flags already updated.
                            listAdapter.z(variationMatrixList);
                            RecyclerView.Adapter adapter = fragment.adapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            adapter.h();
                        }
                    }
                    fragment.updateSelectionViews();
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    ProductDetailUseCase productDetailUseCase = (ProductDetailUseCase) target;
                    ProductDetailUseCase.ProductDetailParams params = (ProductDetailUseCase.ProductDetailParams) value;
                    // A new DerivedState is returned at once and is fed later through addSource
                    // from the fetch LiveData.
                    DerivedState result2 = new DerivedState<>();
                    ResultHolder repository = productDetailUseCase.repository;
                    String token;
                    // Applies the same empty-token fallback as the other fetch branches.
                    if (params == null || (token = params.token) == null) {
                        token = "";
                    }
                    params.getClass();
                    Map map = ParamsMapper.toMap(params);
                    DerivedState source = (DerivedState) new ProductsFetcher(repository, token, map).liveData;
                    // The observer is built from both the result holder and the use case, then
                    // wrapped in a ProductDetailCallback before it is attached as a source.
                    IndexedObserver observer = new IndexedObserver(result2, productDetailUseCase, 6);
                    result2.addSource(source, new ProductDetailCallback(observer));
                    return result2;
                }
            case 24:
                ((ValueConsumer) target).accept(value);
                return Unit.INSTANCE;
            case 25:
                {
                    Recomposer recomposer = (Recomposer) target;
                    Throwable cause = (Throwable) value;
                    // The cancellation carries a fixed message and keeps the incoming throwable as
                    // its cause.
                    CancellationException cancellation = Hashing.cancellationException("Recomposer effect job completed", cause);
                    // The whole state change runs while holding the monitor of recomposer.b, so
                    // the check for a job and the state update happen together.
                    synchronized (recomposer.b) {
                        kotlinx.coroutines.g job = recomposer.c_3;
                        // When a job is present, the state becomes ShuttingDown and the rest is
                        // left to a DispatchingCallback registered on the job; without a job, the
                        // cancellation is stored and the state goes straight to ShutDown.
                        if (job != null) {
                            recomposer.t.setValue(Recomposer.State.ShuttingDown);
                            job.l(cancellation);
                            recomposer.q = null;
                            job.B0(new DispatchingCallback(15, recomposer, cause));
                        } else {
                            recomposer.d = cancellation;
                            recomposer.t.setValue(Recomposer.State.ShutDown);
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    BaseFragment fragment = (RenameSubVariationFragment) target;
                    BaseEvent event = (BaseEvent) value;
                    event.getClass();
                    // Only a Confirm event submits the rename; every other event is ignored.
                    if (event instanceof InfoAction.Confirm) {
                        RenameSubVariationViewModel vm = ((RenameBinding) fragment.getBinding()).viewModel;
                        if (vm != null) {
                            androidx.lifecycle.o editParamsFlow = vm.editParamsFlow;
                            SharedPreferences preferences = vm.preferences;
                            String token = "";
                            // A missing or null stored token becomes an empty string.
                            String string = preferences.getString("USER_TOKEN", "");
                            if (string != null) {
                                token = string;
                            }
                            String subVariationName = vm.subVariationName;
                            RenameSubVariationFragmentState state = vm.fragmentState;
                            // Without a fragment state, both the main and the sub variation ids
                            // stay null and are still sent in the request.
                            Integer mainVariationId = state != null ? Integer.valueOf(state.mainVariationId) : null;
                            RenameSubVariationFragmentState state2 = vm.fragmentState;
                            if (state2 != null) {
                                subVariationId = state2.subVariationId;
                                result = subVariationId;
                            }
                            // The edit parameters take a list, so the single renamed sub-variation
                            // is wrapped in a one-element list.
                            List newSubVariations = ByteBufferEncoder.listOfSingle(new AddDeleteMainSubVariationUseCase.NewSubVariation(subVariationId, mainVariationId, subVariationName));
                            editParamsFlow.j(new AddDeleteMainSubVariationUseCase.EditSubVariationParams(token, newSubVariations));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    ReportFilterDateFragment fragment = (ReportFilterDateFragment) target;
                    BaseEvent event = (BaseEvent) value;
                    event.getClass();
                    // Only SelectDate events are handled; every other event is ignored.
                    if (event instanceof DatePickerAction.SelectDate) {
                        LocalDate selectedDate = ((DatePickerAction.SelectDate) event).date;
                        ReportFilterAction filterAction = fragment.filterAction;
                        // Measures the duration from the current finish date to the selected date;
                        // when it is negative, the pair goes to handleInvalidRange together with
                        // that finish date.
                        boolean negative = MiscUtils.durationBetween(filterAction != null ? filterAction.finishDate : null, selectedDate).isNegative();
                        ReportFilterAction action1 = fragment.filterAction;
                        if (negative) {
                            if (action1 != null) {
                                date = action1.finishDate;
                                result = date;
                            }
                            // date stays null when no filter action exists, so handleInvalidRange
                            // can receive a null finish date.
                            fragment.handleInvalidRange(date, selectedDate);
                        } else {
                            if (action1 != null) {
                                // The start date is stored on the filter action when one exists,
                                // and the text field is filled either way using the pattern d MMMM
                                // yyyy, which gives an unpadded day, the full month name and a
                                // four-digit year.
                                action1.startDate = selectedDate;
                            }
                            ((AbstractHintFormBinding) fragment.getBinding()).startDateText.setText(MiscUtils.formatWithPattern(selectedDate, "d MMMM yyyy"));
                        }
                        // Runs whether the selected date was accepted or rejected.
                        fragment.selectDatePreset();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    ReportsViewModel reports = (ReportsViewModel) target;
                    ReportsUseCase.ReportsParams params = (ReportsUseCase.ReportsParams) value;
                    // Runs the reports use case with the incoming params and returns its result as
                    // is.
                    return reports.reportsUseCase.execute(params);
                }
            default:
                {
                    // Every case index not listed above lands here, so a wrong index shows up as a
                    // ClassCastException in this branch.
                    androidx.room.f state = (androidx.room.f) target;
                    DatabaseHandle newValue = (DatabaseHandle) value;
                    // getClass throws NullPointerException on a null handle, before the field h is
                    // assigned.
                    newValue.getClass();
                    state.h = newValue;
                    return Unit.INSTANCE;
                }
        }
    }
}
