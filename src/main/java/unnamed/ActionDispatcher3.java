/*
 * Turns one callback interface into many unrelated handlers. The constructor fixes a target object
 * and a case number, and each invoke call casts the target and the argument to the types that case
 * expects, then runs that case's logic. Some cases pass a parameter object to a use case or a
 * fetch task and return its mapped result. Others apply a UI event to a fragment and return
 * Unit.INSTANCE, and a few compute a plain value such as a boolean or a label string. Any
 * throwable raised inside a case leaves through rethrow with its original type.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.actions.ReportFilterAction;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.domain.model.AppData;
import com.dorleren.hantal.goshopier.domain.model.Claim;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.domain.model.NotificationItem;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.domain.model.Permission;
import com.dorleren.hantal.goshopier.domain.model.ProductsResponse;
import com.dorleren.hantal.goshopier.domain.usecase.AuthenticationUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.ClaimReplyUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.ListedProductsUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.NotificationReadAllUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.NotificationsUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.OrderActionsUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.OrderReturnUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.OrdersUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.RateAppUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.SetPermissionsUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.ShopOptionsUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.VariationUseCase;
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.notifications.NotificationsFragment;
import com.dorleren.hantal.goshopier.ui.notifications.NotificationsHostFragment;
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.NotificationDetailFragment;
import com.dorleren.hantal.goshopier.ui.notifications.notificationDetail.doClaim.DoClaimAction;
import com.dorleren.hantal.goshopier.ui.onboard.OnboardFragment;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailViewModel;
import com.dorleren.hantal.goshopier.ui.orderDetail.orderReturn.OrderReturnFragment;
import com.dorleren.hantal.goshopier.ui.other.OtherFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.renameSubVariation.RenameSubVariationFragment;
import com.dorleren.hantal.goshopier.ui.other.reports.filters.date.ReportFilterDateFragment;
import com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailAction;
import com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.OtherSettingsFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.SpecialListFragment;
import com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase.SortProductsInShowcaseFragment;
import com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase.SortProductsInShowcaseFragmentState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import okhttp3.MultipartBody;

import org.threeten.bp.LocalDate;

public final class ActionDispatcher3 implements Callback4 {
    /**
     * Picks the branch of invoke and is fixed at construction, so one instance always runs the
     * same case.
     */
    public final int caseId;
    /**
     * Receiver for the chosen case; its runtime type must match the cast that case applies, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * Nothing is checked here: a wrong target type or an unlisted id only shows up when invoke
     * runs.
     */
    public ActionDispatcher3(Object target, int id) {
        this.caseId = id;
        this.target = target;
    }

    /**
     * Casts paramObject to the type the current case expects; a mismatched argument throws
     * ClassCastException, which passes out unchanged through the catch.
     */
    @Override
    public final Object invoke(Object paramObject) {
        // Every throwable, checked or not, goes through rethrow, so callers see the original
        // exception rather than a wrapper.
        try {
            int switchVal = this.caseId;

            switch (switchVal) {
                case 0: {
                    ModuleHolder holder = (ModuleHolder) this.target;
                    InstanceNode node = (InstanceNode) paramObject;
                    // Returns whatever the holder's module finds for the node's scopeId.
                    return holder.module.find(node.scopeId);
                }
                case 1: {
                    ValueSource source = (ValueSource) this.target;
                    String key = (String) paramObject;
                    // True when the key is not among the source's values; for example, values [a,
                    // b] and key c give true, and key a gives false.
                    return !source.getValues().contains(key);
                }
                case 2: {
                    Bundle bundle = (Bundle) this.target;
                    String key = (String) paramObject;
                    // True when the bundle has no entry under the key; a key that is present with
                    // a null value still counts as present.
                    return !bundle.containsKey(key);
                }
                case 3: {
                    NotificationDetailFragment detailFragment = (NotificationDetailFragment) this.target;
                    BaseEvent event = (BaseEvent) paramObject;
                    // Acts only on a coded claim action; the Default singleton and every other
                    // event type are ignored.
                    if (!event.equals(DoClaimAction.Default.INSTANCE)
                            && event instanceof DoClaimAction.CodedAction) {
                        ClaimDetailViewModel claimApiCaller = ((NotificationDetailBinding) detailFragment.getBinding()).modelFactory;
                        // With no view model bound to the binding, the event is dropped and
                        // nothing is sent.
                        if (claimApiCaller != null) {
                            // The order id stays null if the claim field or its current Claim is
                            // unset, and the request is still built with that null id.
                            String claimOrderId = null;
                            ClaimDetailViewModel detailViewModel = ((NotificationDetailBinding) detailFragment.getBinding()).modelFactory;
                            if (detailViewModel != null) {
                                ObservableField<Claim> claimField = detailViewModel.claim;
                                if (claimField != null) {
                                    Claim claim = claimField.get();
                                    if (claim != null) {
                                        claimOrderId = claim.getOrderId();
                                    }
                                }
                            }
                            String claimRequestCode = ((DoClaimAction.CodedAction) event).code;
                            androidx.lifecycle.o reqCallLD = claimApiCaller.claimReplyTrigger;
                            // The token is read with an empty default; the null check below also
                            // turns a stored null into an empty string.
                            String userToken = claimApiCaller.preferences.getString("USER_TOKEN", "");
                            if (userToken == null) {
                                userToken = "";
                            }
                            // Packs the token, the claim's order id and the action's code into
                            // ClaimReplyParams for claimReplyTrigger.
                            reqCallLD.j(new ClaimReplyUseCase.ClaimReplyParams(userToken, claimOrderId, claimRequestCode));
                        }
                    }
                    // Every event-handling case returns Unit.INSTANCE, whichever branch ran.
                    return Unit.INSTANCE;
                }
                case 4: {
                    ClaimReplyUseCase val4 = (ClaimReplyUseCase) this.target;
                    ClaimReplyUseCase.ClaimReplyParams requestParams2 = (ClaimReplyUseCase.ClaimReplyParams) paramObject;
                    ClaimRepository callback = val4.repository;
                    // A null params object or a null token becomes an empty token string instead
                    // of failing.
                    String userToken2 = "";
                    if (requestParams2 != null) {
                        String token = requestParams2.token;
                        if (token != null) {
                            userToken2 = token;
                        }
                    }
                    // The whole params object, token included, is converted to a map and passed to
                    // the task next to the separate token.
                    Map paramMap = ParamsMapper.toMap(requestParams2);
                    // Maps the task's result LiveData through an ExceptionHandler bound to this
                    // use case, and returns the mapped LiveData.
                    return LiveDataTransformationsKt.map(
                            (ResultLiveData) new FetchOrderTask(callback, userToken2, paramMap).result,
                            new ExceptionHandler(val4, 14));
                }
                case 5: {
                    PermissionViewState set = (PermissionViewState) this.target;
                    SetPermissionsUseCase.SetPermissionsParams params1 = (SetPermissionsUseCase.SetPermissionsParams) paramObject;
                    SetPermissionsUseCase func = set.useCase;
                    PermissionsRepository command = func.repository;
                    String str4;
                    // The token falls back to an empty string when the params object or its token
                    // is null.
                    if (params1 == null || (str4 = params1.token) == null) {
                        str4 = "";
                    }
                    // The permissions part is built only when the params carry a Permission;
                    // otherwise null goes to the task.
                    MultipartBody.Part permissionsPart = null;
                    if (params1 != null) {
                        Permission permissions1 = params1.permissions;
                        if (permissions1 != null) {
                            MultipartBody.Part.Companion companion = MultipartBody.Part.Companion;
                            String permissionsJson = null;
                            // Permission is serialized to JSON with Moshi's toJson; if that
                            // throws, an empty string is sent in the form field.
                            try {
                                com.squareup.moshi.k.a builder = new com.squareup.moshi.k.a();
                                permissionsJson = new com.squareup.moshi.k(builder)
                                        .b(Permission.class, JsonAnnotations.NONE, null).toJson(permissions1);
                            } catch (Exception exception) {
                            }
                            // The form field named "permissions" carries the JSON text, or an
                            // empty string.
                            permissionsPart = companion.createFormData("permissions",
                                    permissionsJson != null ? permissionsJson : "");
                        }
                    }
                    // Returns the fetch task's result LiveData, mapped through a ConverterFunction
                    // bound to the use case.
                    return LiveDataTransformationsKt.map(
                            (ResultLiveData) new PermissionsFetchTask(command, str4, permissionsPart).result,
                            new ConverterFunction(func, 19));
                }
                case 6: {
                    NotificationsFragment nFragment = (NotificationsFragment) this.target;
                    // The incoming string is only tested for null; any non-null value triggers the
                    // update.
                    if ((String) paramObject != null) {
                        // A fresh list is filled with the same items and submitted, so the adapter
                        // gets a list instance other than the view model's.
                        ArrayList newData = new ArrayList<>();
                        NotificationsListViewModel listViewModel = ((NotificationsBinding) nFragment.getBinding()).viewModel;
                        if (listViewModel != null) {
                            ArrayList<NotificationItem> observedData = listViewModel.items;
                            if (observedData != null) {
                                // Each non-null item in the view model's list is set to read
                                // status 1 in place, so the shared list itself changes.
                                int capacity = CollectionUtils.sizeOrDefault(observedData, 10);
                                ArrayList readMarks = new ArrayList<>(capacity);
                                for (NotificationItem item : observedData) {
                                    if (item != null) {
                                        item.setReadStatus(1);
                                    }
                                    readMarks.add(Unit.INSTANCE);
                                }
                            }
                        }
                        NotificationsListViewModel callObservable = ((NotificationsBinding) nFragment.getBinding()).viewModel;
                        if (callObservable != null) {
                            ArrayList<NotificationItem> list2 = callObservable.items;
                            if (list2 != null) {
                                newData.addAll(list2);
                            }
                        }
                        RecyclerView.Adapter a1 = ((NotificationsBinding) nFragment.getBinding()).recyclerView.getAdapter();
                        ((NotificationsAdapter) a1).submitList(newData);
                        RecyclerView.Adapter a = ((NotificationsBinding) nFragment.getBinding()).recyclerView.getAdapter();
                        ((NotificationsAdapter) a).refresh();
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    Fragment netFrag = (NotificationsHostFragment) this.target;
                    BaseEvent uiEvent = (BaseEvent) paramObject;
                    // Only a Confirm event opens the sheet; every other event is ignored.
                    if (uiEvent instanceof InfoAction.Confirm) {
                        Integer itemGroup = R.font.gilroy_regular;
                        // Builds a confirmation sheet with fixed title, message and confirm and
                        // cancel labels, using the gilroy_regular font resource.
                        InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(null, "Emin misiniz?", null,
                                "Bu sayfadaki t\u00fcm bildirimler okundu olarak i\u015faretlenecek.", itemGroup,
                                "Onayla", "Vazge\u00e7", 3657);
                        // The host activity is cast to MainActivity, and the sheet's listener is a
                        // LambdaDispatcher bound to this same fragment.
                        FragmentActivity activity = netFrag.m();
                        ((MainActivity) activity).showInfoBottomSheet(infoBottomSheetState, new LambdaDispatcher(netFrag, 11));
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    NotificationsViewModel viewModel = (NotificationsViewModel) this.target;
                    NotificationReadAllUseCase.NotificationReadAllParams recVar10 = (NotificationReadAllUseCase.NotificationReadAllParams) paramObject;
                    NotificationReadAllUseCase noti = viewModel.notificationReadAllUseCase;
                    UserRepository callback22 = noti.repository;
                    // Same pattern as the claim reply case: null params or a null token give an
                    // empty token, and the params become a map.
                    String userToken3 = "";
                    if (recVar10 != null) {
                        String token = recVar10.token;
                        if (token != null) {
                            userToken3 = token;
                        }
                    }
                    Map paramMap2 = ParamsMapper.toMap(recVar10);
                    // The SetResponseFetcher result is mapped through a ReadAllHandler bound to
                    // the read-all use case.
                    return LiveDataTransformationsKt.map(
                            (ResultLiveData) new SetResponseFetcher(callback22, userToken3, paramMap2).result,
                            new ReadAllHandler(noti, 16));
                }
                case 9:
                    // Passes the params straight to fetchNotifications and returns its result
                    // unchanged.
                    return ((NotificationsUseCase) this.target).fetchNotifications((NotificationsUseCase.NotificationsParams) paramObject);
                case 10: {
                    OnboardFragment onFrag = (OnboardFragment) this.target;
                    Boolean loggedIn = (Boolean) paramObject;
                    // The "login_cancelled" saved-state entry is removed before the result is
                    // checked, so it is cleared on success and on failure.
                    FragmentUtils.removeSavedState(onFrag, "login_cancelled");
                    // Null is treated the same as false.
                    if (loggedIn != null && loggedIn) {
                        onFrag.startFlip();
                        ((OnboardBinding) onFrag.getBinding()).pager.setCurrentItem(2);
                        onFrag.updateNavigation(((OnboardBinding) onFrag.getBinding()).pager.getCurrentItem());
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    OrderDetailViewModel recVar3 = (OrderDetailViewModel) this.target;
                    OrderActionsUseCase.OrderActionParams neworder = (OrderActionsUseCase.OrderActionParams) paramObject;
                    // Passes the params to the order-actions use case and returns its result.
                    return recVar3.orderActionsUseCase.performOrderAction(neworder);
                }
                case 12: {
                    OrderReturnFragment returnFragment = (OrderReturnFragment) this.target;
                    BaseEvent option2 = (BaseEvent) paramObject;
                    // Only Confirm builds a return request, and only when the binding has a view
                    // model.
                    if (option2 instanceof InfoAction.Confirm) {
                        OrderReturnViewModel returnViewModel = ((OrderReturnBinding) returnFragment.getBinding()).viewModel;
                        if (returnViewModel != null) {
                            Order ord = ((OrderReturnFragmentArgs) returnFragment.navArgs.getValue()).ordersViewState.getOrder();
                            String orderId2;
                            // A missing order or order id becomes an empty string.
                            if (ord == null || (orderId2 = ord.getOrderID()) == null) {
                                orderId2 = "";
                            }
                            // If parseInt yields null for the stored reason text, reason 0 is sent
                            // instead.
                            Integer returnReason2 = NumberParser.parseInt(returnFragment.returnReason);
                            int returnReason3 = returnReason2 != null ? returnReason2.intValue() : 0;
                            float topOffset = returnFragment.topOffset;
                            // The refund coupon is the input field's text exactly as typed.
                            String refundCoupon2 = ((OrderReturnBinding) returnFragment.getBinding()).valueInput.getText().toString();
                            androidx.lifecycle.o orderReturnLD = returnViewModel.orderReturnTrigger;
                            String userToken4 = returnViewModel.preferences.getString("USER_TOKEN", "");
                            Integer returnReasonBoxed = returnReason3;
                            Float topOffsetBoxed = topOffset;
                            orderReturnLD.j(new OrderReturnUseCase.OrderReturnParams(userToken4, orderId2,
                                    returnReasonBoxed, topOffsetBoxed, refundCoupon2));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    OrderReturnViewModel recVar7 = (OrderReturnViewModel) this.target;
                    OrderReturnUseCase.OrderReturnParams recVar10 = (OrderReturnUseCase.OrderReturnParams) paramObject;
                    // Passes the params to the order-return use case and returns its result.
                    return recVar7.orderReturnUseCase.execute(recVar10);
                }
                case 14: {
                    OrdersViewModel recVar6 = (OrdersViewModel) this.target;
                    OrdersUseCase.OrdersParams recVar8 = (OrdersUseCase.OrdersParams) paramObject;
                    // Passes the params to the orders use case and returns its result.
                    return recVar6.ordersUseCase.execute(recVar8);
                }
                case 15: {
                    Fragment otherFragment = (OtherFragment) this.target;
                    Boolean isSuccess = (Boolean) paramObject;
                    // Only an explicit true result runs this; null or false does nothing.
                    if (isSuccess != null && isSuccess) {
                        FragmentActivity activity = otherFragment.m();
                        ((MainActivity) activity).clearViewModelStore();
                        CookieManager.getInstance().removeAllCookies(null);
                        MainActivity mainActivity = FragmentUtils.getMainActivity(otherFragment);
                        // Starts a new MainActivity with the task-clearing flags, then finishes
                        // the current activity.
                        Intent intent = new Intent(mainActivity, MainActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                        intent.addFlags(268468224);
                        otherFragment.i0(intent);
                        // The activity is fetched again, and a null result just skips the finish
                        // call.
                        Activity currentActivity = FragmentUtils.getMainActivity(otherFragment);
                        if (currentActivity != null) {
                            currentActivity.finish();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    OtherSettingsFragment otherSet = (OtherSettingsFragment) this.target;
                    BaseEvent hmm = (BaseEvent) paramObject;
                    // Only a list selection is handled.
                    if (hmm instanceof ListEvent.ItemSelected) {
                        // Finds the first CargoType whose id equals the first element of the
                        // selection pair; for example, a selection starting with 2 picks the entry
                        // with id 2.
                        Iterator<Constants.CargoType> iterator = Constants.CargoType.getEntries().iterator();
                        Constants.CargoType cargoType = null;
                        while (iterator.hasNext()) {
                            Constants.CargoType candidate = iterator.next();
                            if (candidate.getId()
                                    == ((Number) ((ListEvent.ItemSelected) hmm).selection.getFirst()).intValue()) {
                                cargoType = candidate;
                                break;
                            }
                        }
                        // An unmatched id leaves the product as it was.
                        if (cargoType != null) {
                            ListedProductViewModel5 cargoViewModel = ((OtherSettingsBinding) otherSet.getBinding()).viewModel;
                            if (cargoViewModel != null) {
                                androidx.lifecycle.o productLD = cargoViewModel.listedProduct;
                                ListedProductsItem listedProd = (ListedProductsItem) productLD.d();
                                if (listedProd != null) {
                                    // The cargo price is reset to null whenever a type is picked,
                                    // and the same item object is then handed back to productLD.
                                    listedProd.setCargoPrice(null);
                                    listedProd.setCargoTypeEnum(cargoType);
                                    productLD.j(listedProd);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    ShopOptionsUseCase shopOptsFun = (ShopOptionsUseCase) this.target;
                    ShopOptionsUseCase.ShopInfoParams productDetailParams = (ShopOptionsUseCase.ShopInfoParams) paramObject;
                    // Passes the shop info params to the use case and returns its result.
                    return shopOptsFun.execute(productDetailParams);
                }
                case 18: {
                    OtpVerificationViewModel otpViewModel = (OtpVerificationViewModel) this.target;
                    AuthenticationUseCase.AuthenticationParams authParams = (AuthenticationUseCase.AuthenticationParams) paramObject;
                    // Unlike the claim and read-all cases, no separate token is extracted; the
                    // whole params map goes to AuthenticationFetcher.
                    AuthenticationUseCase authenticationCase = otpViewModel.authenticationUseCase;
                    Map authParamsMap2 = ParamsMapper.toMap(authParams);
                    UserRepository callback23 = authenticationCase.repository;
                    return LiveDataTransformationsKt.map(
                            (ResultLiveData) new AuthenticationFetcher(callback23, authParamsMap2).result,
                            new ExceptionHandler(authenticationCase, 8));
                }
                case 19: {
                    CatBarValueFormatter formatter = (CatBarValueFormatter) this.target;
                    int index2 = (Integer) paramObject;
                    // Builds "category: label" for the index; for example, index 1 with
                    // chartCategories[1] = "X" and label "Y" gives "X: Y". An index outside the
                    // array throws.
                    return formatter.chartCategories[index2] + ": " + formatter.getAxisCategoryName(index2).getLabel();
                }
                case 20: {
                    ProductDetailFragment productDetailFragment = (ProductDetailFragment) this.target;
                    BaseEvent event = (BaseEvent) paramObject;
                    // Only AppDataAction2 opens the info sheet.
                    if (event instanceof ProductDetailAction.AppDataAction2) {
                        Pair[] pairArray = new Pair[1];
                        Integer icon = R.drawable.ic_circle_info_72;
                        AppData data = ((ProductDetailAction.AppDataAction2) event).appData;
                        String appInfoTitle = data.getAppInfoTitle();
                        String appInfoText = data.getAppInfoText();
                        String okText = productDetailFragment.t(R.string.ok);
                        // The sheet shows the app info title and text with an info icon and one OK
                        // button from the ok string.
                        InfoBottomSheetState infoBtnState = new InfoBottomSheetState(icon, appInfoTitle, null,
                                appInfoText, null, okText, null, 3948);
                        DialogHost manager = productDetailFragment.getFragmentManagerSafe();
                        ConverterFunction modifiedEvent = new ConverterFunction(7);
                        pairArray[0] = new Pair<>("ARG_STATE", infoBtnState);
                        // Creates the sheet reflectively and sets a bundle holding the state under
                        // ARG_STATE; a checked exception from newInstance passes out through
                        // rethrow.
                        Object dialog = InfoBottomSheet.class.newInstance();
                        ((Fragment) dialog).f0(BundleFactory.bundleOf(Arrays.copyOf(pairArray, 1)));
                        InfoBottomSheet bottomSheet = (InfoBottomSheet) (Fragment) dialog;
                        // The listener is set directly on the sheet after construction and before
                        // it is shown.
                        bottomSheet.eventListener = modifiedEvent;
                        bottomSheet.showSafely(manager, "InfoBottomSheet");
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    VariationUseCase recVar16 = (VariationUseCase) this.target;
                    VariationUseCase.VariationMatrixParams recVar17 = (VariationUseCase.VariationMatrixParams) paramObject;
                    // Passes the variation matrix params to the use case and returns its result.
                    return recVar16.execute(recVar17);
                }
                case 22: {
                    ListedProductsUseCase recVar13 = (ListedProductsUseCase) this.target;
                    ListedProductsUseCase.ListedProductsParams recVar14 = (ListedProductsUseCase.ListedProductsParams) paramObject;
                    // Passes the listed-products params to the use case and returns its result.
                    return recVar13.execute(recVar14);
                }
                case 23: {
                    RateAppViewModel ratingViewModel = (RateAppViewModel) this.target;
                    RateAppUseCase.SendUserRatingParams recVar4 = (RateAppUseCase.SendUserRatingParams) paramObject;
                    // Passes the rating params to the rate-app use case and returns its result.
                    return ratingViewModel.rateAppUseCase.execute(recVar4);
                }
                case 24: {
                    RenameSubVariationFragment subFragment = (RenameSubVariationFragment) this.target;
                    BaseEvent variationEvent = (BaseEvent) paramObject;
                    // Only Back is handled; "sub_variation_updated" is set to true before the
                    // NavControllers call.
                    if (variationEvent instanceof InfoAction.Back) {
                        FragmentUtils.setSavedState(subFragment, Boolean.TRUE, "sub_variation_updated");
                        NavControllers.find(subFragment).h();
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    ReportFilterDateFragment termFragment = (ReportFilterDateFragment) this.target;
                    BaseEvent event2 = (BaseEvent) paramObject;
                    if (event2 instanceof DatePickerAction.SelectDate) {
                        LocalDate date = ((DatePickerAction.SelectDate) event2).date;
                        ReportFilterAction filterAction = termFragment.filterAction;
                        // The duration is measured from the picked date to the filter's current
                        // start date, and a null filter passes a null start.
                        boolean negative = MiscUtils.durationBetween(date,
                                filterAction != null ? filterAction.startDate : null).isNegative();
                        ReportFilterAction filterAction2 = termFragment.filterAction;
                        // A negative duration sends the picked date and the start date to
                        // setDateRange; otherwise the picked date becomes finishDate and is shown
                        // in endDate as "d MMMM yyyy".
                        if (negative) {
                            LocalDate startDate = null;
                            if (filterAction2 != null) {
                                startDate = filterAction2.startDate;
                            }
                            termFragment.setDateRange(date, startDate);
                        } else {
                            if (filterAction2 != null) {
                                filterAction2.finishDate = date;
                            }
                            ((AbstractHintFormBinding) termFragment.getBinding()).endDate
                                    .setText(MiscUtils.formatWithPattern(date, "d MMMM yyyy"));
                        }
                        // A date preset is selected again after either branch.
                        termFragment.selectDatePreset();
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    RemoteConfigHolder2 configHolder2 = (RemoteConfigHolder2) this.target;
                    int index3 = (Integer) paramObject;
                    return configHolder2.labels[index3] + ": " + configHolder2.experimentTypes[index3].getLabel();
                }
                case 27: {
                    Collection collection = (Collection) this.target;
                    // Keeps only the list's elements that are also in the target collection and
                    // returns whether the list changed; for example, [1, 2, 3] with target [2, 3,
                    // 4] becomes [2, 3] and returns true.
                    return ((List) paramObject).retainAll(collection);
                }
                case 28: {
                    SortProductsInShowcaseFragment sortFragment = (SortProductsInShowcaseFragment) this.target;
                    ApiCallResult listedProductsState = (ApiCallResult) paramObject;
                    boolean loading = listedProductsState.isLoading();
                    ProductsResponse listedResponse = listedProductsState.data;
                    // The loading flag goes to hideDelayed with 1000 ms before the success check,
                    // so it runs for every state.
                    BaseFragment.hideDelayed(sortFragment, loading, 1000L, 4);
                    // Everything below runs only when the result is a success.
                    if (listedProductsState.isSuccess()) {
                        if (listedResponse != null) {
                            List<ListedProductsItem> listedProds = listedResponse.getListedProducts();
                            if (listedProds != null) {
                                ListedProductsViewModel viewModel3 = ((SortProductsInShowcaseBinding) sortFragment.getBinding()).dataHolder;
                                if (viewModel3 != null) {
                                    // The product to pin at the top comes from the navigation
                                    // args; a null state means no pinned id.
                                    SortProductsInShowcaseFragmentState state = ((SortProductsInShowcaseFragmentArgs) sortFragment.viewModel33.getValue()).state;
                                    Integer topProductId;
                                    if (state != null) {
                                        topProductId = state.topProductId;
                                    } else {
                                        topProductId = null;
                                    }
                                    // Takes the first item whose id equals the pinned id, then
                                    // gathers every other item in order; for example, ids [5, 7,
                                    // 9] with pinned 7 give the ordered list [7, 5, 9].
                                    ListedProductsItem topItem = null;
                                    Iterator<ListedProductsItem> iterator = listedProds.iterator();
                                    while (iterator.hasNext()) {
                                        ListedProductsItem element = iterator.next();
                                        if (Intrinsics.areEqual(element.getProductId(), topProductId)) {
                                            topItem = element;
                                            break;
                                        }
                                    }
                                    ArrayList productsList = new ArrayList<>();
                                    Iterator<ListedProductsItem> iterator2 = listedProds.iterator();
                                    while (iterator2.hasNext()) {
                                        ListedProductsItem element = iterator2.next();
                                        if (!Intrinsics.areEqual(element.getProductId(), topProductId)) {
                                            productsList.add(element);
                                        }
                                    }
                                    ArrayList orderedList = ListUtils.mergeLists(ByteBufferEncoder.listOfSingle(topItem), productsList);
                                    // products gets the server order, while pagedProductsBuffer
                                    // gets the pinned-first order.
                                    viewModel3.products.addAll(listedProds);
                                    ArrayList products = viewModel3.pagedProductsBuffer;
                                    ArrayList filteredList = new ArrayList<>();
                                    // Null entries are dropped, including the leading null when no
                                    // id matched the pinned one.
                                    for (ListedProductsItem product : (ArrayList<ListedProductsItem>) orderedList) {
                                        if (product != null) {
                                            filteredList.add(product);
                                        }
                                    }
                                    products.addAll(new ArrayList(filteredList));
                                }
                            }
                        }
                        // The initializer is scheduled with a 300 ms delay.
                        sortFragment.delayWithAction(300L, new SortFragmentInitializer(sortFragment, 1));
                        DiscountsPagingListener pagingListener = sortFragment.productsPagingListener;
                        // productsPagingListener and totalCountAdapter must both be set before a
                        // success result arrives; otherwise an uninitialized-property exception is
                        // thrown.
                        if (pagingListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("productsPagingListener");
                            throw null;
                        }
                        Integer totalCount;
                        // A missing response or product count gives 0, both for the paging total
                        // and for the header count.
                        if (listedResponse == null || (totalCount = listedResponse.getProductCount()) == null) {
                            totalCount = 0;
                        }
                        pagingListener.totalCount = totalCount;
                        int countProducts = 0;
                        if (listedResponse != null) {
                            Integer countProducts2 = listedResponse.getProductCount();
                            if (countProducts2 != null) {
                                countProducts = countProducts2;
                            }
                        }
                        Integer countBoxed = countProducts;
                        String countInBrackets = sortFragment.t(R.string.total_count_products);
                        // The header adapter gets a one-element list that pairs the count with its
                        // label string.
                        List productsCountList = ByteBufferEncoder.listOfSingle(new Pair<>(countBoxed, countInBrackets));
                        androidx.recyclerview.widget.w totalCountAdapter = sortFragment.totalCountAdapter;
                        if (totalCountAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("totalCountAdapter");
                            throw null;
                        }
                        totalCountAdapter.z(productsCountList);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Every case id not listed above lands here, not just the next number.
                    SpecialListFragment speFragment = (SpecialListFragment) this.target;
                    // The NavControllers call runs first; then the view model's listedProduct, or
                    // null when no view model is bound, is stored under
                    // "product_special_list_updated".
                    NavControllers.find(speFragment).h();
                    ListedProductViewModel2 sharedViewModel = ((SpecialListBinding) speFragment.getBinding()).N;
                    FragmentUtils.setSavedState(speFragment, sharedViewModel != null ? sharedViewModel.listedProduct : null,
                            "product_special_list_updated");
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // rethrow never returns normally; the throw keyword is only there for the compiler.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. from Class.newInstance) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the caught throwable is thrown as is, with no
        // wrapping.
        throw (T) thrown;
    }
}
