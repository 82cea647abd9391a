/*
 * One single-argument callback class that serves many screens and use cases, picking the behaviour
 * by the `kind` chosen at construction. `invoke` casts `captured` and the argument to the types
 * that kind expects, so pairing a kind with the wrong objects throws ClassCastException. Some
 * kinds forward UI events from bottom sheets or pickers to fragments and view models. Some return
 * a boolean predicate result, and some call a use case and return its result. The rest post new
 * parameters into a view model's observable holder, which starts the matching request elsewhere.
 * Side-effect-only kinds return the shared value `pj4.a`.
 */
package unnamed;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.actions.ProductFilterAction;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.domain.model.AccountInfo;
import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.domain.model.NotificationItem;
import com.dorleren.hantal.goshopier.domain.model.ShopInfoResponse;
import com.dorleren.hantal.goshopier.domain.usecase.AuthVerificationUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.DeleteProductUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.LogOutUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.NotificationDetailUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.NotificationReadAllUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.OrderReturnUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.ProductDetailUseCase;
import com.dorleren.hantal.goshopier.domain.usecase.RateAppUseCase;
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerEvent;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoSheetEvent;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListSheetEvent;
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.collection.CollectionSheetEvent;
import com.dorleren.hantal.goshopier.ui.dashboard.AccountInfoViewState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.notifications.NotificationsFragment;
import com.dorleren.hantal.goshopier.ui.notifications.NotificationsHostFragment;
import com.dorleren.hantal.goshopier.ui.onboard.OnboardFragment;
import com.dorleren.hantal.goshopier.ui.orderDetail.OrderDetailViewModel;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.more.OrderDetailMoreBottomSheet;
import com.dorleren.hantal.goshopier.ui.orderDetail.orderReturn.OrderReturnFragment;
import com.dorleren.hantal.goshopier.ui.orders.filter.date.OrderFilterDateFragment;
import com.dorleren.hantal.goshopier.ui.other.OtherFragment;
import com.dorleren.hantal.goshopier.ui.other.notificationPreferences.NotificationPreferencesFragment;
import com.dorleren.hantal.goshopier.ui.productDetail.ProductDetailFragment;
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.OtherSettingsFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.orderCustumizeNote.OrderCustomizeFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.date.ProductFilterDateFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.price.ProductFilterPriceFragment;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;

/**
 * Single-argument callback whose behaviour is selected by {@link #kind};
 * {@link #captured} holds the object the callback was created for.
 */
public final class LambdaDispatcher
        implements Callback4 {

    /**
     * The selector for `invoke`: 0 to 28 pick a branch, and any other value, negatives included,
     * falls to the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Its runtime type must match what that kind casts it
     * to.
     */
    public final Object captured;

    /**
     * Always builds kind 4 around the mutex. The continuation argument is not stored.
     */
    public LambdaDispatcher(kotlinx.coroutines.sync.a mutex, kotlinx.coroutines.sync.a.a_2 continuation) {
        this.kind = 4;
        this.captured = mutex;
    }

    public LambdaDispatcher(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * A switch on `kind`. Each case is self-contained, and none of them reads or changes fields of
     * this object.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            // Every event except `CollectionSheetEvent.Dismissed` is forwarded, so the callback
            // never sees the dismiss event.
            case 0: {
                CollectionSheetCallback callback = (CollectionSheetCallback) captured;
                BaseEvent event = (BaseEvent) arg;
                if (!event.equals(CollectionSheetEvent.Dismissed.INSTANCE)) {
                    callback.invoke(event);
                }
                return pj4.a;
            }

            // Same filtering as kind 0, but against `MainSheetEvent.Dismissed`.
            case 1: {
                MainSheetCallback callback = (MainSheetCallback) captured;
                BaseEvent event = (BaseEvent) arg;
                if (!event.equals(MainSheetEvent.Dismissed.INSTANCE)) {
                    callback.invoke(event);
                }
                return pj4.a;
            }

            case 2: {
                MainActivity mainMainActivity = (MainActivity) captured;
                Boolean needsRestart = (Boolean) arg;
                // Only a value accepted by `qr1.c` as equal to TRUE restarts. The new task is
                // started before `finish()`, so the activity is replaced rather than just closed.
                if (qr1.c(needsRestart, Boolean.TRUE)) {
                    Intent intent = new Intent(mainMainActivity, MainActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.addFlags(268468224);
                    mainMainActivity.startActivity(intent);
                    mainMainActivity.finish();
                }
                return pj4.a;
            }

            case 3:
                return ((PositionSource.Resolver) captured).resolve((Integer) arg);

            case 4: {
                // Built only through the two-argument mutex constructor. Calls `l(null)` on the
                // captured mutex and ignores the argument.
                kotlinx.coroutines.sync.a mutex = (kotlinx.coroutines.sync.a) captured;
                mutex.l(null);
                return pj4.a;
            }

            case 5: {
                dn2 graph = (dn2) captured;
                ln2 entry = (ln2) arg;
                // A predicate: true when `graph.k` has no key equal to the entry's `e.e`, so it
                // can drop entries that are already registered.
                return !graph.k.containsKey(entry.e.e);
            }

            case 6: {
                Bundle bundle = (Bundle) captured;
                String key = (String) arg;
                // True when the bundle lacks the given key, for example "id" absent from the
                // bundle gives true.
                return !bundle.containsKey(key);
            }

            case 7: {
                jn2 link = (jn2) captured;
                String keyName = (String) arg;
                // True when the name is not among `link.b()`.
                return !link.b().contains(keyName);
            }

            case 8: {
                mk2 selected = (mk2) captured;
                // Uses reference identity (`==`), not `equals`, so only the exact `mk2` instance
                // matches.
                return ((mp2) arg).b == selected;
            }

            case 9: {
                NotificationPreferencesFragment prefsFragment = (NotificationPreferencesFragment) captured;
                vg0.j(prefsFragment).h();
                return pj4.a;
            }

            case 10: {
                NotificationsFragment notificationsFragment = (NotificationsFragment) captured;
                NotificationItem notificationItem = (NotificationItem) arg;
                Integer read = 1;
                Integer type = notificationItem.getType();
                NavDirections action;
                // The navigation target depends on the type. Type 8 with data "42" parses to
                // `DiscountDirections(42)`. Type 8 with no data goes to the general discounts
                // destination. Any other type, or a null type, opens the notification detail.
                // `parseInt` throws NumberFormatException when the data is not a decimal integer.
                if (type == null || type.intValue() != 8) {
                    action = new ActionGlobalNotificationDetail(notificationItem, false);
                } else {
                    String data = notificationItem.getData();
                    if (data != null) {
                        int discountId = Integer.parseInt(data);
                        action = new DiscountDirections(discountId);
                    } else {
                        action = new ActionOnlyNavDirections(com.dorleren.hantal.goshopier.R.id.action_global_to_discounts);
                    }
                }
                Integer readStatus = notificationItem.getReadStatus();
                // A read status of 0 means unread. Anything else, including null, navigates at
                // once.
                if (readStatus == null || readStatus.intValue() != 0) {
                    notificationsFragment.navigateTo(action, null);
                } else {
                    // Unread notification: mark it read first, then navigate when the result arrives.
                    NotificationsFragmentViewModel vm = ((NotificationsBinding) notificationsFragment.getBinding()).viewModel;
                    if (vm != null) {
                        Integer id = notificationItem.getId();
                        String token = vm.preferences.getString("USER_TOKEN", "");
                        // Posting new params into `detailParams` is what triggers the request. A
                        // missing token falls back to "".
                        vm.detailParams.j(new NotificationDetailUseCase.NotificationDetailParams(id, read, token != null ? token : ""));
                    }
                    NotificationsFragmentViewModel vm1 = ((NotificationsBinding) notificationsFragment.getBinding()).viewModel;
                    if (vm1 != null) {
                        androidx.lifecycle.o detailResult = vm1.detailResult;
                        if (detailResult != null) {
                            // Navigation is deferred to this observer, which holds the chosen
                            // action. A new observer is registered on each click of an unread
                            // item.
                            detailResult.f(notificationsFragment.w(),
                                    new ReadNotificationObserver<>(notificationsFragment, action));
                        }
                    }
                }
                // The item is set to read (1) locally in both branches, so a second tap on it
                // navigates directly.
                notificationItem.setReadStatus(read);
                return pj4.a;
            }

            case 11: {
                NotificationsHostFragment notificationsHostFragment = (NotificationsHostFragment) captured;
                BaseEvent ev2 = (BaseEvent) arg;
                // Only `SetFcmTopic` events post read-all params, with flag 1 and the stored token
                // or "". Other events are ignored.
                if (ev2 instanceof InfoSheetEvent.SetFcmTopic) {
                    NotificationsViewModel vm8
                            = ((BaseNotificationsBinding) notificationsHostFragment.getBinding()).viewModel;
                    if (vm8 != null) {
                        String token = vm8.preferences.getString("USER_TOKEN", "");
                        if (token == null) token = "";
                        vm8.readAllParams.j(new NotificationReadAllUseCase.NotificationReadAllParams(
                                token, Integer.valueOf(1)));
                    }
                }
                return pj4.a;
            }

            case 12: {
                NotificationDetailUseCase useCase = (NotificationDetailUseCase) captured;
                NotificationDetailUseCase.NotificationDetailParams detailParams = (NotificationDetailUseCase.NotificationDetailParams) arg;
                ApiService apiService = useCase.apiService;
                // The token defaults to "" when the params or their token are null.
                String token = "";
                if (detailParams != null) {
                    String paramsToken = detailParams.token;
                    if (paramsToken != null) {
                        token = paramsToken;
                    }
                }
                // `getClass()` throws NullPointerException when the params are null, so the map is
                // only built from non-null params.
                detailParams.getClass();
                Map params = ParamsMapper.toMap(detailParams);
                NotificationDetailRequest request = new NotificationDetailRequest(apiService, token, params);
                // Returns `qe4.a` applied to the request's result state and an `ItemClickListener`
                // of kind 8 built over the use case.
                return qe4.a((DerivedState) request.result, new ItemClickListener(useCase, 8));
            }

            case 13: {
                OnboardFragment self = (OnboardFragment) captured;
                Boolean visible = (Boolean) arg;
                // Only a non-null TRUE runs the flip; false or null leaves the screen unchanged.
                if (visible != null && visible) {
                    OnboardViewModel vm3 = ((OnboardBinding) self.getBinding()).viewModel;
                    // A null view model is treated like `drawablesLoaded == true`. Each run swaps
                    // which card each animator targets and flips the flag, so the cards alternate.
                    // The ticker kind is 2 after a flip away from the front and 0 after a flip
                    // back, both run after 1500 ms.
                    if (vm3 == null || vm3.drawablesLoaded) {
                        self.frontFlipAnimator.setTarget(((OnboardBinding) self.getBinding()).frontCard);
                        self.backFlipAnimator.setTarget(((OnboardBinding) self.getBinding()).backCard);
                        self.frontFlipAnimator.start();
                        self.backFlipAnimator.start();
                        OnboardViewModel vm4 = ((OnboardBinding) self.getBinding()).viewModel;
                        if (vm4 != null) {
                            vm4.drawablesLoaded = false;
                        }
                        OnboardFragment onboardFragment = self;
                        OnboardImageTicker runnable = new OnboardImageTicker(onboardFragment, 2);
                        onboardFragment.delayWithAction(1500L, runnable);
                    } else {
                        self.frontFlipAnimator.setTarget(((OnboardBinding) self.getBinding()).backCard);
                        self.backFlipAnimator.setTarget(((OnboardBinding) self.getBinding()).frontCard);
                        self.frontFlipAnimator.start();
                        self.backFlipAnimator.start();
                        OnboardViewModel vm5 = ((OnboardBinding) self.getBinding()).viewModel;
                        if (vm5 != null) {
                            vm5.drawablesLoaded = true;
                        }
                        OnboardFragment onboardFragment = self;
                        OnboardImageTicker runnable = new OnboardImageTicker(onboardFragment, 0);
                        onboardFragment.delayWithAction(1500L, runnable);
                    }
                    OnboardViewModel vm6 = ((OnboardBinding) self.getBinding()).viewModel;
                    if (vm6 != null) {
                        // The started countdown is stored on the view model, which keeps a
                        // reference to it.
                        CountDownTimer instance = new WindowCompatHelper(vm6).start();
                        vm6.countDownTimer = instance;
                    }
                    OnboardViewModel vm7 = ((OnboardBinding) self.getBinding()).viewModel;
                    if (vm7 != null) {
                        androidx.lifecycle.o finishedEvent = vm7.finishedEvent;
                        if (finishedEvent != null) {
                            // Posts null to `finishedEvent` after every visible flip.
                            finishedEvent.j(null);
                        }
                    }
                }
                return pj4.a;
            }

            case 14: {
                OrderCustomizeFragment orderCustomizeFragment = (OrderCustomizeFragment) captured;
                orderCustomizeFragment.saveChanges();
                return pj4.a;
            }

            case 15: {
                OrderDetailMoreBottomSheet sheet = (OrderDetailMoreBottomSheet) captured;
                BaseEvent event = (BaseEvent) arg;
                // The callback runs first when set; `k0()` then runs whether or not a callback
                // exists.
                SheetActionCallback callback = sheet.onActionSelected;
                if (callback != null) {
                    callback.invoke(event);
                }
                sheet.k0();
                return pj4.a;
            }

            case 16: {
                OrderDetailViewModel model = (OrderDetailViewModel) captured;
                OrderReturnUseCase.OrderReturnParams params = (OrderReturnUseCase.OrderReturnParams) arg;
                // Returns whatever the use case returns for these params.
                return model.orderReturnUseCase.execute(params);
            }

            case 17: {
                OrderFilterDateFragment fragment = (OrderFilterDateFragment) captured;
                BaseEvent event = (BaseEvent) arg;
                // Only date selections reach the fragment; other picker events are ignored.
                if (event instanceof DatePickerEvent.DateSelected) {
                    fragment.onDateSelected(((DatePickerEvent.DateSelected) event).date);
                }
                return pj4.a;
            }

            case 18: {
                OrderReturnFragment orderReturnFragment = (OrderReturnFragment) captured;
                orderReturnFragment.saveChanges();
                return pj4.a;
            }

            case 19: {
                OtherFragment fragment = (OtherFragment) captured;
                BaseEvent event = (BaseEvent) arg;
                // Only list selections are handled. The item's first value is the position and the
                // second is logged after the "ITEM_CLICKED" tag.
                if (event instanceof ListSheetEvent.ItemSelected) {
                    Pair<Integer, String> item = ((ListSheetEvent.ItemSelected) event).item;
                    wc4.a logger = wc4.a;
                    logger.g("ITEM_CLICKED");
                    logger.a(item.getSecond());
                    int position = ((Number) item.getFirst()).intValue();
                    // Position 0 copies the shop link, position 1 opens the store page, and any
                    // other position does nothing.
                    if (position != 0) {
                        if (position == 1) {
                            String userName = null;
                            AccountInfoViewState state = ((OtherBinding) fragment.getBinding()).accountState;
                            if (state != null) {
                                AccountInfo accountInfo = state.accountInfo;
                                if (accountInfo != null) {
                                    userName = accountInfo.getUserName();
                                }
                            }
                            fragment.openUrl(String.format("%s%s",
                                    Arrays.copyOf(new Object[]{"https://store.example/", userName}, 2)));
                        }
                    } else {
                        // Copy the shop link to the clipboard and confirm with an info sheet.
                        OtherViewModel viewModel = ((OtherBinding) fragment.getBinding()).viewModel;
                        androidx.lifecycle.o shopInfoState;
                        ShopInfoViewState shopState;
                        ShopInfoResponse shopInfo;
                        String shopLink;
                        // Any missing step in the chain (view model, state holder, current state
                        // or shop info) leaves the link null, and the null is still put on the
                        // clipboard.
                        if (viewModel != null && (shopInfoState = viewModel.shopInfoState) != null
                                && (shopState = (ShopInfoViewState) shopInfoState.d()) != null
                                && (shopInfo = shopState.shopInfo) != null) {
                            shopLink = shopInfo.getShopLink();
                        } else {
                            shopLink = null;
                        }
                        Object clipboard = null;
                        Context context = fragment.o();
                        if (context != null) {
                            clipboard = context.getSystemService("clipboard");
                        }
                        ((ClipboardManager) clipboard).setPrimaryClip(ClipData.newPlainText("shop_link", shopLink));
                        InfoBottomSheetState sheetState = new InfoBottomSheetState(Integer.valueOf(com.dorleren.hantal.goshopier.R.drawable.ic_circle_tick),
                                null, null,
                                "D\u00fckkan linki kopyaland\u0131. M\u00fc\u015fterilerinizle payla\u015fabilirsiniz.",
                                null, "Tamam", null, 3950);
                        FragmentActivity activity = fragment.m();
                        ((MainActivity) activity).showInfoBottomSheet(sheetState, new InfoSheetActions(2));
                    }
                }
                return pj4.a;
            }

            case 20: {
                OtherSettingsFragment otherSettingsFragment = (OtherSettingsFragment) captured;
                BaseEvent event = (BaseEvent) arg;
                // Only list selections are handled. The selected item's first value is matched
                // against `ProductType` ids.
                if (event instanceof ListSheetEvent.ItemSelected) {
                    Constants.ProductType selectedType = null;
                    // A linear search where the first type whose id equals the selected item's id
                    // wins. With no match the product is left unchanged.
                    Iterator<Constants.ProductType> iterator = Constants.ProductType.getEntries().iterator();
                    while (iterator.hasNext()) {
                        Constants.ProductType candidate = iterator.next();
                        if (candidate.getId()
                                == ((Number) ((ListSheetEvent.ItemSelected) event).item.getFirst()).intValue()) {
                            selectedType = candidate;
                            break;
                        }
                    }
                    if (selectedType != null) {
                        OtherSettingsViewModel viewModel = ((OtherSettingsBinding) otherSettingsFragment.getBinding()).viewModel;
                        if (viewModel != null) {
                            androidx.lifecycle.o product = viewModel.product;
                            ListedProductsItem productItem = (ListedProductsItem) product.d();
                            if (productItem != null) {
                                productItem.setProductTypeEnum(selectedType);
                                // The same item object is posted back after it is changed, so
                                // observers of `product` are notified.
                                product.j(productItem);
                            }
                        }
                    }
                }
                return pj4.a;
            }

            case 21: {
                OtherViewModel viewModel = (OtherViewModel) captured;
                LogOutUseCase.LogOutParams params = (LogOutUseCase.LogOutParams) arg;
                // Delegates straight to the log-out use case and returns its result.
                return viewModel.logOutUseCase.execute(params);
            }

            case 22: {
                VerificationViewModel viewModel = (VerificationViewModel) captured;
                AuthVerificationUseCase.AuthVerificationParams verificationParams = (AuthVerificationUseCase.AuthVerificationParams) arg;
                AuthVerificationUseCase useCase = viewModel.authVerificationUseCase;
                // Returns `result` at once. It is linked to the request's result state through
                // `n`, so later values flow in through the mapper rather than being copied now.
                DerivedState result = new DerivedState<>();
                ApiService apiService = useCase.apiService;
                // Reads the stored token under the "token" key, not "USER_TOKEN", and falls back
                // to "".
                String storedToken = useCase.preferences.getString("token", "");
                String token = storedToken != null ? storedToken : "";
                // Throws NullPointerException for null params before the request is built.
                verificationParams.getClass();
                Map params = ParamsMapper.toMap(verificationParams);
                DerivedState source = (DerivedState) new AuthVerificationRequest(apiService, token, params).result;
                VerificationResultMapper mapper = new VerificationResultMapper(result, useCase, 1);
                result.n(source, new AuthVerificationUseCase.SourceObserver(mapper));
                return result;
            }

            case 23: {
                ProductDetailFragment fragment = (ProductDetailFragment) captured;
                // Loads the product detail once the account is known, unless it is already loaded.
                if ((AccountInfo) arg != null) {
                    ProductDetailViewModel viewModel = ((ProductDetailBinding) fragment.getBinding()).viewModel;
                    if ((viewModel != null ? viewModel.productDetail : null) == null) {
                        ProductDetailViewModel viewModel1 = ((ProductDetailBinding) fragment.getBinding()).viewModel;
                        if (viewModel1 != null) {
                            // The product id comes from the fragment's navigation args, and the
                            // token is the stored value or "".
                            int productId = ((ProductDetailArgs) fragment.args.getValue()).productId;
                            String token = viewModel1.preferences.getString("USER_TOKEN", "");
                            viewModel1.detailParams.j(new ProductDetailUseCase.ProductDetailParams(
                                    token != null ? token : "", Integer.valueOf(productId)));
                        }
                    }
                }
                return pj4.a;
            }

            case 24: {
                ProductDetailUseCase apiCallParams = (ProductDetailUseCase) captured;
                ProductDetailUseCase.ProductDetailParams detailParams = (ProductDetailUseCase.ProductDetailParams) arg;
                // Same shape as kind 12, but the request is built from the use case's `repository`
                // and the listener is kind 22.
                ResultHolder apiCall = apiCallParams.repository;
                String pfToken = "";
                if (detailParams != null) {
                    String token = detailParams.token;
                    if (token != null) {
                        pfToken = token;
                    }
                }
                // Throws NullPointerException for null params, so the earlier null check only
                // guards the token.
                detailParams.getClass();
                Map params = ParamsMapper.toMap(detailParams);
                ProductsFetcher apiParams = new ProductsFetcher(apiCall, pfToken, params);
                return qe4.a((DerivedState) apiParams.result, new ItemClickListener(apiCallParams, 22));
            }

            case 25: {
                ProductFilterDateFragment fragment = (ProductFilterDateFragment) captured;
                BaseEvent event = (BaseEvent) arg;
                // Same date handling as kind 17, for the product filter fragment.
                if (event instanceof DatePickerEvent.DateSelected) {
                    fragment.onDateSelected(((DatePickerEvent.DateSelected) event).date);
                }
                return pj4.a;
            }

            case 26: {
                ProductFilterPriceFragment fragment = (ProductFilterPriceFragment) captured;
                BaseEvent event = (BaseEvent) arg;
                // Only list selections are handled. The label updates both the observable value
                // and the text view, the item's first value is stored as the price option, and
                // then changes are saved.
                if (event instanceof ListSheetEvent.ItemSelected) {
                    Pair<Integer, String> item = ((ListSheetEvent.ItemSelected) event).item;
                    String label = item.getSecond();
                    PriceFilterViewModel viewModel = ((ProductFilterPriceBinding) fragment.getBinding()).viewModel;
                    if (viewModel != null) {
                        androidx.lifecycle.o selectedPrice = viewModel.selectedPrice;
                        if (selectedPrice != null) {
                            selectedPrice.j(label);
                        }
                    }
                    ((ProductFilterPriceBinding) fragment.getBinding()).priceText.setText(label);
                    PriceFilterViewModel viewModel1 = ((ProductFilterPriceBinding) fragment.getBinding()).viewModel;
                    if (viewModel1 != null) {
                        ProductFilterAction filterAction = viewModel1.filterAction;
                        if (filterAction != null) {
                            // Stores the item's first value, not the label, so a later filter uses
                            // the option id.
                            filterAction.priceOption = item.getFirst();
                        }
                    }
                    fragment.saveChanges();
                }
                return pj4.a;
            }

            case 27: {
                ProductsFragment fragment = (ProductsFragment) captured;
                NotificationItem notificationItem = (NotificationItem) arg;
                // A null item is ignored; otherwise it opens the notification detail.
                if (notificationItem != null) {
                    fragment.navigateTo(new ActionGlobalNotificationDetail(notificationItem, false), null);
                }
                return pj4.a;
            }

            case 28:
                // Returns the delete use case's result for the given params.
                return ((DeleteProductUseCase) captured).execute((DeleteProductUseCase.DeleteProductParams) arg);

            // Catches every kind not listed above, so an out-of-range kind runs the rate-app use
            // case and fails with ClassCastException unless `captured` is a `RateUsViewModel`.
            default: {
                RateUsViewModel viewModel = (RateUsViewModel) captured;
                RateAppUseCase.SetRateUsState state = (RateAppUseCase.SetRateUsState) arg;
                return viewModel.rateAppUseCase.execute(state);
            }
        }
    }
}
