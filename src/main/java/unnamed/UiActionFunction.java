/*
 * Runs one fixed UI action when invoked as a Function0, with actionType choosing the branch and
 * target supplying the object that branch works on. Each branch casts target to the type it
 * expects, so a mismatched pair throws ClassCastException. Most branches act on fragments, bottom
 * sheets or view models and return Unit; cases 8, 14, 15, 16 and 17 instead return the value they
 * build. Every throwable raised inside invoke, checked or not, is caught and rethrown unchanged
 * through rethrow.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.actions.DiscountFilterAction;
import com.dorleren.hantal.goshopier.core.BaseActivity;
import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheetState;
import com.dorleren.hantal.goshopier.ui.collections.collectionDetail.CollectionDetailFragment;
import com.dorleren.hantal.goshopier.ui.dashboard.bottomPager.BottomPagerAdapter;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orderDetail.bottomSheet.contractedDeliveryInfo.ContractedDeliveryInfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCodesInfo.CargoCodesInfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.cargoCodesInfo.CargoCodesInfoEvent;
import com.dorleren.hantal.goshopier.ui.orders.contractedCargoList.ContractedCargoListFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.CategorySettingsFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.sort.CategorySortFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.EditMainVariationPreferencesFragment;
import com.dorleren.hantal.goshopier.ui.other.applications.ApplicationsFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.DiscountDateSelectionMenuFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateSelection.DiscountDateSelectionFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateSelection.DiscountDateSelectionFragmentNavigationResultState;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.dateSelectionMenu.dateSelection.DiscountDateSelectionFragmentState;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.method.DiscountFilterMethodFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.status.DiscountFilterStatusFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.type.DiscountFilterTypeFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.validity.DiscountFilterValidityFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.categorySelection.CategorySelectionFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.specialList.digitalProductDelivery.DigitalProductDeliveryFragment;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.BatchProductUpdateEvent;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.category.BatchProductUpdateCategoryBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option.BatchProductUpdateOptionBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.other.BatchProductUpdateOtherBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.singlePrice.BatchProductUpdateSinglePriceBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.stock.BatchProductUpdateStockBottomSheet;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public final class UiActionFunction implements Function0 {

    /**
     * Chooses the switch branch; values 0 to 28 have their own case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int actionType;
    /**
     * Held as Object and cast per branch; the type it needs depends entirely on actionType.
     */
    public final Object target;

    public UiActionFunction(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            switch (actionType) {

                case 0:
                    ((LogOutViewModel)target).logOutDone.j(Boolean.TRUE);
                    break;

                // Calls the adapter's listener with 3; nothing else happens in this case.
                case 1:
                    ((AppListMoreAdapter)target).listener.invoke(3);
                    break;

                case 2:
                    // Cases 2 and 25 and the default branch do only this NavController call, each
                    // on a different fragment type.
                    NavControllers.findNavController((ApplicationsFragment)target).h();
                    break;

                case 3: {

                    BatchProductUpdateCategoryBottomSheet categoryBottomSheet =
                            (BatchProductUpdateCategoryBottomSheet)target;

                    BaseEvent viewModel = ((CategoryBindingBase)categoryBottomSheet.getBinding()).viewModel;

                    // Each link in the chain is checked: a null view model, selectedCategories
                    // holder or list makes this case do nothing at all.
                    if ((viewModel != null)
                            && (viewModel.selectedCategories != null)) {

                        List categories =
                                (List) viewModel.selectedCategories.d();

                        if(categories != null) {
                            Callback4 callback4 = categoryBottomSheet.eventHandler;
                            if(callback4 != null) {
                                callback4.invoke(
                                        new BatchProductUpdateEvent.CategoriesChanged(categories));
                            }

                            // k0 runs once a list was found, whether or not eventHandler is set;
                            // without a handler the CategoriesChanged event is not sent.
                            categoryBottomSheet.k0();
                        }
                    }

                    break;
                }

                case 4: {
                    BatchProductUpdateOptionBottomSheet optionBottomSheet =
                            (BatchProductUpdateOptionBottomSheet)target;

                    OptionSheetBinding optionBinding =
                            (OptionSheetBinding) optionBottomSheet.getBinding();

                    // Flips the toggle's selected state on every call; no callback or k0 follows.
                    optionBinding.toggle.setSelected(!optionBinding.toggle.isSelected());
                    break;
                }

                case 5:
                    ((BatchProductUpdateOtherBottomSheet)target).k0();
                    break;

                case 6: {

                    BatchProductUpdateSinglePriceBottomSheet priceBottomSheet =
                            (BatchProductUpdateSinglePriceBottomSheet)target;

                    SinglePriceSheetBinding binding =
                            (SinglePriceSheetBinding) priceBottomSheet.getBinding();

                    // The state is read before flipping, and visibility follows the old value: a
                    // switch that was selected becomes unselected and hides the view with
                    // View.INVISIBLE (4), while an unselected one becomes selected and shows it
                    // with View.VISIBLE (0).
                    boolean isSelected = binding.switchView.isSelected();

                    binding.switchView.setSelected(!isSelected);

                    View view = binding.visibilityView;

                    view.setVisibility(isSelected ? 4 : 0);

                    break;
                }

                case 7: {

                    BatchProductUpdateStockBottomSheet stockBottomSheet =
                            (BatchProductUpdateStockBottomSheet)target;

                    CharSequence text =
                            ((StockSheetBinding) stockBottomSheet.getBinding()).stockInput.getText();

                    Integer count = null;

                    // Empty or null text reports a null count; otherwise the text is parsed, so
                    // "42" gives CountChanged(42), while non-numeric text throws
                    // NumberFormatException, which the outer catch rethrows before the callback or
                    // k0 can run.
                    if (text != null && text.length() != 0) {
                        String temp = String.valueOf(
                                ((StockSheetBinding) stockBottomSheet.getBinding()).stockInput.getText());
                        count = Integer.parseInt(temp);
                    }

                    Callback4 callback4 =
                            stockBottomSheet.onResult;

                    if(callback4 != null) {
                        callback4.invoke(new BatchProductUpdateEvent.CountChanged(count));
                    }

                    // k0 runs whenever parsing succeeds, with or without an onResult callback.
                    stockBottomSheet.k0();

                    break;
                }

                case 8: {

                    BottomPagerAdapter bottomPagerAdapter =
                            (BottomPagerAdapter)target;

                    FragmentActivity fragmentActivity =
                            bottomPagerAdapter.activity;

                    // These getClass calls act as null checks on the activity, factory and extras,
                    // throwing before the provider is built.
                    fragmentActivity.getClass();
                    ListenerRegistry2 storeOwner =
                            fragmentActivity.y();

                    androidx.lifecycle.b0.c factory =
                            fragmentActivity.b();

                    CreationExtras creationExtras =
                            fragmentActivity.e();

                    factory.getClass();
                    creationExtras.getClass();

                    // The store owner, factory and creation extras come from the activity's y(),
                    // b() and e() calls, in that order, as ViewModelProviderImpl's three
                    // arguments.
                    ViewModelProviderImpl provider =
                            new ViewModelProviderImpl(storeOwner, factory, creationExtras);

                    KClassRef kClass =
                            Reflection.factory.kotlinClass(BottomPagerItemViewModel.class);

                    // getQualifiedName is null for local and anonymous classes, which is why the
                    // else branch reports that case.
                    String modelClass = kClass.getQualifiedName();

                    BottomPagerItemViewModel model = null;

                    if (modelClass != null) {
                        // Uses the same key layout as androidx's default ViewModelProvider key:
                        // the fixed prefix followed by the qualified class name.
                        model = (BottomPagerItemViewModel) provider.get(kClass,
                                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass);
                    } else {
                        MiscHelper.fail("Local and anonymous classes can not be ViewModels");
                    }

                    // Returned in place of Unit; it stays null only if MiscHelper.fail returns
                    // instead of throwing.
                    return model;
                }

                case 9: {

                    CargoCodesInfoBottomSheet infoBottomSheet =
                            (CargoCodesInfoBottomSheet)target;

                    ActionHandler2 callback2 =
                            infoBottomSheet.dismissCallback;

                    if(callback2 != null) {
                        // The CargoCodesInfoOpen event is sent only if a dismissCallback is set,
                        // and k0 runs in both cases.
                        callback2.invoke(CargoCodesInfoEvent.CargoCodesInfoOpen.INSTANCE);
                    }

                    infoBottomSheet.k0();

                    break;
                }

                case 10:
                    ((CategorySelectionFragment)target).confirmExit();
                    break;

                case 11:
                    ((CategorySettingsFragment)target).showAddCategoryDialog();
                    break;

                case 12:
                    ((CategorySortFragment)target).handleBackPressed();
                    break;

                case 13: {

                    CollectionDetailFragment detailFragment =
                            (CollectionDetailFragment)target;

                    int currentItem =
                            ((CollectionDetailBinding) detailFragment.getBinding()).pager.getCurrentItem();

                    // Page 0 schedules an ActionDispatcher2 built with code 18 around a
                    // DismissListener(17); any other page schedules a UiActionTask with code 16
                    // around a ResetListener(17). Both go through runDelayed with 300L on the
                    // activity from m().
                    if (currentItem == 0) {

                        // m() must return a MainActivity or this cast throws ClassCastException,
                        // which the outer handler rethrows.
                        BaseActivity baseActivity =
                                (MainActivity)detailFragment.m();

                        DismissListener dismissListener =
                                new DismissListener(17);

                        ActionDispatcher2 dispatcher2 =
                                new ActionDispatcher2(18, baseActivity, dismissListener);

                        baseActivity.runDelayed(300L, dispatcher2);
                    } else {

                        BaseActivity baseActivity =
                                (MainActivity) detailFragment.m();

                        ResetListener resetListener =
                                new ResetListener(17);

                        UiActionTask task =
                                new UiActionTask(16, baseActivity, resetListener);

                        baseActivity.runDelayed(300L, task);
                    }

                    break;
                }

                case 14:
                    // Returns the Iterable's iterator directly instead of Unit.
                    return ((Iterable)target).iterator();

                case 15: {

                    ComponentActivity componentActivity =
                            (ComponentActivity) target;

                    // Wraps the activity in a DispatchRunnable4 with code 9 and returns a new
                    // BackDispatcherCompat around it on each invoke.
                    DispatchRunnable4 runnable4 =
                            new DispatchRunnable4(componentActivity, 9);

                    return new BackDispatcherCompat(runnable4);
                }

                case 16:
                    // Returns whatever ReaderContext.create() builds, calling it again on every
                    // invoke.
                    return ((ReaderContext)target).create();

                case 17:
                    // ":memory:" is SQLite's name for a database held only in memory; the result
                    // of a0 is returned.
                    return ((androidx.room.a.a_2)target).a0(":memory:");

                case 18:
                    ((ContractedCargoListFragment)target).showInfoSheet();
                    break;

                case 19: {

                    ContractedDeliveryInfoBottomSheet sheet =
                            (ContractedDeliveryInfoBottomSheet)target;

                    Callback4 callback =
                            sheet.dismissListener;

                    if(callback != null) {
                        // Navigation.NavigationTarget.INSTANCE is sent only when dismissListener
                        // is set; k0 runs either way.
                        callback.invoke(Navigation.NavigationTarget.INSTANCE);
                    }

                    sheet.k0();

                    break;
                }

                case 20: {

                    Function0<Unit> function0 =
                            ((CustomToolbar)target).navigationCallback;

                    // A toolbar without navigationCallback does nothing here; the callback's own
                    // result is dropped and Unit is returned.
                    if(function0 != null) {
                        function0.invoke();
                    }

                    break;
                }

                case 21: {

                    DigitalProductDeliveryFragment baseFragment =
                            (DigitalProductDeliveryFragment)target;

                    // The main view is hidden before the save-failed sheet is shown for the same
                    // fragment.
                    baseFragment.hideMainView();

                    FragmentUtils.showSaveFailedSheet(baseFragment);

                    break;
                }

                case 22: {

                    DiscountDateSelectionFragment dateSelectionFragment =
                            (DiscountDateSelectionFragment)target;

                    DiscountDateSelectionViewModel viewModel6 =
                            ((DatePickerViewHolderBase) dateSelectionFragment.getBinding()).dataBinding;

                    // Nothing happens, not even navigation, unless the view model and its endDate
                    // triple are both present.
                    if (viewModel6 != null) {

                        Triple triple =
                                viewModel6.endDate;

                        if (triple != null) {

                            Long epochMilli = null;

                            DiscountDateSelectionViewModel bindingViewModel =
                                    ((DatePickerViewHolderBase) dateSelectionFragment.getBinding()).dataBinding;

                            // dataBinding is read a second time here; if it is null, epochMilli
                            // stays null, yet the result is still saved and navigation still runs.
                            if (bindingViewModel != null) {

                                // The triple is read as day, month, year, in that order, each
                                // narrowed to int from a Number.
                                Number number = (Number) triple.component1();
                                int day = number.intValue();

                                number = (Number) triple.component2();
                                int month = number.intValue();

                                number = (Number) triple.component3();
                                int year = number.intValue();

                                LocalDate selectedDate;

                                // LocalDate.of rejects a day past the month's end; the fallback
                                // starts at day 1 and adds day - 1 days, so day 31 in month 4
                                // rolls into the first day of month 5, and day 0 becomes the
                                // previous month's last day. A month outside 1 to 12 fails in the
                                // fallback too and escapes through the outer catch.
                                try {

                                    selectedDate =
                                            LocalDate.of(year, month, day);

                                    selectedDate.getClass();

                                } catch (DateTimeException ex) {
                                    selectedDate =
                                            LocalDate.of(year, month, 1);

                                    selectedDate = selectedDate.plusDays(day - 1);
                                    selectedDate.getClass();
                                }

                                LocalDateTime dateTime;

                                // hasChanged true gives 00:00 on the chosen day, false gives 23:59
                                // on it, with zero seconds in both.
                                if (bindingViewModel.hasChanged) {
                                    dateTime = selectedDate.atStartOfDay();
                                } else {
                                    dateTime = selectedDate.atTime(23, 59);
                                }

                                dateTime.getClass();

                                // The local time becomes epoch milliseconds through the device's
                                // default time zone, so the same day yields different numbers in
                                // different zones.
                                ZoneId zoneId = ZoneId.systemDefault();
                                zoneId.getClass();

                                ZonedDateTime zonedDateTime =
                                        dateTime.atZone(zoneId);

                                zonedDateTime.getClass();

                                Instant instant = zonedDateTime.toInstant();
                                instant.getClass();

                                epochMilli = instant.toEpochMilli();
                            }

                            // isStartDate comes from the fragment's navigation arguments, not from
                            // the view model.
                            boolean isStartDate = ((DiscountDateSelectionFragmentArgs) dateSelectionFragment.navArgs.getValue()).state.isStartDate;

                            DiscountDateSelectionFragmentNavigationResultState resultState =
                                    new DiscountDateSelectionFragmentNavigationResultState(epochMilli, isStartDate);

                            // The result is stored under "shop_app_discount_date_updated" before
                            // the NavController call runs.
                            FragmentUtils.setSavedState(dateSelectionFragment,
                                    resultState, "shop_app_discount_date_updated");

                            NavControllers.findNavController(dateSelectionFragment).h();
                        }
                    }

                    break;
                }

                case 23: {

                    DiscountDateSelectionMenuFragment menuFragment =
                            (DiscountDateSelectionMenuFragment)target;

                    DiscountCouponViewModel params =
                            ((DiscountDateMenuBinding) menuFragment.getBinding()).viewModel;

                    // endDate is the current time when selectedTimeGap is set, otherwise the view
                    // model's startMillis; it and startDate both stay null without a view model.
                    Long endDate = null;

                    if(params != null) {
                        if (params.selectedTimeGap != null) {
                            endDate = System.currentTimeMillis();
                        } else {
                            endDate = params.startMillis;
                        }
                    }

                    DiscountCouponViewModel menuViewModel =
                            ((DiscountDateMenuBinding) menuFragment.getBinding()).viewModel;

                    Long startDate = null;

                    if(menuViewModel != null) {
                        startDate = menuViewModel.computeStartMillis();
                    }

                    // The state carries startDate, endDate and a false flag into a
                    // DiscountDateSelectionDestination, and navigateTo receives null as its second
                    // argument.
                    DiscountDateSelectionFragmentState state =
                            new DiscountDateSelectionFragmentState(startDate, endDate, false);

                    BaseFragment baseFragment = menuFragment;

                    DiscountDateSelectionDestination destination =
                            new DiscountDateSelectionDestination(state);

                    baseFragment.navigateTo(destination, null);

                    break;
                }

                case 24: {

                    DiscountFilterMethodFragment filterMethodFragment =
                            (DiscountFilterMethodFragment)target;

                    DiscountFilterMethodState state2 =
                            ((DiscountFilterMethodBinding) filterMethodFragment.getBinding()).filterState;

                    // The filter is stored under "discount_filter_updated" only when both the
                    // state and its filter exist; the NavController call runs in every case.
                    if(state2 != null) {
                        DiscountFilterAction filter = state2.filter;
                        if(filter != null) {
                            FragmentUtils.setSavedState(filterMethodFragment, filter,
                                    "discount_filter_updated");
                        }
                    }

                    NavControllers.findNavController(filterMethodFragment).h();
                    break;
                }

                case 25:
                    NavControllers.findNavController((DiscountFilterStatusFragment)target).h();
                    break;

                case 26: {

                    DiscountFilterTypeFragment filterTypeFragment =
                            (DiscountFilterTypeFragment)target;

                    DiscountFilterTypeState typeState =
                            ((DiscountFilterTypeBinding) filterTypeFragment.getBinding()).filterState;

                    // Same steps as case 24, with the same "discount_filter_updated" key, but
                    // reading from DiscountFilterTypeState.
                    if(typeState != null) {
                        DiscountFilterAction filter = typeState.filter;
                        if(filter != null) {
                            FragmentUtils.setSavedState(filterTypeFragment, filter,
                                    "discount_filter_updated");
                        }
                    }

                    NavControllers.findNavController(filterTypeFragment).h();
                    break;
                }

                case 27: {

                    DiscountFilterValidityFragment validityFragment =
                            (DiscountFilterValidityFragment)target;

                    FilterViewModel filterViewModel =
                            ((ItemViewBinding) validityFragment.getBinding()).item;

                    DiscountFilterAction discountFilterAction = null;

                    if(filterViewModel != null) {
                        discountFilterAction = filterViewModel.filter;
                    }

                    LocalDate endValidityDateTime = null;

                    // Falls back to today's date when there is no filter or the filter has no
                    // endValidityDateTime.
                    if(discountFilterAction != null) {
                        endValidityDateTime = discountFilterAction.endValidityDateTime;
                    }

                    if(endValidityDateTime == null) {
                        endValidityDateTime = LocalDate.now();
                    }

                    Pair[] pairs = new Pair[1];

                    DatePickerBottomSheetState state3 =
                            new DatePickerBottomSheetState(endValidityDateTime, null, 6);

                    FragmentManager manager = validityFragment.r();

                    ActionDispatcher5 dispatcher5 =
                            new ActionDispatcher5(validityFragment, 23);

                    pairs[0] = new Pair("ARG_STATE", state3);

                    // Class.newInstance needs DatePickerBottomSheet to have an accessible
                    // no-argument constructor and can throw checked InstantiationException or
                    // IllegalAccessException, which reach the caller through the outer catch and
                    // rethrow.
                    Fragment fragment = (Fragment) DatePickerBottomSheet.class.newInstance();

                    // The argument bundle holds one entry, "ARG_STATE" mapped to the picker state,
                    // copied from the one-element pairs array.
                    fragment.f0(BundleFactory.bundleOf(Arrays.copyOf(pairs, 1)));
                    fragment.getClass();

                    DatePickerBottomSheet bottomSheet =
                            (DatePickerBottomSheet)fragment;

                    // eventListener is set to an ActionDispatcher5 with code 23 before p0 is
                    // called with the FragmentManager from r() and the tag
                    // "DatePickerBottomSheet".
                    bottomSheet.eventListener = dispatcher5;

                    bottomSheet.p0(manager, "DatePickerBottomSheet");

                    break;
                }

                case 28: {

                    DiscountCouponViewModel discountCouponViewModel =
                            (DiscountCouponViewModel)target;

                    // Passes Boolean.FALSE to validityFlag through j, the same kind of call that
                    // case 0 makes with TRUE on logOutDone.
                    discountCouponViewModel.validityFlag.j(Boolean.FALSE);
                    break;
                }

                default:
                    // Reached by every actionType outside 0 to 28, so any unexpected code is
                    // treated as this fragment type and fails the cast if target is not one.
                    NavControllers.findNavController((EditMainVariationPreferencesFragment)target).h();
                    break;
            }
        } catch (Throwable throwable) {
            // Catching Throwable and passing it to rethrow lets checked exceptions, such as those
            // from newInstance in case 27, leave invoke undeclared; the throw keyword only
            // satisfies the compiler, since rethrow never returns.
            throw rethrow(throwable);
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable callback) throws T {
        // The cast to T is erased, so the same throwable object is thrown; at the call site T is
        // inferred as RuntimeException, which is why no throws clause is needed there.
        throw (T) callback;
    }
}
