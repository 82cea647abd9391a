/*
 * Bundles many small no-argument callbacks into one class: actionId picks a branch in invoke, and
 * target is cast to the type that branch expects, so an id paired with the wrong object fails with
 * ClassCastException when invoked. Explicit cases cover ids 0 through 28, and any other id falls
 * to the default branch. Most branches act on a fragment, sheet, view model or resource and return
 * pj4.a; cases 12, 14, 16 and 17 return a computed value instead. Every Throwable raised inside,
 * checked or not, leaves invoke unwrapped through sneakyThrow.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableString;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.actions.ProductFilterAction;
import com.dorleren.hantal.goshopier.actions.ReportFilterAction;
import com.dorleren.hantal.goshopier.core.Constants$ProductCreateType;
import com.dorleren.hantal.goshopier.core.Constants$VariationProcess;
import com.dorleren.hantal.goshopier.db.ShopierDatabase_Impl;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix;
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.rating.RatingBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.stringPicker.StringPickerBottomSheet;
import com.dorleren.hantal.goshopier.ui.login.twoFactorAuth.TwoFactorAuthFragment;
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag.TagInfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.orders.bottomSheet.tag.TagInfoEvent;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.shopOptions.ShopOptionsFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.mainVariationPrefs.renameSubVariation.RenameSubVariationFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update.UpdateVariationFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.confirmation.ShoppAppDiscountConfirmationBottomSheet;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.confirmation.ShoppAppDiscountConfirmationBottomSheetState;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.targetGroupSelection.TargetGroupSelectionFragment;
import com.dorleren.hantal.goshopier.ui.other.reports.filters.date.ReportFilterDateFragment;
import com.dorleren.hantal.goshopier.ui.other.support.SupportFragment;
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment;
import com.dorleren.hantal.goshopier.ui.products.ProductsViewModel;
import com.dorleren.hantal.goshopier.ui.products.addProduct.AddProductFragmentState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.otherSettings.whatIsTheCargoType.WhatIsTheCargoTypeBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.bulkStockSelection.VariationBulkStockSelectionFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.filter.info.VariationFilterInfoFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.variationProcessType.VariationProcessTypeBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.bottomSheet.descriptionShort.ProductDescriptionShortBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.filter.cargo.ProductFilterCargoFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.category.ProductFilterCategoryFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.other.ProductFilterOtherFragment;
import com.dorleren.hantal.goshopier.ui.products.filter.variationAndOption.variation.ProductFilterVariationFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Pair;

import okio.internal.ResourceFileSystem;

import org.threeten.bp.LocalDate;

public final class MultiActionTask implements of1 {
    /**
     * Branch selector read on every invoke; it is final, so one instance performs the same action
     * each time.
     */
    public final int actionId;
    /**
     * Receiver of the action, held as Object and cast per branch; in case 14 it is also the return
     * value.
     */
    public final Object target;

    /**
     * Argument order is target first and id second.
     */
    public MultiActionTask(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits in the try because the reflective newInstance calls in cases 11
        // and 22 throw checked exceptions.
        try {
            switch (this.actionId) {
                case 0:
                    ProductDescriptionShortBottomSheet productDescriptionShortBottomSheet = (ProductDescriptionShortBottomSheet) this.target;
                    // The keyboard is toggled with show flag 2, InputMethodManager.SHOW_FORCED,
                    // and only then is focus requested; focus goes to the binding's editText
                    // directly, not to whatever view held it before.
                    Object systemService = productDescriptionShortBottomSheet.a0().getSystemService("input_method");
                    InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                    View findFocus = ((DescriptionShortBinding) productDescriptionShortBottomSheet.getBinding()).editText;
                    inputMethodManager.toggleSoftInput(2, 0);
                    findFocus.requestFocus();
                    return pj4.a;
                case 1:
                    // Cases 1, 3 and 27 only call h on the fragment's nav controller and save
                    // nothing first.
                    NavControllers.findNavController((ProductFilterCargoFragment) this.target).h();
                    return pj4.a;
                case 2:
                    ProductFilterCategoryFragment productFilterCategoryFragment = (ProductFilterCategoryFragment) this.target;
                    ProductFilterState productFilterState = ((ProductFilterCategoryBinding) productFilterCategoryFragment.getBinding()).filterState;
                    // The pending filter is saved under product_filter_updated only when both the
                    // binding's state and its pending filter exist; the controller call below runs
                    // either way, so with no pending filter nothing is saved.
                    if (productFilterState != null) {
                        ProductFilterAction productFilterAction = productFilterState.pendingFilter;
                        if (productFilterAction != null) {
                            FragmentUtils.setSavedState(productFilterCategoryFragment, productFilterAction, "product_filter_updated");
                        }
                    }
                    NavControllers.findNavController(productFilterCategoryFragment).h();
                    return pj4.a;
                case 3:
                    NavControllers.findNavController((ProductFilterOtherFragment) this.target).h();
                    return pj4.a;
                case 4:
                    ProductFilterVariationFragment productFilterVariationFragment = (ProductFilterVariationFragment) this.target;
                    VariationFilterState variationFilterState = ((VariationFilterBinding) productFilterVariationFragment.getBinding()).filterState;
                    // Same rule and same key as case 2, so both filter screens report through one
                    // saved-state entry.
                    if (variationFilterState != null) {
                        ProductFilterAction productFilterAction2 = variationFilterState.pendingFilter;
                        if (productFilterAction2 != null) {
                            FragmentUtils.setSavedState(productFilterVariationFragment, productFilterAction2, "product_filter_updated");
                        }
                    }
                    NavControllers.findNavController(productFilterVariationFragment).h();
                    return pj4.a;
                case 5:
                    ProductsFragment productsFragment = (ProductsFragment) this.target;
                    // A fresh AddProductFragmentState of type NEW is built on each call, and null
                    // is passed as the second navigateTo argument.
                    productsFragment.navigateTo(new AddProductAction2(new AddProductFragmentState(Constants$ProductCreateType.NEW, -1, null, 4)), null);
                    return pj4.a;
                case 6:
                    ((ProductsViewModel) this.target).reloadProducts();
                    return pj4.a;
                case 7:
                    // The submit button follows the bar: a rating of 0.0 disables it, while any
                    // positive value such as 0.5 enables it.
                    RatingBottomSheet ratingBottomSheet = (RatingBottomSheet) this.target;
                    ((RatingBinding) ratingBottomSheet.getBinding()).submitButton.setEnabled(((RatingBinding) ratingBottomSheet.getBinding()).ratingBar.getRating() > 0.0d);
                    return pj4.a;
                case 8:
                    // Cases 8 and 9 only release the target: 8 goes through
                    // TaskRunnerConstants.closeQuietly and 9 calls cancel.
                    TaskRunnerConstants.closeQuietly((Subscription) this.target);
                    return pj4.a;
                case 9:
                    ((Cancellable) this.target).cancel();
                    return pj4.a;
                // Only clears focus from the rename field; nothing is saved or navigated.
                case 10:
                    ((RenameBinding) ((RenameSubVariationFragment) this.target).getBinding()).nameEdit.clearFocus();
                    return pj4.a;
                case 11:
                    final ReportFilterDateFragment reportFilterDateFragment = (ReportFilterDateFragment) this.target;
                    FragmentManager parentFragmentManager = reportFilterDateFragment.r();
                    ReportFilterAction reportFilterAction = reportFilterDateFragment.filterAction;
                    // The picker starts on the filter's finish date; a missing filter or a missing
                    // finish date falls back to today, so the first date is never null.
                    LocalDate localDate = reportFilterAction != null ? reportFilterAction.finishDate : null;
                    if (localDate == null) {
                        localDate = LocalDate.now();
                    }
                    ReportFilterAction reportFilterAction2 = reportFilterDateFragment.filterAction;
                    // The start date may be null when there is no filter, while the third argument
                    // is always today.
                    final DatePickerBottomSheetState datePickerBottomSheetState = new DatePickerBottomSheetState(localDate, reportFilterAction2 != null ? reportFilterAction2.startDate : null, LocalDate.now());
                    // Events from the sheet go to an ActionDispatcher3 bound to this fragment with
                    // id 25.
                    final ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3(reportFilterDateFragment, 25);
                    Pair[] pairs = {new Pair<>("ARG_STATE", datePickerBottomSheetState)};
                    // The sheet is created through its no-argument constructor, given a bundle
                    // holding the state under ARG_STATE via f0, then given its listener before p0
                    // receives the manager and tag.
                    Object newInstance = DatePickerBottomSheet.class.newInstance();
                    ((Fragment) newInstance).f0(BundleFactory.fromPairs(Arrays.copyOf(pairs, 1)));
                    final DatePickerBottomSheet datePickerBottomSheet = (DatePickerBottomSheet) newInstance;
                    datePickerBottomSheet.eventListener = actionDispatcher3;
                    datePickerBottomSheet.p0(parentFragmentManager, "DatePickerBottomSheet");
                    return pj4.a;
                case 12:
                    return ResourceFileSystem.l((ResourceFileSystem) this.target);
                case 13:
                    ps3 savedStateRegistryOwner = (ps3) this.target;
                    savedStateRegistryOwner.c().a(new FetchCompleteListener(savedStateRegistryOwner));
                    return pj4.a;
                case 14:
                    // Acts as a constant supplier: the stored target comes back unchanged.
                    return this.target;
                case 15:
                    final ShopOptionsFragment shopOptionsFragment = (ShopOptionsFragment) this.target;
                    PrefsHolder prefsHolder = ((ShopOptionsBinding) shopOptionsFragment.getBinding()).prefsHolder;
                    // The token is null only when prefsHolder is null, and the check below turns
                    // that into an empty string, so the callback always gets a non-null token.
                    String string = prefsHolder != null ? prefsHolder.sharedPreferences.getString("USER_TOKEN", "") : null;
                    if (string == null) {
                        string = "";
                    }
                    FirebaseRemoteConfig firebaseRemoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
                    // Remote config is fetched and activated first; the rest of the work continues
                    // in ConfigTaskCallback with code 3, the config and the token.
                    firebaseRemoteConfig.fetchAndActivate().b(new ConfigTaskCallback(shopOptionsFragment, 3, firebaseRemoteConfig, string));
                    return pj4.a;
                case 16:
                    // A new AccountDaoImpl is built on every call; nothing is cached here.
                    return new AccountDaoImpl((ShopierDatabase_Impl) this.target);
                case 17:
                    ShoppAppDiscountConfirmationBottomSheet shoppAppDiscountConfirmationBottomSheet = (ShoppAppDiscountConfirmationBottomSheet) this.target;
                    // The branch returns null when the sheet has no arguments bundle.
                    Bundle bundle = shoppAppDiscountConfirmationBottomSheet.w_2;
                    ShoppAppDiscountConfirmationBottomSheetState discountState = null;
                    if (bundle != null) {
                        Parcelable stateParcelable;
                        // API 33 and above go through b5.g; older releases read ARG_STATE with the
                        // untyped getParcelable and turn a value of any other type into null
                        // instead of failing the cast.
                        if (Build.VERSION.SDK_INT >= 33) {
                            stateParcelable = (Parcelable) b5.g(bundle);
                        } else {
                            Parcelable parcelable = bundle.getParcelable("ARG_STATE");
                            if (!(parcelable instanceof ShoppAppDiscountConfirmationBottomSheetState)) {
                                parcelable = null;
                            }
                            stateParcelable = (ShoppAppDiscountConfirmationBottomSheetState) parcelable;
                        }
                        discountState = (ShoppAppDiscountConfirmationBottomSheetState) stateParcelable;
                    }
                    return discountState;
                case 18:
                    ObservableSetState observableSetState = (ObservableSetState) this.target;
                    do {
                        // The lock guards the dispatching flag; Java monitors are reentrant, so a
                        // callback that re-enters on the same thread sees dispatching set and
                        // skips a nested pass instead of rescanning records mid-iteration.
                        synchronized (observableSetState.lock) {
                            if (!observableSetState.dispatching) {
                                observableSetState.dispatching = true;
                                try {
                                    ElementStack elementStack = observableSetState.records;
                                    Object[] entries = elementStack.elements;
                                    int size = elementStack.size;
                                    for (int index = 0; index < size; index++) {
                                        ObservableSetState.Entry entry = (ObservableSetState.Entry) entries[index];
                                        LongArrayRecord longArrayRecord = entry.record;
                                        Callback4<Object, pj4> callback = entry.callback;
                                        Object[] values = longArrayRecord.values;
                                        long[] hashes = longArrayRecord.hashes;
                                        int length = hashes.length - 2;
                                        if (length >= 0) {
                                            int group = 0;
                                            // Each control word covers 8 slots; a byte below 0x80 marks an occupied slot.
                                            while (true) {
                                                long word = hashes[group];
                                                // A group is skipped whole only when every byte has
                                                // its high bit set and its lowest bit clear, which
                                                // no occupied byte can have.
                                                if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                    // count is 8 for each group before the last and 7
                                                    // for the last: with group 3 and length 3, ~0 >>> 31
                                                    // is 1, giving 7, while group 2 gives ~(-1) = 0 and
                                                    // a count of 8.
                                                    int count = 8 - (~(group - length) >>> 31);
                                                    for (int slot = 0; slot < count; slot++) {
                                                        if ((255 & word) < 128) {
                                                            // Slot s of group g maps to values index g*8+s, so
                                                            // group 2, slot 5 reads values[21].
                                                            callback.invoke(values[(group << 3) + slot]);
                                                        }
                                                        // Shifting by 8 brings the next slot's control byte
                                                        // into the low byte tested above.
                                                        word >>= 8;
                                                    }
                                                    // A count other than 8 means the last group has just
                                                    // been scanned, so the walk ends.
                                                    if (count != 8) {
                                                        break;
                                                    }
                                                }
                                                // Ends the walk when the last group was skipped by
                                                // the mask test.
                                                if (group == length) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Each record is cleared once its callbacks have run, so
                                        // the next pass delivers only values recorded after this
                                        // point.
                                        longArrayRecord.clear();
                                    }
                                } finally {
                                    // Reset in finally so that a throwing callback does not make
                                    // every later dispatch skip its pass.
                                    observableSetState.dispatching = false;
                                }
                            }
                        }
                    } while (observableSetState.hasPendingChanges());
                    return pj4.a;
                case 19:
                    ((StringPickerBottomSheet) this.target).k0();
                    return pj4.a;
                case 20:
                    ((SupportFragment) this.target).navigateTo(new NavAction(R.id.action_supportFragment_to_contactUsFragment), null);
                    return pj4.a;
                case 21:
                    TagInfoBottomSheet tagInfoBottomSheet = (TagInfoBottomSheet) this.target;
                    // The listener, if set, is told TagInfoOpen before k0 runs; with no listener
                    // only k0 runs.
                    TagFilter tagFilter = tagInfoBottomSheet.dismissCallback;
                    if (tagFilter != null) {
                        tagFilter.invoke(TagInfoEvent.TagInfoOpen.INSTANCE);
                    }
                    tagInfoBottomSheet.k0();
                    return pj4.a;
                case 22:
                    TargetGroupSelectionFragment targetGroupSelectionFragment = (TargetGroupSelectionFragment) this.target;
                    String infoText = targetGroupSelectionFragment.t(R.string.date_selection_info);
                    SpannableString spannableString = new SpannableString(infoText);
                    // The span covers 6 characters from the found index, the length of the Örnek:
                    // label.
                    int exampleStart = x64.O(spannableString, "Örnek:", 0, 6);
                    Typeface font = TypedValueCache.getFont(targetGroupSelectionFragment.c0(), R.font.gilroy_bold);
                    // Bold styling is left out when the font cannot be resolved; flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    if (font != null) {
                        spannableString.setSpan(new CustomTypefaceSpan(font), exampleStart, exampleStart + 6, 33);
                    }
                    final InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_info_72), null, spannableString, null, null, targetGroupSelectionFragment.t(R.string.ok), null, 3894);
                    FragmentManager parentFragmentManager2 = targetGroupSelectionFragment.n();
                    // Events from this sheet go to a ResultCallback2 created with id 9.
                    final ResultCallback2 resultCallback2 = new ResultCallback2(9);
                    Pair[] pairs2 = {new Pair<>("ARG_STATE", infoBottomSheetState)};
                    Object newInstance2 = InfoBottomSheet.class.newInstance();
                    ((Fragment) newInstance2).f0(BundleFactory.fromPairs(Arrays.copyOf(pairs2, 1)));
                    final InfoBottomSheet infoBottomSheet = (InfoBottomSheet) newInstance2;
                    infoBottomSheet.eventListener = resultCallback2;
                    infoBottomSheet.p0(parentFragmentManager2, "InfoBottomSheet");
                    return pj4.a;
                // Passes FALSE to the view model's loading holder through j.
                case 23:
                    ((ViewModelState) this.target).loading.j(Boolean.FALSE);
                    return pj4.a;
                case 24:
                    TwoFactorAuthFragment twoFactorAuthFragment = (TwoFactorAuthFragment) this.target;
                    CharSequence text = ((TwoFactorAuthBinding) twoFactorAuthFragment.getBinding()).codeInput.getText();
                    // A null or empty code shows the empty-code error: box stroke colour, error
                    // text, and both error views made visible (0 is View.VISIBLE); no request is
                    // made.
                    if (text == null || text.length() == 0) {
                        TextInputLayout textInputLayout = ((TwoFactorAuthBinding) twoFactorAuthFragment.getBinding()).layout;
                        ArrayUtils2.setBoxStrokeColor(textInputLayout, twoFactorAuthFragment.c0().getColor(R.color.blueGrey_new));
                        ((TwoFactorAuthBinding) twoFactorAuthFragment.getBinding()).errorText.setText(twoFactorAuthFragment.t(R.string.two_factor_auth_empty_error));
                        View textView = ((TwoFactorAuthBinding) twoFactorAuthFragment.getBinding()).errorText;
                        textView.setVisibility(0);
                        View view = ((TwoFactorAuthBinding) twoFactorAuthFragment.getBinding()).errorView;
                        view.setVisibility(0);
                    } else {
                        // A non-empty code goes on only after remote config is fetched and
                        // activated, with the rest handled by RemoteConfigListener under code 5.
                        FirebaseRemoteConfig firebaseRemoteConfig2 = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
                        firebaseRemoteConfig2.fetchAndActivate().b(new RemoteConfigListener(5, firebaseRemoteConfig2, twoFactorAuthFragment));
                    }
                    return pj4.a;
                case 25:
                    UpdateVariationFragment updateVariationFragment = (UpdateVariationFragment) this.target;
                    // The TRUE marker under variation_name_updated is saved before the controller
                    // call.
                    FragmentUtils.setSavedState(updateVariationFragment, Boolean.TRUE, "variation_name_updated");
                    NavControllers.findNavController(updateVariationFragment).h();
                    return pj4.a;
                case 26:
                    VariationBulkStockSelectionFragment variationBulkStockSelectionFragment = (VariationBulkStockSelectionFragment) this.target;
                    VariationMatrixViewModel5 variationMatrixViewModel5 = ((BulkStockBinding) variationBulkStockSelectionFragment.getBinding()).viewModel;
                    // With a null view model nothing is selected, but the adapter call and
                    // updateActionsEnabled below still run.
                    if (variationMatrixViewModel5 != null) {
                        ArrayList variations = variationMatrixViewModel5.variations;
                        ArrayList results = new ArrayList(l50.r(variations, 10));
                        Iterator it = variations.iterator();
                        while (it.hasNext()) {
                            ((VariationMatrix) it.next()).setSelected(true);
                            results.add(pj4.a);
                        }
                    }
                    RecyclerView.Adapter adapter = variationBulkStockSelectionFragment.variationOptionAdapter;
                    adapter.h();
                    variationBulkStockSelectionFragment.updateActionsEnabled();
                    return pj4.a;
                case 27:
                    NavControllers.findNavController((VariationFilterInfoFragment) this.target).h();
                    return pj4.a;
                case 28:
                    VariationProcessTypeBottomSheet variationProcessTypeBottomSheet = (VariationProcessTypeBottomSheet) this.target;
                    VariationProcessCallback variationProcessCallback = variationProcessTypeBottomSheet.onResultListener;
                    if (variationProcessCallback != null) {
                        VariationProcessState variationProcessState = ((VariationProcessBinding) variationProcessTypeBottomSheet.getBinding()).processState;
                        Constants$VariationProcess processType;
                        // The type defaults to STOCK when the binding has no process state or the
                        // state has no type.
                        if (variationProcessState == null || (processType = variationProcessState.processType) == null) {
                            processType = Constants$VariationProcess.STOCK;
                        }
                        variationProcessCallback.invoke(new VariationProcessTypeBottomSheet.ProcessTypeAction.OkClick(processType));
                    }
                    // k0 runs whether or not a listener was set, and after any OkClick has been
                    // delivered.
                    variationProcessTypeBottomSheet.k0();
                    return pj4.a;
                default:
                    ((WhatIsTheCargoTypeBottomSheet) this.target).k0();
                    return pj4.a;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable, including a ClassCastException from a mismatched target,
            // propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective sheet construction without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so it cannot fail and the throwable leaves
        // exactly as caught.
        throw (T) thrown;
    }
}
