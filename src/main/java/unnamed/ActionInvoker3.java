/*
 * Runs one of thirty actions on a stored target when invoked, chosen by caseIndex. Cases 0 through
 * 28 each cast the target to a different screen, sheet, view model or network type, and every
 * other index, negative ones included, falls to the default branch. Most branches act only for
 * their side effect and return Unit.INSTANCE; case 2 returns a view model or null, case 17 a new
 * back-press dispatcher, case 18 the result of read, and case 19 a list of certificates. The
 * caller must pair each index with a target of the type its branch casts to, or a
 * ClassCastException is raised. Any throwable, checked ones included, leaves invoke through
 * sneakyThrow unchanged.
 */
package unnamed;

import android.text.Editable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dorleren.hantal.goshopier.core.BaseActivity;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.core.Constants$CargoType;
import com.dorleren.hantal.goshopier.domain.model.Category;
import com.dorleren.hantal.goshopier.domain.usecase.SetCategoryOrderUseCase;
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.collections.CollectionsFragment;
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.bottomSheet.deduction.DeductionBottomSheet;
import com.dorleren.hantal.goshopier.ui.contactUs.ContactUsFragment;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.cargoType.CargoTypeBottomSheet;
import com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping.BulkContractedShippingEvent;
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.BulkOrderCloseEvent;
import com.dorleren.hantal.goshopier.ui.orders.bulkOrderClose.close.BulkOrderCloseFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.CategorySettingsFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.sort.CategorySortFragment;
import com.dorleren.hantal.goshopier.ui.other.applications.ApplicationsFragment;
import com.dorleren.hantal.goshopier.ui.other.applications.bottomSheet.ApplicationAppProviderBottomSheet;
import com.dorleren.hantal.goshopier.ui.other.discounts.detail.DiscountDetailFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.DiscountDateSelectionMenuFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateRange.DiscountDateRangeFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateSelection.DiscountDateSelectionFragmentState;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.method.DiscountFilterMethodFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.quantity.DiscountFilterQuantityFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.categorySelection.CategorySelectionFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.digitalProductDelivery.DigitalProductDeliveryFragment;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateEvent;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo.BatchProductUpdateCargoBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo.BatchProductUpdateCargoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option.BatchProductUpdateOptionBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.other.BatchProductUpdateOtherBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.priceChanges.BatchProductUpdatePriceChangesBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.singlePrice.BatchProductUpdateSinglePriceBottomSheet;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

import okhttp3.Handshake;

public final class ActionInvoker3 implements Function0 {
    /**
     * Picks the branch in invoke; it is fixed at construction, so one instance always runs the
     * same action.
     */
    public final int caseIndex;
    /**
     * Object the chosen branch casts and acts on; its runtime type must match that branch, for
     * example a CategorySortFragment for index 15.
     */
    public final Object target;

    public ActionInvoker3(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            int index = this.caseIndex;
            // Scratch values shared by the branches; result is what case 2 returns, and it stays
            // null unless a view model is found.
            String trimmedText = null;
            Object result = null;
            Object receiver = this.target;
            switch (index) {
                // Cases 5, 7, 8, 22 and 23 follow the same pattern: the only step is calling k0 on
                // the cast sheet.
                case 0:
                    ((ApplicationAppProviderBottomSheet) receiver).k0();
                    return Unit.INSTANCE;
                // Hands a fixed store address to the fragment's openUrl; the branch returns Unit.
                case 1:
                    ((ApplicationsFragment) receiver).openUrl("https://appstore.vendor.example/");
                    return Unit.INSTANCE;
                case 2:
                    {
                        BaseActivity activity = (BaseActivity) receiver;
                        int flags = BaseActivity.NO_FLAGS;
                        ViewModelStore store = activity.getViewModelStore();
                        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                        CreationExtras extras = activity.getDefaultViewModelCreationExtras();
                        // The provider is built from the activity's own store, default factory and
                        // creation extras, so the model is looked up in this activity's store.
                        ViewModelProviderImpl provider = new ViewModelProviderImpl(store, factory, extras);
                        KClass modelClass = Reflection.factory.getOrCreateKotlinClass(MainViewModel.class);
                        String qualifiedName = modelClass.getQualifiedName();
                        // The key mirrors ViewModelProvider's default key: the fixed prefix
                        // followed by the qualified class name, for example the prefix plus
                        // a.b.MainViewModel. The lookup therefore hits the same entry that a plain
                        // provider get on that class would use.
                        if (qualifiedName != null) {
                            result = (BaseViewModel) provider.get(modelClass,
                                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                        } else {
                            // Local and anonymous classes have no qualified name; after report
                            // runs, result is still null, and that null is what this branch
                            // returns.
                            MiscHelper.report("Local and anonymous classes can not be ViewModels");
                        }
                        return result;
                    }
                case 3:
                    ((ListedProductsViewModel) receiver).reloadProducts();
                    return Unit.INSTANCE;
                case 4:
                    {
                        BatchProductUpdateCargoBottomSheet sheet = (BatchProductUpdateCargoBottomSheet) receiver;
                        BatchProductUpdateCargoBottomSheetState state = sheet.state;
                        // state must be set before the confirm action runs; if it is null, an
                        // uninitialized-property exception is thrown and neither the callback nor
                        // k0 runs.
                        if (state == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("state");
                            throw null;
                        }
                        Constants$CargoType cargoType = state.cargoType;
                        // A price is read from the input only for the BASKET cargo type; any other
                        // type stores null as the price.
                        String price = cargoType == Constants$CargoType.BASKET
                                ? String.valueOf(((BindingViewHolder) sheet.getSheetBinding()).priceInput.getText())
                                : null;
                        // state is read a second time for the currency. The new state keeps the
                        // cargo type and currency and only swaps in the freshly read price.
                        BatchProductUpdateCargoBottomSheetState currentState = sheet.state;
                        if (currentState == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("state");
                            throw null;
                        }
                        Integer currency = currentState.currency;
                        BatchProductUpdateCargoBottomSheetState newState = new BatchProductUpdateCargoBottomSheetState(
                                cargoType, price, currency);
                        Function1 onConfirm = sheet.onConfirm;
                        // With no onConfirm set, the event is dropped, but k0 still runs below.
                        if (onConfirm != null) {
                            onConfirm.invoke(new BatchProductUpdateEvent.CargoSelected(newState));
                        }
                        sheet.k0();
                        return Unit.INSTANCE;
                    }
                case 5:
                    ((BatchProductUpdateOptionBottomSheet) receiver).k0();
                    return Unit.INSTANCE;
                case 6:
                    {
                        BatchProductUpdateOtherBottomSheet sheet = (BatchProductUpdateOtherBottomSheet) receiver;
                        Function1 onResult = sheet.onResult;
                        // The note is read only when onResult is set. A null Editable leaves
                        // trimmedText null, so TextChanged then carries null rather than an empty
                        // string.
                        if (onResult != null) {
                            Editable text = ((BatchProductUpdateOtherBinding) sheet.getSheetBinding()).noteInput.getText();
                            if (text != null) {
                                String raw = text.toString();
                                if (raw != null) {
                                    trimmedText = StringTrimmer.trim(raw).toString();
                                    result = trimmedText;
                                }
                            }
                            onResult.invoke(new BatchProductUpdateEvent.TextChanged(trimmedText));
                        }
                        // k0 runs whether or not onResult was set.
                        sheet.k0();
                        return Unit.INSTANCE;
                    }
                case 7:
                    ((BatchProductUpdatePriceChangesBottomSheet) receiver).k0();
                    return Unit.INSTANCE;
                case 8:
                    ((BatchProductUpdateSinglePriceBottomSheet) receiver).k0();
                    return Unit.INSTANCE;
                // Sends the fixed LateOrderBadgeClicked event to the holder's onEvent; case 11
                // does the same with the bulk order close event type.
                case 9:
                    {
                        ((BulkContractedShippingActionHolder) receiver).onEvent
                                .invoke(BulkContractedShippingEvent.LateOrderBadgeClicked.INSTANCE);
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        Fragment fragment = (BulkOrderCloseFragment) receiver;
                        // The activity from m() must be a MainActivity, or the cast fails. The
                        // work is not done here: it is wrapped as LambdaDispatcher2 case 7 for the
                        // fragment, placed inside SwitchInvokable case 23, and handed to
                        // runDelayed with 300.
                        FragmentActivity activity = fragment.m();
                        BaseActivity mainActivity = (MainActivity) activity;
                        LambdaDispatcher2 dispatcher = new LambdaDispatcher2(fragment, 7);
                        mainActivity.runDelayed(300L, new SwitchInvokable(23, mainActivity, dispatcher));
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        ((BulkOrderCloseActionHolder) receiver).onEvent
                                .invoke(BulkOrderCloseEvent.LateOrderBadgeClicked.INSTANCE);
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        CargoTypeBottomSheet sheet = (CargoTypeBottomSheet) receiver;
                        if (sheet.resultCallback != null) {
                            Unit unit = Unit.INSTANCE;
                        }
                        // The sheet's k0 runs on every pass through this branch.
                        sheet.k0();
                        return Unit.INSTANCE;
                    }
                case 13:
                    ((CategorySelectionFragment) receiver).confirmExit();
                    return Unit.INSTANCE;
                case 14:
                    {
                        Pair[] pairs = new Pair[1];
                        CategorySettingsFragment fragment = (CategorySettingsFragment) receiver;
                        // The info sheet state carries a fixed text and the localized give-up
                        // label; its leading fields are null.
                        String giveUp = fragment.getString(com.dorleren.hantal.goshopier.R.string.action_give_up);
                        InfoBottomSheetState state = new InfoBottomSheetState(null, null, null, null, null,
                                "Kategorileri s\u0131raland\u0131r", giveUp, 3711);
                        AppFragmentManager manager = fragment.getAppFragmentManager();
                        // FragmentLambda case 10 for this fragment becomes the sheet's
                        // eventListener.
                        FragmentLambda listener = new FragmentLambda(fragment, 10);
                        pairs[0] = new Pair<>("ARG_STATE", state);
                        // Reflective creation needs a public no-argument constructor; its checked
                        // exceptions reach the caller through sneakyThrow.
                        Object instance = InfoBottomSheet.class.newInstance();
                        ((Fragment) instance).f0(BundleFactory.create(Arrays.copyOf(pairs, 1)));
                        InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) instance;
                        // The listener is attached after the arguments and before p0, so it is in
                        // place when the sheet is passed to the manager under the InfoBottomSheet
                        // tag.
                        sheet.eventListener = listener;
                        sheet.p0(manager, "InfoBottomSheet");
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        CategorySettingsViewModel viewModel = ((CategorySettingsBindingBase) ((CategorySortFragment) receiver)
                                .getBinding()).viewModel;
                        // Without a view model on the binding, nothing is sent.
                        if (viewModel != null) {
                            Iterable categories = viewModel.categories;
                            // Capacity is the collection size for a Collection and 10 for any
                            // other Iterable.
                            int size = CollectionsKt.collectionSizeOrDefault(categories, 10);
                            ArrayList<String> ids = new ArrayList<>(size);
                            for (Category category : (Iterable<Category>) categories) {
                                // Ids keep the list's order, so categories with ids 7, 3 and 9 in
                                // that order give ["7", "3", "9"], which ParamsMapper.join turns
                                // into the order string.
                                ids.add(String.valueOf(category.getId()));
                            }
                            androidx.lifecycle.o resultLiveData = viewModel.resultLiveData;
                            String storedToken = viewModel.preferences.getString("USER_TOKEN", "");
                            // A missing USER_TOKEN yields the default "", and a null from
                            // getString is also mapped to "", so the token is never null.
                            String token = storedToken != null ? storedToken : "";
                            String order = ParamsMapper.join(ids);
                            // The token and order are wrapped in SetCategoryOrderParams and handed
                            // to resultLiveData through j.
                            resultLiveData.j(new SetCategoryOrderUseCase.SetCategoryOrderParams(token, order));
                        }
                        return Unit.INSTANCE;
                    }
                case 16:
                    ((CollectionsFragment) receiver).onActionClick();
                    return Unit.INSTANCE;
                case 17:
                    {
                        LifecycleDialog dialog = (LifecycleDialog) receiver;
                        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher();
                        // Each invoke creates a new dispatcher, adds it to the owner's registry
                        // callback list and returns it; two calls add two entries.
                        dialog.getOwner().getRegistry().callbacks.add(dispatcher);
                        return dispatcher;
                    }
                case 18:
                    return ((ReaderContext) receiver).read();
                case 19:
                    {
                        // Each peer certificate is cast to X509Certificate in order. A non-X509
                        // entry raises ClassCastException, and no certificates give an empty list.
                        Iterable certificates = ((Handshake) receiver).peerCertificates();
                        int size = CollectionsKt.collectionSizeOrDefault(certificates, 10);
                        ArrayList list = new ArrayList<>(size);
                        for (Certificate certificate : (Iterable<Certificate>) certificates) {
                            list.add((X509Certificate) certificate);
                        }
                        return list;
                    }
                case 20:
                    {
                        NavControllers.findNavController((ContactUsFragment) receiver).navigateUp();
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        // Does nothing when no navigation click handler is set.
                        Function0<Unit> onNavigationClick = ((CustomToolbar) receiver).onNavigationClick;
                        if (onNavigationClick != null) {
                            onNavigationClick.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                case 22:
                    ((DatePickerBottomSheet) receiver).k0();
                    return Unit.INSTANCE;
                case 23:
                    ((DeductionBottomSheet) receiver).k0();
                    return Unit.INSTANCE;
                case 24:
                    {
                        FilePickerHolder mediaPicker = ((DigitalProductDeliveryFragment) receiver).mediaPicker;
                        // mediaPicker must be initialized before this action; otherwise an
                        // uninitialized-property exception is thrown.
                        if (mediaPicker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPicker");
                            throw null;
                        }
                        String[] mimeTypes = {"*/*"};
                        mediaPicker.launcher.launch(mimeTypes);
                        return Unit.INSTANCE;
                    }
                case 25:
                    {
                        NavControllers.findNavController((DiscountDateRangeFragment) receiver).navigateUp();
                        return Unit.INSTANCE;
                    }
                case 26:
                    {
                        BaseFragment fragment = (DiscountDateSelectionMenuFragment) receiver;
                        DiscountDateSelectionMenuViewModel viewModel = ((DiscountDateSelectionMenuBinding) fragment
                                .getBinding()).viewModel;
                        // startDate is null when the binding has no view model.
                        Long startDate = viewModel != null ? viewModel.getStartDate() : null;
                        DiscountDateSelectionMenuViewModel currentViewModel = ((DiscountDateSelectionMenuBinding) fragment
                                .getBinding()).viewModel;
                        // A selected period ends at the current time; otherwise the stored end date is used.
                        Long endDate = currentViewModel != null
                                ? currentViewModel.selectedPeriod != null ? Long.valueOf(System.currentTimeMillis())
                                        : currentViewModel.endDate
                                : null;
                        DiscountDateSelectionFragmentState state = new DiscountDateSelectionFragmentState(startDate,
                                endDate, true);
                        // The new state travels in the navigation action to the date selection
                        // fragment; null is passed as the second navigate argument.
                        fragment.navigate(new ActionDiscountDateSelectionMenuFragmentToDiscountDateSelectionFragment(state),
                                null);
                        return Unit.INSTANCE;
                    }
                case 27:
                    {
                        NavControllers.findNavController((DiscountDetailFragment) receiver).navigateUp();
                        return Unit.INSTANCE;
                    }
                case 28:
                    {
                        NavControllers.findNavController((DiscountFilterMethodFragment) receiver).navigateUp();
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        // Reached for every caseIndex outside 0 to 28; it clears focus from both
                        // quantity inputs.
                        DiscountFilterQuantityBinding binding = ((DiscountFilterQuantityFragment) receiver).getBinding();
                        binding.quantityInput.clearFocus();
                        binding.minQuantityInput.clearFocus();
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Catching Throwable lets invoke rethrow anything, including the checked exceptions
            // newInstance can raise in case 14, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from newInstance()) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
