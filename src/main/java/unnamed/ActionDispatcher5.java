/*
 * Sends a single callback entry point to one of thirty behaviours chosen by switchId, casting
 * target and the invoke argument to whatever types that case expects. Some cases pass the argument
 * to a use case reached through target and return its result. The rest react to a UI event, list,
 * subscription or error on a fragment, sheet, view model or cache and return Unit.INSTANCE. The
 * switchId and target given to the constructor must match, because a wrong pairing only shows up
 * as a ClassCastException inside invoke. Every throwable raised by a case leaves invoke unchanged
 * through rethrow.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.datastore.core.CorruptionException;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.actions.OrderFilterAction;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.domain.model.CargoCompany;
import com.dorleren.hantal.goshopier.domain.model.ErrorInfo;
import com.dorleren.hantal.goshopier.domain.model.MultiProductTransactionsResponse;
import com.dorleren.hantal.goshopier.domain.usecase.AddCategoryUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.AddCategoryUseCase.CategoryCallback;
import com.dorleren.hantal.goshopier.domain.usecase.AddDeleteMainSubVariationUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.CollectionsUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.DigitalProductUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.DiscountDetailUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.FilterCategoryUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.ListedProductsUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.LogOutUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.OrdersUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.RateAppUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.VariationUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.VideoUploadUseCase;
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.input.InputEvent;
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheetState;
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardViewModel;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCompanies.CargoCompaniesBottomSheet;
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCompanies.CargoCompaniesEvent;
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.BulkOrderCloseSelectionFragment;
import com.dorleren.hantal.goshopier.ui.orders.contractedCargoList.ContractedCargoListFragment;
import com.dorleren.hantal.goshopier.ui.orders.filter.OrderFilterMenuState;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.sort.CategorySortFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.EditMainVariationPreferencesFragment;
import com.dorleren.hantal.goshopier.ui.other.applications.ApplicationsFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountViewModel;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.listingDate.DiscountFilterListingDateFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.validity.DiscountFilterValidityFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.categorySelection.CategorySelectionFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.digitalProductDelivery.DigitalProductDeliveryFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.getFileFromCustomer.GetFileFromCustomerFragment;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateFragment;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.firebase.sessions.SessionDataSerializer;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.collections.EmptyList;

/**
 * Each instance is bound to one behaviour for its whole life, since both fields are final and set
 * once by the constructor.
 */
public final class ActionDispatcher5 implements Callback4 {
    /**
     * Selects the case in invoke: 0 through 28 pick a named case, and any other value falls to the
     * default case, which expects a GetFileFromCustomerFragment.
     */
    public final int switchId;
    /**
     * Receiver for the selected case, stored as Object and cast on every call; the type it must
     * have differs per switchId.
     */
    public final Object target;

    /**
     * Argument order is target then switchId, the reverse of the order in which the fields are
     * declared.
     */
    public ActionDispatcher5(Object target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every Throwable is caught only to be passed to rethrow, so checked exceptions from any
        // case propagate as they are, without wrapping.
        try {
            switch (this.switchId) {
                case 0: {
                    LogOutViewModel viewModel = (LogOutViewModel) this.target;
                    LogOutUseCase.LogOutParams params = (LogOutUseCase.LogOutParams) arg;
                    // Returns the log-out use case's result as it is; no Unit is substituted.
                    return viewModel.logOutUseCase.execute(params);
                }

                case 1: {
                    String userToken = (String) this.target;
                    SupportDatabase database = (SupportDatabase) arg;
                    // getClass() acts as a null check, so a null database throws
                    // NullPointerException before any SQL is compiled.
                    database.getClass();
                    // The token is bound as parameter 1 rather than concatenated into the SQL
                    // text.
                    SqlStatement statement = database.compileStatement("DELETE FROM Account WHERE token=?");
                    try {
                        statement.bindString(1, userToken);
                        statement.executeUpdateDelete();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }

                case 2: {
                    return ((ListedProductsUseCase) this.target).execute((ListedProductsUseCase.ListedProductsParams) arg);
                }

                case 3: {
                    return ((VideoUploadUseCase) this.target).upload((VideoUploadUseCase.VideoUploadParams) arg);
                }

                case 4: {
                    ApplicationsFragment fragment = (ApplicationsFragment) this.target;
                    List list = (List) arg;
                    // A null list is ignored and leaves the adapter's current contents in place.
                    if (list != null) {
                        ListAdapter adapter = fragment.applicationsAdapter;
                        // An adapter that was never assigned is reported as an uninitialized
                        // property instead of being skipped.
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("applicationsAdapter");
                            throw null;
                        }
                        adapter.submitList(ListUtils.copyOf(list));
                    }
                    return Unit.INSTANCE;
                }

                case 5: {
                    ActionDispatcher6 dispatcher = (ActionDispatcher6) this.target;
                    BaseEvent uiEvent = (BaseEvent) arg;
                    uiEvent.getClass();
                    // Only a Confirm event runs the dispatcher; other events are ignored but still
                    // return Unit.
                    if (uiEvent instanceof InfoAction.Confirm) {
                        dispatcher.invoke();
                    }
                    return Unit.INSTANCE;
                }

                case 6: {
                    BatchProductUpdateFragment fragment = (BatchProductUpdateFragment) this.target;
                    MultiProductTransactionsResponse response = (MultiProductTransactionsResponse) arg;
                    if (response != null) {
                        String status = response.getStatus();
                        String lowerStatus;
                        // Status is lowercased with Locale.ROOT, so the match ignores case and the
                        // device locale: "SUCCESS" and "Success" both become "success".
                        if (status != null) {
                            lowerStatus = status.toLowerCase(Locale.ROOT);
                            lowerStatus.getClass();
                        } else {
                            lowerStatus = null;
                        }
                        // On success a confirmation sheet is shown with a click listener bound
                        // back to this fragment, and the case returns early, so the failure check
                        // below is skipped.
                        if (Intrinsics.areEqual(lowerStatus, "success")) {
                            Pair[] pairs = new Pair[1];
                            Integer integer = R.drawable.ic_circle_tick;
                            InfoBottomSheetState state = new InfoBottomSheetState(integer, null, null,
                                    "Seçilen ürünler için toplu güncelleme yapıldı.", null, "Tamam", null, 3950);
                            AppFragmentManager fragmentManager = fragment.getFragmentManagerSafe();
                            ClickListener clickListener = new ClickListener(fragment, 0);
                            pairs[0] = new Pair<>("ARG_STATE", state);
                            // The sheet is created reflectively through its no-argument
                            // constructor and receives its state under the ARG_STATE key in its
                            // arguments bundle.
                            Object instance = InfoBottomSheet.class.newInstance();
                            ((Fragment) instance).setArguments(BundleFactory.bundleOf(Arrays.copyOf(pairs, 1)));
                            instance.getClass();
                            InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) instance;
                            // The listener is set on the instance before the sheet is shown.
                            sheet.eventListener = clickListener;
                            sheet.showSafely(fragmentManager, "InfoBottomSheet");
                            return Unit.INSTANCE;
                        }
                    }
                    // Status is recomputed for the failure check; with a null response or null
                    // status, lowerStatus stays null and nothing is shown.
                    String status;
                    String lowerStatus;
                    if (response != null && (status = response.getStatus()) != null) {
                        lowerStatus = status.toLowerCase(Locale.ROOT);
                        lowerStatus.getClass();
                    } else {
                        lowerStatus = null;
                    }
                    if (Intrinsics.areEqual(lowerStatus, "failure")) {
                        // response is non-null here, because lowerStatus can only equal "failure"
                        // when both response and its status were non-null.
                        ErrorInfo errorInfo = response.getErrorInfo();
                        String text;
                        String trimmed;
                        String normalizedText;
                        // The error text is trimmed and lowercased with Turkish rules, and so is
                        // the fixed message it is compared to, so leading or trailing spaces and
                        // letter case do not stop the match.
                        if (errorInfo != null && (text = errorInfo.getText()) != null && (trimmed = StringTrimmer.trim(text).toString()) != null) {
                            normalizedText = FormatUtils.toLowerCaseTurkish(trimmed);
                        } else {
                            normalizedText = null;
                        }
                        if (Intrinsics.areEqual(normalizedText, FormatUtils.toLowerCaseTurkish("Döviz endeksli fiyatlama uygulaması aktifken bu işlem yapılamaz."))) {
                            // For that one message, the pending selection and the summary figures
                            // are cleared, the deduction row is hidden (8 is View.GONE), and the
                            // update button's enabled state is recomputed from isUpdateEnabled.
                            com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateViewModel batchViewModel = ((FragmentBinder) fragment.getBinding()).viewModel;
                            if (batchViewModel != null) {
                                batchViewModel.selectedUpdate = null;
                            }
                            DeductionBindingBase deductionBinding = ((FragmentBinder) fragment.getBinding()).summaryView.binding;
                            TextView refundValue = deductionBinding.refundValue;
                            MaterialTextView deductionValue = deductionBinding.deductionValue;
                            refundValue.setText(null);
                            deductionValue.setText(null);
                            deductionBinding.netValue.setText(null);
                            deductionValue.setVisibility(8);
                            ((FragmentBinder) fragment.getBinding()).summaryView.setData(null);
                            ((FragmentBinder) fragment.getBinding()).updateButton.setEnabled(fragment.isUpdateEnabled());
                        }
                        // Whether or not the fields were reset, the error sheet is shown; it uses
                        // the info state from the error when there is one, and otherwise a default
                        // built from string resources.
                        ErrorInfo errorInfo1 = response.getErrorInfo();
                        InfoBottomSheetState infoState;
                        if (errorInfo1 == null || (infoState = errorInfo1.getInfoState()) == null) {
                            Integer integer = R.drawable.ic_error_72;
                            String errorText = fragment.getString(R.string.error_text);
                            String repeatText = fragment.getString(R.string.repeat_text);
                            String okText = fragment.getString(R.string.action_ok);
                            infoState = new InfoBottomSheetState(integer, errorText, null, repeatText, null, okText, null, 3948);
                        }
                        AppFragmentManager fragmentManager = fragment.getFragmentManagerSafe();
                        DismissListener dismissListener = new DismissListener(11);
                        Pair[] pairs = {new Pair<>("ARG_STATE", infoState)};
                        Object instance = InfoBottomSheet.class.newInstance();
                        ((Fragment) instance).setArguments(BundleFactory.bundleOf(Arrays.copyOf(pairs, 1)));
                        instance.getClass();
                        InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) instance;
                        sheet.eventListener = dismissListener;
                        sheet.showSafely(fragmentManager, "InfoBottomSheet");
                    }
                    return Unit.INSTANCE;
                }

                case 7: {
                    BaseFragment fragment = (BulkOrderCloseSelectionFragment) this.target;
                    BaseEvent uiEvent = (BaseEvent) arg;
                    uiEvent.getClass();
                    // A search message is applied only when it is empty or longer than two
                    // characters: "" clears the query, "ab" is ignored, and "abc" triggers a
                    // search.
                    if (uiEvent instanceof UiState2.MessageState) {
                        String message = ((UiState2.MessageState) uiEvent).message;
                        if (message.length() > 2 || message.length() == 0) {
                            OrdersViewModel4 ordersViewModel = ((BottomSheetViewHolder) fragment.getBinding()).viewModel;
                            if (ordersViewModel != null) {
                                // Paging restarts at page 0 and the list is replaced with an empty
                                // list before refreshOrders, so results from the previous query
                                // are not kept.
                                ordersViewModel.currentPage = 0;
                                ordersViewModel.searchQuery = message;
                                ordersViewModel.ordersList.j(EmptyList.INSTANCE);
                                ordersViewModel.refreshOrders();
                            }
                        }
                    } else if (uiEvent instanceof UiState2.EmptyState) {
                        Bundle bundle = new Bundle();
                        OrdersViewModel4 ordersViewModel = ((BottomSheetViewHolder) fragment.getBinding()).viewModel;
                        // The current order filter, or null when no view model is bound, is handed
                        // to the filter menu inside the state bundle.
                        OrderFilterAction action = ordersViewModel != null ? ordersViewModel.orderFilter : null;
                        bundle.putParcelable("state", new OrderFilterMenuState(action, false, null, false, 24));
                        NavController navController = NavControllers.findNavController(fragment);
                        NavGraphContainerBottomSheetState state = new NavGraphContainerBottomSheetState(R.navigation.order_filter, 0, 28, bundle);
                        navController.getClass();
                        Bundle bundle1 = new Bundle();
                        // The state is stored as Parcelable when its class implements Parcelable,
                        // and otherwise as Serializable; if it is neither, Preconditions.fail is
                        // called and the case returns null instead of navigating.
                        if (Parcelable.class.isAssignableFrom(NavGraphContainerBottomSheetState.class)) {
                            bundle1.putParcelable("state", state);
                        } else {
                            if (!Serializable.class.isAssignableFrom(NavGraphContainerBottomSheetState.class)) {
                                Preconditions.fail(NavGraphContainerBottomSheetState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                                return null;
                            }
                            bundle1.putSerializable("state", (Serializable) (Object) state);
                        }
                        navController.navigate(R.id.action_global_navGraphContainerBottomSheet, bundle1, null);
                    }
                    return Unit.INSTANCE;
                }

                case 8: {
                    CargoCompaniesBottomSheet sheet = (CargoCompaniesBottomSheet) this.target;
                    BaseEvent uiEvent = (BaseEvent) arg;
                    uiEvent.getClass();
                    // On a company selection, the dismiss callback, when set, gets the company
                    // wrapped in a CargoCompaniesEvent; the sheet is dismissed even when no
                    // callback is set.
                    if (uiEvent instanceof Navigation.CompanySelected) {
                        BottomSheetActionFunction action = sheet.dismissCallback;
                        if (action != null) {
                            CargoCompany company = ((Navigation.CompanySelected) uiEvent).company;
                            action.invoke(new CargoCompaniesEvent.CompanySelected(company));
                        }
                        sheet.dismiss();
                    }
                    return Unit.INSTANCE;
                }

                case 9: {
                    CargoCodeViewModel2 viewModel = (CargoCodeViewModel2) this.target;
                    // The Disposable itself is not used; its arrival is only the signal to set
                    // isLoading to true.
                    Disposable disposable = (Disposable) arg;
                    viewModel.isLoading.j(Boolean.TRUE);
                    return Unit.INSTANCE;
                }

                case 10: {
                    CategorySelectionFragment fragment = (CategorySelectionFragment) this.target;
                    ((ToggleableRegistry) arg).getClass();
                    fragment.confirmExit();
                    return Unit.INSTANCE;
                }

                case 11: {
                    CategoriesHandler handler = (CategoriesHandler) this.target;
                    FilterCategoryUseCase.CategoriesParam param = (FilterCategoryUseCase.CategoriesParam) arg;
                    // Like cases 0, 2, 3, 16, 18, 19, 21 and 26, the use case result is returned
                    // directly to the caller.
                    return handler.useCase.fetchCategories(param);
                }

                case 12: {
                    AddCategoryHandler handler = (AddCategoryHandler) this.target;
                    AddCategoryUseCase.AddCategoryParams params = (AddCategoryUseCase.AddCategoryParams) arg;
                    AddCategoryUseCase useCase = handler.useCase;
                    useCase.getClass();
                    // result is what the caller receives; the request's live result is attached to
                    // it as a source, so observers of result only see what the CategoryCallback
                    // wrapping a CompletionCallback passes on.
                    DerivedState result = new DerivedState();
                    ApiClient apiClient = useCase.repository;
                    // The token falls back to the empty string when params or its token is null.
                    String token = "";
                    String paramToken;
                    if (params != null && (paramToken = params.token) != null) {
                        token = paramToken;
                    }
                    params.getClass();
                    // The params are turned into a map that is passed to the request together with
                    // the token.
                    Map map = ParamsMapper.toMap(params);
                    DerivedState liveResult = (DerivedState) new AddCategoryRequest(apiClient, token, map).liveResult;
                    CompletionCallback callback = new CompletionCallback(result, useCase, 0);
                    result.addSource(liveResult, new CategoryCallback(callback));
                    return result;
                }

                case 13: {
                    CategorySortFragment fragment = (CategorySortFragment) this.target;
                    ((ToggleableRegistry) arg).getClass();
                    fragment.handleBackPressed();
                    return Unit.INSTANCE;
                }

                case 14: {
                    CollectionsUseCase useCase = (CollectionsUseCase) this.target;
                    CollectionsUseCase.CollectionsParams params = (CollectionsUseCase.CollectionsParams) arg;
                    ApiClient apiClient = useCase.repository;
                    String token = "";
                    String paramToken;
                    if (params != null && (paramToken = params.token) != null) {
                        token = paramToken;
                    }
                    params.getClass();
                    Map map = ParamsMapper.toMap(params);
                    // The request's live result is mapped through an ExceptionHandler tied to this
                    // use case, and the mapped live data is returned instead of the raw one.
                    return LiveDataTransformationsKt.map((DerivedState) new CollectionsRequest(apiClient, token, map).liveResult, new ExceptionHandler(useCase, 15));
                }

                case 15: {
                    Fragment fragment = (ContractedCargoListFragment) this.target;
                    BaseEvent uiEvent = (BaseEvent) arg;
                    uiEvent.getClass();
                    // Only the Back event, compared by equality with its single instance, triggers
                    // navigation.
                    if (uiEvent.equals(InfoAction.Back.instance)) {
                        FragmentActivity activity = fragment.m();
                        activity.getClass();
                        View view = ((ActivityHost) ((MainActivity) activity).getBinding()).bottomNavigation;
                        view.getClass();
                        // The bottom navigation bar is hidden (8 is View.GONE) before the screen
                        // switches to the orders screen.
                        view.setVisibility(8);
                        Map map = kotlin.collections.a.L();
                        Pair[] pairs;
                        // Each map entry becomes one pair in the navigation bundle; an empty map
                        // gives a zero-length array and so an empty bundle.
                        if (map.isEmpty()) {
                            pairs = new Pair[0];
                        } else {
                            int size = map.size();
                            ArrayList list = new ArrayList<>(size);
                            Set<Map.Entry> entries = (Set<Map.Entry>) map.entrySet();
                            for (Map.Entry entry : entries) {
                                StringFormatter.appendPair((String) entry.getKey(), entry.getValue(), list);
                            }
                            pairs = (Pair[]) list.toArray(new Pair[0]);
                        }
                        Bundle bundle = BundleFactory.bundleOf(Arrays.copyOf(pairs, pairs.length));
                        NavController navController = NavControllers.findNavController(fragment);
                        navController.getClass();
                        navController.navigate(R.id.action_contractedCargoListFragment_to_ordersFragment, bundle, null);
                    }
                    return Unit.INSTANCE;
                }

                case 16: {
                    OrdersViewModel2 viewModel = (OrdersViewModel2) this.target;
                    OrdersUseCase.OrdersParams params = (OrdersUseCase.OrdersParams) arg;
                    return viewModel.ordersUseCase.execute(params);
                }

                case 17: {
                    ClickHandler clickHandler = (ClickHandler) this.target;
                    BaseEvent uiEvent = (BaseEvent) arg;
                    uiEvent.getClass();
                    if (uiEvent instanceof InfoAction.Back) {
                        // Only a Back event invokes the click handler; other events are ignored.
                        clickHandler.invoke();
                    }
                    return Unit.INSTANCE;
                }

                case 18: {
                    CreateEditDiscountViewModel viewModel = (CreateEditDiscountViewModel) this.target;
                    DiscountDetailUseCase.DiscountDetailParams params = (DiscountDetailUseCase.DiscountDetailParams) arg;
                    return viewModel.discountDetailUseCase.execute(params);
                }

                case 19: {
                    DashboardViewModel model = (DashboardViewModel) this.target;
                    RateAppUseCase.SetRateUsState state = (RateAppUseCase.SetRateUsState) arg;
                    return model.rateAppUseCase.execute(state);
                }

                case 20: {
                    DigitalProductDeliveryFragment fragment = (DigitalProductDeliveryFragment) this.target;
                    BaseEvent uiEvent = (BaseEvent) arg;
                    uiEvent.getClass();
                    // On Confirm, the view model's error messages, when both exist, are given
                    // null, and a success sheet is then shown through MainActivity; the cast
                    // assumes the host activity is a MainActivity.
                    if (uiEvent instanceof InfoAction.Confirm) {
                        DigitalProductViewModel viewModel = ((DigitalProductDeliveryBinding) fragment.getBinding()).viewModel;
                        if (viewModel != null) {
                            androidx.lifecycle.o errorMessages = viewModel.errorMessages;
                            if (errorMessages != null) {
                                errorMessages.j(null);
                            }
                        }
                        Integer integer = R.drawable.ic_circle_tick;
                        String deletedText = fragment.getString(R.string.digital_product_deleted);
                        String okText = fragment.getString(R.string.ok);
                        InfoBottomSheetState state = new InfoBottomSheetState(integer, null, null, deletedText, null, okText, null, 3950);
                        FragmentActivity activity = fragment.m();
                        activity.getClass();
                        ((MainActivity) activity).showInfoBottomSheet(state, new ShowInfoCallback(26));
                    }
                    return Unit.INSTANCE;
                }

                case 21: {
                    DigitalProductViewModel viewModel = (DigitalProductViewModel) this.target;
                    DigitalProductUseCase.DownloadFileParams params = (DigitalProductUseCase.DownloadFileParams) arg;
                    return viewModel.useCase.execute(params);
                }

                case 22: {
                    DiscountFilterListingDateFragment fragment = (DiscountFilterListingDateFragment) this.target;
                    BaseEvent uiEvent = (BaseEvent) arg;
                    uiEvent.getClass();
                    if (uiEvent instanceof DatePickerAction.SelectDate) {
                        // The picked date becomes the start date; case 23 handles the same event
                        // for the end date.
                        fragment.setStartDate(((DatePickerAction.SelectDate) uiEvent).date);
                    }
                    return Unit.INSTANCE;
                }

                case 23: {
                    DiscountFilterValidityFragment fragment = (DiscountFilterValidityFragment) this.target;
                    BaseEvent uiEvent = (BaseEvent) arg;
                    uiEvent.getClass();
                    if (uiEvent instanceof DatePickerAction.SelectDate) {
                        fragment.setEndDate(((DatePickerAction.SelectDate) uiEvent).date);
                    }
                    return Unit.INSTANCE;
                }

                case 24: {
                    DiskLruCache diskLruCache = (DiskLruCache) this.target;
                    ((IOException) arg).getClass();
                    TimeZone zone = DefaultTimeZone.timeZone;
                    diskLruCache.failed = true;
                    return Unit.INSTANCE;
                }

                case 25: {
                    EditMainVariationPreferencesFragment fragment = (EditMainVariationPreferencesFragment) this.target;
                    BaseEvent uiEvent = (BaseEvent) arg;
                    uiEvent.getClass();
                    // A text input builds AddSubVariationParams from the fragment's selected
                    // variation id, the stored USER_TOKEN and the entered text.
                    if (uiEvent instanceof InputEvent.TextInput) {
                        String text = ((InputEvent.TextInput) uiEvent).text;
                        PreferenceHolder holder = ((BaseBinding) fragment.getBinding()).preferenceHolder;
                        // With no preference holder bound, the text input is dropped.
                        if (holder != null) {
                            int variationId = fragment.selectedVariationId;
                            androidx.lifecycle.o subVariationParams = holder.subVariationParams;
                            String userToken = holder.preferences.getString("USER_TOKEN", "");
                            // A missing stored token and a null stored token both end up as the
                            // empty string.
                            String resolvedToken = userToken != null ? userToken : "";
                            Integer integer = (Integer) variationId;
                            subVariationParams.j(new AddDeleteMainSubVariationUseCase.AddSubVariationParams(integer, resolvedToken, text));
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 26: {
                    return ((VariationUseCase) this.target).execute((VariationUseCase.VariationMatrixParams) arg);
                }

                case 27: {
                    // Passes the serializer and the corruption exception to the Firebase sessions
                    // main module and returns its result.
                    return FirebaseSessionsComponent.MainModule.Companion.d((SessionDataSerializer) this.target, (CorruptionException) arg);
                }

                case 28: {
                    Function0 function = (Function0) this.target;
                    BaseEvent uiEvent = (BaseEvent) arg;
                    uiEvent.getClass();
                    // Only a Confirm event runs the function; other events are ignored.
                    if (uiEvent instanceof InfoAction.Confirm) {
                        function.invoke();
                    }
                    return Unit.INSTANCE;
                }

                default: {
                    // Reached for any switchId outside 0 to 28, not only 29; the argument is only
                    // null-checked before saveChanges runs.
                    GetFileFromCustomerFragment fragment = (GetFileFromCustomerFragment) this.target;
                    ((ToggleableRegistry) arg).getClass();
                    fragment.saveChanges();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * throwable, checked or not, is thrown unchanged; the return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
