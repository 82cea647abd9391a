/*
 * Runs one of thirty behaviours, chosen by caseId, when invoked. t holds the object the behaviour
 * acts on and obj is the argument passed to invoke. Each branch casts t and obj to its own types,
 * so pairing a caseId with the wrong objects fails with ClassCastException. Most branches react to
 * a UI event, result or selection and return UnitValue.INSTANCE. Others hand params to a use case
 * or build a repository request, returning the result of that call. Case 0 formats a map entry as
 * text. Any caseId outside 0 to 28 runs the default branch.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.view.View;
import android.webkit.CookieManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.actions.DiscountFilterAction;
import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.Constants$LegalDocuments;
import com.dorleren.hantal.goshopier.domain.model.Category;
import com.dorleren.hantal.goshopier.domain.usecase.AuthenticationUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.AuthenticationUseCase$AuthenticationObserver;
import com.dorleren.hantal.goshopier.domain.usecase.CollectionDetailUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.DashboardUseCase$TokenParam;
import com.dorleren.hantal.goshopier.domain.usecase.DeleteCategoryUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.DeleteCategoryUseCase$FunctionObserver;
import com.dorleren.hantal.goshopier.domain.usecase.DiscountsUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.DoesVariationExistUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.LogOutUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.OrderReportUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.VideoUploadUseCase;
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info2.Info2Event;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent;
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.CollectionDetailFragment;
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.deduction.DeductionBottomSheetModule;
import com.dorleren.hantal.goshopier.ui.dashboard.DashboardViewModel;
import com.dorleren.hantal.goshopier.ui.dashboard.accountsheet.AccountsBottomSheetFragment;
import com.dorleren.hantal.goshopier.ui.legalDocuments.LegalDocumentsFragment;
import com.dorleren.hantal.goshopier.ui.legalDocuments.legalDocumentDetail.LegalDocumentDetailState;
import com.dorleren.hantal.goshopier.ui.login.LoginFragment;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping.BulkShippingEventHandler;
import com.dorleren.hantal.goshopier.ui.orders.contractedCargoList.ContractedCargoListFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.AccountManagementFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.CategorySettingsFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.EditMainVariationPreferencesFragment;
import com.dorleren.hantal.goshopier.ui.other.applications.ApplicationsFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountViewModel;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.DiscountDateSelectionMenuFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateSelection.DiscountDateSelectionFragmentNavigationResultState;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.DiscountFilterMenuFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.listingDate.DiscountFilterListingDateFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.categorySelection.CategorySelectionFragment;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.category.BatchProductUpdateCategoryBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.category.BatchProductUpdateCategoryBottomSheetState;
import com.google.firebase.datastorage.JavaDataStorage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;

/**
 * Holds only its two final fields, so one instance can be invoked any number of times with the
 * same receiver.
 */
public final class SwitchLambda implements Callback4 {
    /**
     * Picks the branch in invoke. 0 to 28 select a numbered case and every other value selects the
     * default.
     */
    public final int caseId;
    /**
     * The receiver for the chosen branch, typed as Object and cast inside each case.
     */
    public final Object t;

    public SwitchLambda(Object t, int caseId) {
        this.caseId = caseId;
        this.t = t;
    }

    @Override // unnamed.Callback4
    public final Object invoke(Object obj) {
        // Scratch variables shared by several branches. Each branch assigns them before reading.
        String token;
        String paramToken;
        switch (this.caseId) {
            case 0:
                // Renders an entry as key=value, for example ("a", 1) becomes a=1. A key or value
                // that is the map itself prints as (this Map), which stops a map that contains
                // itself from recursing into its own toString.
                AbstractMapImpl map = (AbstractMapImpl) this.t;
                Map.Entry entry = (Map.Entry) obj;
                // getClass() serves only to throw NullPointerException on a null argument before
                // any work; the same idiom recurs in the later branches.
                entry.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                if (key == map) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value = entry.getValue();
                if (value == map) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            case 1:
                // The registry argument is only null-checked; the fragment then navigates one step
                // up.
                AccountManagementFragment accountManagementFragment = (AccountManagementFragment) this.t;
                ((ToggleableRegistry) obj).getClass();
                FragmentNavigationUtils.findNavController(accountManagementFragment).navigateUp();
                return UnitValue.INSTANCE;
            case 2:
                // Only a non-null true result clears the WebView cookies and navigates to the
                // splash destination. Null or false leaves everything as is.
                BaseBottomSheetDialog accountsSheet = (AccountsBottomSheetFragment) this.t;
                Boolean bool = (Boolean) obj;
                if (bool != null && bool.booleanValue()) {
                    // removeAllCookies works asynchronously. A null callback means navigation
                    // starts without waiting for the removal to finish.
                    CookieManager.getInstance().removeAllCookies(null);
                    accountsSheet.navigate(new NavAction(com.dorleren.hantal.goshopier.R.id.action_global_splashFragment), BaseBottomSheetDialog.createConfig(accountsSheet, com.dorleren.hantal.goshopier.R.id.splashFragment));
                }
                return UnitValue.INSTANCE;
            case 3:
                // Hands the params unchanged to the video upload use case and returns its result.
                return ((VideoUploadUseCase) this.t).upload((VideoUploadUseCase.VideoUploadParams) obj);
            case 4:
                ApplicationsFragment applicationsFragment = (ApplicationsFragment) this.t;
                Boolean removed = (Boolean) obj;
                // A true result shows a success info sheet with fixed text and icon. Null or false
                // shows nothing.
                if (removed != null && removed.booleanValue()) {
                    InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(Integer.valueOf(com.dorleren.hantal.goshopier.R.drawable.ic_circle_tick), null, null, "Uygulama kaldırıldı.", null, "Tamam", null, 3950);
                    // The host activity is null-checked and then cast to MainActivity, so a
                    // fragment hosted by another activity type fails here.
                    FragmentActivity activity = applicationsFragment.getActivity();
                    activity.getClass();
                    ((MainActivity) activity).showInfoBottomSheet(infoBottomSheetState, new DismissListener(5));
                }
                return UnitValue.INSTANCE;
            case 5:
                BatchProductUpdateCategoryBottomSheet categorySheet = (BatchProductUpdateCategoryBottomSheet) this.t;
                List categories = (List) obj;
                // A null list is ignored. Any non-null list, even an empty one, is submitted, and
                // it refreshes the confirm button.
                if (categories != null) {
                    ListAdapter categoryAdapter = categorySheet.categoryAdapter;
                    // If categoryAdapter was never assigned, throwUninitialized raises an error
                    // naming the field instead of a bare null dereference.
                    if (categoryAdapter == null) {
                        KotlinChecks.throwUninitialized("categoryAdapter");
                        throw null;
                    }
                    categoryAdapter.submitList(categories);
                    RecyclerView.Adapter adapter = categorySheet.categoryAdapter;
                    if (adapter == null) {
                        KotlinChecks.throwUninitialized("categoryAdapter");
                        throw null;
                    }
                    // Calling notifyDataSetChanged after submitList rebinds every row, including
                    // rows whose items compare equal.
                    adapter.notifyDataSetChanged();
                    View confirmButton = ((CategoryBindingBase) categorySheet.getBinding()).confirmButton;
                    boolean anySelected = false;
                    // Stops at the first selected category. An empty list leaves anySelected
                    // false.
                    if (!categories.isEmpty()) {
                        Iterator it = categories.iterator();
                        while (it.hasNext()) {
                            if (((Category) it.next()).getSelected()) {
                                anySelected = true;
                                break;
                            }
                        }
                    }
                    // Without a selected category the button follows the sheet state's flag.
                    boolean enabled = true;
                    if (!anySelected) {
                        BatchProductUpdateCategoryBottomSheetState batchProductUpdateCategoryBottomSheetState = categorySheet.state;
                        if (batchProductUpdateCategoryBottomSheetState == null) {
                            KotlinChecks.throwUninitialized("state");
                            throw null;
                        }
                        enabled = batchProductUpdateCategoryBottomSheetState.isUpdate;
                    }
                    confirmButton.setEnabled(enabled);
                    categorySheet.addLayoutListener();
                }
                return UnitValue.INSTANCE;
            case 6:
                // Builds a variation-exists request from the repository, a token and the params
                // converted to a map. The request's result is mapped through a DismissListener
                // built from the use case and 27.
                DoesVariationExistUseCase variationUseCase = (DoesVariationExistUseCase) this.t;
                DoesVariationExistUseCase.DoesVariationExistParams doesVariationExistParams = (DoesVariationExistUseCase.DoesVariationExistParams) obj;
                VariationRepository variationRepository = variationUseCase.repository;
                // A null token becomes the empty string. The params themselves must be non-null,
                // because getClass() runs on them next.
                if (doesVariationExistParams == null || (token = doesVariationExistParams.token) == null) {
                    token = "";
                }
                doesVariationExistParams.getClass();
                return LiveDataTransformationsKt.map((LiveResult) new VariationExistsRequest(variationRepository, token, ParamsMapper.toMap(doesVariationExistParams)).result, new DismissListener(variationUseCase, 27));
            case 7:
                // Returns null when the view model has no order report use case. Otherwise it
                // returns the mapped result of an order report request.
                BottomPagerItemViewModel pagerViewModel = (BottomPagerItemViewModel) this.t;
                OrderReportUseCase.OrderReportParam orderReportParam = (OrderReportUseCase.OrderReportParam) obj;
                OrderReportUseCase orderReportUseCase = pagerViewModel.orderReportUseCase;
                if (orderReportUseCase != null) {
                    if (orderReportParam != null) {
                        paramToken = orderReportParam.token;
                    } else {
                        paramToken = null;
                    }
                    // The param's token is used when it is non-empty. Otherwise the stored
                    // USER_TOKEN preference is used, defaulting to the empty string. For example,
                    // a param token of "" with a stored "abc" sends "abc".
                    if (paramToken != null && paramToken.length() != 0) {
                        orderReportParam.getClass();
                        token = orderReportParam.token;
                    } else {
                        token = orderReportUseCase.preferences.getString("USER_TOKEN", "");
                    }
                    ApiClient apiClient = orderReportUseCase.repository;
                    token.getClass();
                    // A null param still produces a request, with a null report type.
                    return LiveDataTransformationsKt.map((LiveResult) new OrderReportRequest(apiClient, token, orderReportParam == null ? null : orderReportParam.type).result, new MapperFunction(orderReportUseCase, 24));
                }
                return null;
            case 8:
                DiscountsViewModel discountsViewModel = (DiscountsViewModel) this.t;
                DiscountsUseCase.DiscountsParams discountsParams = (DiscountsUseCase.DiscountsParams) obj;
                // Hands the params unchanged to the discounts use case and returns its result.
                return discountsViewModel.discountsUseCase.fetchDiscounts(discountsParams);
            case 9:
                CategorySelectionFragment categorySelectionFragment = (CategorySelectionFragment) this.t;
                BaseEvent actionEvent = (BaseEvent) obj;
                actionEvent.getClass();
                // Only an InfoAction.Confirm event navigates up. All other events are ignored.
                if (actionEvent instanceof InfoAction.Confirm) {
                    FragmentNavigationUtils.findNavController(categorySelectionFragment).navigateUp();
                }
                return UnitValue.INSTANCE;
            case 10:
                CategorySettingsFragment categorySettingsFragment = (CategorySettingsFragment) this.t;
                BaseEvent settingsEvent = (BaseEvent) obj;
                settingsEvent.getClass();
                // On confirm, copies the presenter's current categories into an array and opens
                // the sort screen with them. A missing presenter or category list skips
                // navigation, and other events do nothing.
                if (settingsEvent.equals(InfoAction.Confirm.instance)) {
                    CategoryViewModel categoryViewModel = ((ViewBindingBase) categorySettingsFragment.getBinding()).presenter;
                    if (categoryViewModel != null) {
                        ArrayList arrayList = categoryViewModel.categories;
                        if (arrayList != null) {
                            // toArray with an empty Category array returns a correctly sized
                            // Category[], as the action requires.
                            Category[] categoryArr = (Category[]) arrayList.toArray(new Category[0]);
                            categoryArr.getClass();
                            categorySettingsFragment.navigateTo(new ActionCategorySettingsToSort(categoryArr), null);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 11:
                CategoryViewModel deleteViewModel = (CategoryViewModel) this.t;
                DeleteCategoryUseCase.DeleteCategoryParams deleteCategoryParams = (DeleteCategoryUseCase.DeleteCategoryParams) obj;
                // Creates a new LiveResult and registers the delete request's result on it as a
                // source. The source is observed through a FunctionObserver wrapping
                // CategoryDeleteHandler, and the LiveResult is returned. Every invocation builds a
                // separate request.
                DeleteCategoryUseCase deleteCategoryUseCase = deleteViewModel.deleteCategoryUseCase;
                deleteCategoryUseCase.getClass();
                LiveResult liveResult = new LiveResult<>();
                ApiClient deleteApiClient = deleteCategoryUseCase.repository;
                if (deleteCategoryParams == null || (token = deleteCategoryParams.token) == null) {
                    token = "";
                }
                deleteCategoryParams.getClass();
                // The token falls back to the empty string and the params are converted to a map,
                // as in case 6.
                liveResult.addSource((LiveResult) new DeleteCategoryRequest(deleteApiClient, token, ParamsMapper.toMap(deleteCategoryParams)).result, new DeleteCategoryUseCase$FunctionObserver(new CategoryDeleteHandler(liveResult, deleteCategoryUseCase, 5)));
                return liveResult;
            case 12:
                CollectionDetailFragment collectionDetailFragment = (CollectionDetailFragment) this.t;
                ((ToggleableRegistry) obj).getClass();
                // As in case 1, the registry argument is only null-checked before navigating up.
                FragmentNavigationUtils.findNavController(collectionDetailFragment).navigateUp();
                return UnitValue.INSTANCE;
            case 13:
                CollectionDetailUseCase collectionDetailUseCase = (CollectionDetailUseCase) this.t;
                CollectionDetailUseCase.CollectionDetailParams collectionDetailParams = (CollectionDetailUseCase.CollectionDetailParams) obj;
                ApiClient collectionApiClient = collectionDetailUseCase.repository;
                if (collectionDetailParams == null || (token = collectionDetailParams.token) == null) {
                    token = "";
                }
                collectionDetailParams.getClass();
                // Uses the same token fallback and params-to-map conversion as case 6, for the
                // collection detail request, with a DismissListener built from the use case and
                // 18.
                return LiveDataTransformationsKt.map((LiveResult) new CollectionDetailRequest(collectionApiClient, token, ParamsMapper.toMap(collectionDetailParams)).result, new DismissListener(collectionDetailUseCase, 18));
            case 14:
                ContractedCargoListFragment contractedCargoListFragment = (ContractedCargoListFragment) this.t;
                ((ToggleableRegistry) obj).getClass();
                // Any non-null registry argument opens the info sheet.
                contractedCargoListFragment.showInfoSheet();
                return UnitValue.INSTANCE;
            case 15:
                CreateEditDiscountViewModel createEditDiscountViewModel = (CreateEditDiscountViewModel) this.t;
                DashboardUseCase$TokenParam tokenParam = (DashboardUseCase$TokenParam) obj;
                // Hands the token param unchanged to the dashboard use case. Case 16 does the same
                // with the log-out use case.
                return createEditDiscountViewModel.dashboardUseCase.fetch(tokenParam);
            case 16:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.t;
                LogOutUseCase.LogOutParams logOutParams = (LogOutUseCase.LogOutParams) obj;
                return dashboardViewModel.logOutUseCase.execute(logOutParams);
            case 17:
                // Applies a picked date to the coupon view model, when one exists. A start-date
                // result sets customStartMillis and any other result sets startMillis. The
                // saved-state entry under the result key is removed first.
                DiscountDateSelectionMenuFragment dateSelectionMenuFragment = (DiscountDateSelectionMenuFragment) this.t;
                DiscountDateSelectionFragmentNavigationResultState discountDateSelectionFragmentNavigationResultState = (DiscountDateSelectionFragmentNavigationResultState) obj;
                FragmentUtils.removeSavedState(dateSelectionMenuFragment, "shop_app_discount_date_updated");
                boolean isStartDate = discountDateSelectionFragmentNavigationResultState.isStartDate;
                // selectedDate is a boxed Long and is stored unchanged, including null.
                Long selectedDate = discountDateSelectionFragmentNavigationResultState.selectedDate;
                if (isStartDate) {
                    DiscountCouponViewModel startDateViewModel = ((DiscountDateBinding) dateSelectionMenuFragment.getBinding()).couponViewModel;
                    if (startDateViewModel != null) {
                        startDateViewModel.customStartMillis = selectedDate;
                    }
                } else if (!isStartDate) {
                    DiscountCouponViewModel endDateViewModel = ((DiscountDateBinding) dateSelectionMenuFragment.getBinding()).couponViewModel;
                    if (endDateViewModel != null) {
                        endDateViewModel.startMillis = selectedDate;
                    }
                }
                // After either date is set, the selected time gap is cleared and the date hints
                // are updated.
                DiscountCouponViewModel couponViewModel = ((DiscountDateBinding) dateSelectionMenuFragment.getBinding()).couponViewModel;
                if (couponViewModel != null) {
                    couponViewModel.selectedTimeGap = null;
                }
                dateSelectionMenuFragment.updateDateHints();
                return UnitValue.INSTANCE;
            case 18:
                DiscountFilterListingDateFragment listingDateFragment = (DiscountFilterListingDateFragment) this.t;
                BaseEvent dateEvent = (BaseEvent) obj;
                dateEvent.getClass();
                // Only a SelectDate event sets the end date from its date. Other events are
                // ignored.
                if (dateEvent instanceof DatePickerAction.SelectDate) {
                    listingDateFragment.setEndDate(((DatePickerAction.SelectDate) dateEvent).date);
                }
                return UnitValue.INSTANCE;
            case 19:
                final DiscountFilterMenuFragment filterMenuFragment = (DiscountFilterMenuFragment) this.t;
                // Stores the filter action on the presenter when there is one, then rebinds the
                // filter values in either case.
                final DiscountFilterAction discountFilterAction = (DiscountFilterAction) obj;
                DiscountFilterPresenter discountFilterPresenter = ((FormFragmentBinding) filterMenuFragment.getBinding()).presenter;
                if (discountFilterPresenter != null) {
                    discountFilterAction.getClass();
                    discountFilterPresenter.action = discountFilterAction;
                }
                filterMenuFragment.bindFilterValues();
                return UnitValue.INSTANCE;
            case 20:
                EditMainVariationPreferencesFragment variationPreferencesFragment = (EditMainVariationPreferencesFragment) this.t;
                // obj is unboxed directly, so a null result throws. On true, the selected
                // variation id is saved as a string and the sub-variation list is cleared with
                // submitList(null).
                if (((Boolean) obj).booleanValue()) {
                    PreferenceHolder preferenceHolder = ((BaseBinding) variationPreferencesFragment.getBinding()).preferenceHolder;
                    if (preferenceHolder != null) {
                        preferenceHolder.saveSelectedVariation(String.valueOf(variationPreferencesFragment.selectedVariationId));
                    }
                    ListAdapter subVariationsAdapter = variationPreferencesFragment.subVariationsAdapter;
                    if (subVariationsAdapter != null) {
                        subVariationsAdapter.submitList(null);
                    } else {
                        KotlinChecks.throwUninitialized("subVariationsAdapter");
                        throw null;
                    }
                }
                return UnitValue.INSTANCE;
            case 21:
                final SwitchInvokable switchInvokable = (SwitchInvokable) this.t;
                BaseEvent confirmEvent = (BaseEvent) obj;
                confirmEvent.getClass();
                // Only the Confirm event runs the captured invokable. Every other event is
                // ignored.
                if (confirmEvent instanceof InfoAction.Confirm) {
                    switchInvokable.invoke();
                }
                return UnitValue.INSTANCE;
            case 22:
                return JavaDataStorage.a((JavaDataStorage) this.t, (Context) obj);
            case 23:
                LegalDocumentsFragment legalDocumentsFragment = (LegalDocumentsFragment) this.t;
                Constants$LegalDocuments legalDocument = (Constants$LegalDocuments) obj;
                legalDocument.getClass();
                // Wraps the chosen legal document in a detail state and navigates to its detail
                // screen.
                legalDocumentsFragment.navigateTo(new LegalDocumentDetailAction(new LegalDocumentDetailState(legalDocument)), null);
                return UnitValue.INSTANCE;
            case 24:
                ListBottomSheet listBottomSheet = (ListBottomSheet) this.t;
                Pair pair = (Pair) obj;
                pair.getClass();
                // The clickbait view is made visible; 0 is View.VISIBLE.
                View view = ((DetailViewHolder2) listBottomSheet.getBinding()).clickbait;
                view.getClass();
                view.setVisibility(0);
                // The selected pair is reported to onDismissCallback, if one is set, before
                // dismiss is called, so the callback runs while the sheet is still showing.
                Callback4 callback = listBottomSheet.onDismissCallback;
                if (callback != null) {
                    callback.invoke(new ListEvent.ItemSelected(pair));
                }
                listBottomSheet.dismiss();
                return UnitValue.INSTANCE;
            case 25:
                LoginFragment loginFragment = (LoginFragment) this.t;
                String hmacKey = (String) obj;
                // A null key skips the whole login step.
                if (hmacKey != null) {
                    String signatureHash = String.valueOf(PackageSignatureUtils.getSignatureHash(loginFragment.requireContext()));
                    String androidId = "";
                    // A missing Android ID leaves androidId as the empty string.
                    String string = Settings.Secure.getString(loginFragment.requireContext().getContentResolver(), "android_id");
                    if (string != null) {
                        androidId = string;
                    }
                    Editable text = ((FilterFormBinding) loginFragment.getBinding()).edtMail.getText();
                    Editable text2 = ((FilterFormBinding) loginFragment.getBinding()).edtPassword.getText();
                    // The signed message is the mail and password joined directly, then the
                    // signature hash and the Android ID, each after an underscore. For example,
                    // mail a@b, password pw, hash 42 and ID x1 give a@bpw_42_x1, which is passed
                    // to hmacSha256 with the received key.
                    StringBuilder message = new StringBuilder();
                    message.append((Object) text);
                    message.append((Object) text2);
                    message.append("_");
                    message.append(signatureHash);
                    message.append("_");
                    message.append(androidId);
                    String hmacSha256 = ColorUtils2.hmacSha256(hmacKey, message.toString());
                    LoginViewModel loginViewModel = ((FilterFormBinding) loginFragment.getBinding()).viewModel;
                    if (loginViewModel != null) {
                        String firstValue = String.valueOf(((FilterFormBinding) loginFragment.getBinding()).edtMail.getText());
                        String secondValue = String.valueOf(((FilterFormBinding) loginFragment.getBinding()).edtPassword.getText());
                        signatureHash.getClass();
                        // The language field is "0" when the default locale's language is tr and
                        // "1" otherwise. Manufacturer, model and OS release come from Build, and
                        // requireNonNull throws if any of them is null.
                        AuthenticationUseCase.AuthenticationParams authenticationParams = new AuthenticationUseCase.AuthenticationParams(firstValue, secondValue, hmacSha256, Objects.requireNonNull(Build.MANUFACTURER), Objects.requireNonNull(Build.MODEL), Objects.requireNonNull(Build.VERSION.RELEASE), String.valueOf(!KotlinChecks.areEqual(Locale.getDefault().getLanguage(), "tr") ? 1 : 0), 489, signatureHash, androidId);
                        androidx.lifecycle.o authParams = loginViewModel.authParams;
                        // j is called only when the new params are not equal to what d returns.
                        if (!KotlinChecks.areEqual(authParams.d(), authenticationParams)) {
                            authParams.j(authenticationParams);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            case 26:
                // Follows the same LiveResult-with-source pattern as case 11. The authentication
                // request takes no token, only the params converted to a map, and null params
                // throw at getClass().
                LoginViewModel authViewModel = (LoginViewModel) this.t;
                AuthenticationUseCase.AuthenticationParams authRequestParams = (AuthenticationUseCase.AuthenticationParams) obj;
                AuthenticationUseCase authenticationUseCase = authViewModel.authenticationUseCase;
                authenticationUseCase.getClass();
                LiveResult authResult = new LiveResult<>();
                ApiClient authApiClient = authenticationUseCase.repository;
                authRequestParams.getClass();
                authResult.addSource((LiveResult) new AuthenticationRequest(authApiClient, ParamsMapper.toMap(authRequestParams)).result, new AuthenticationUseCase$AuthenticationObserver(new AuthResultHandler(authResult, authenticationUseCase, 2)));
                return authResult;
            case 27:
                NoArgCallback backCallback = (NoArgCallback) this.t;
                BaseEvent backEvent = (BaseEvent) obj;
                backEvent.getClass();
                // Only the Back event runs the captured no-argument callback.
                if (backEvent instanceof InfoAction.Back) {
                    backCallback.invoke();
                }
                return UnitValue.INSTANCE;
            case 28:
                ActionEventHandler deductionHandler = (ActionEventHandler) this.t;
                BaseEvent deductionEvent = (BaseEvent) obj;
                deductionEvent.getClass();
                // Forwards every event to the handler except the DeductionBottomSheetModule
                // singleton.
                if (!deductionEvent.equals(DeductionBottomSheetModule.InstanceHolder.INSTANCE)) {
                    deductionHandler.invoke(deductionEvent);
                }
                return UnitValue.INSTANCE;
            default:
                // Forwards every event to the bulk shipping handler except CopyClick. This branch
                // serves caseId 29 and any other value outside 0 to 28.
                BulkShippingEventHandler shippingEventHandler = (BulkShippingEventHandler) this.t;
                BaseEvent shippingEvent = (BaseEvent) obj;
                shippingEvent.getClass();
                if (!shippingEvent.equals(Info2Event.CopyClick.INSTANCE)) {
                    shippingEventHandler.invoke(shippingEvent);
                }
                return UnitValue.INSTANCE;
        }
    }
}
