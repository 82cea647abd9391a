/*
 * Runs one of several user actions on the create/edit discount screen, chosen by the integer given
 * at construction, and returns pj4.a. Most branches first read the view model's loadingStarted
 * flag and do nothing unless it is false. The list-sheet branches then set the flag to true and
 * show a ListBottomSheet. Other branches show an InfoBottomSheet worded from the coupon's discount
 * method or context, or navigate to a batch-process or category-selection screen with a state
 * bundle. The view model, its live data and the coupon inside may all be null, and each lookup
 * guards for that.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.o;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants$DiscountContext;
import com.dorleren.hantal.goshopier.core.Constants$DiscountContextType;
import com.dorleren.hantal.goshopier.core.Constants$DiscountMethod;
import com.dorleren.hantal.goshopier.domain.model.CategoriesResponse;
import com.dorleren.hantal.goshopier.domain.model.Category;
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.domain.model.DiscountProductItem;
import com.dorleren.hantal.goshopier.domain.model.ProductsResponse;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.CreateEditDiscountViewModel;
import com.dorleren.hantal.goshopier.ui.products.addProduct.categorySelection.CategorySelectionState;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragmentState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

/**
 * Implements of1 through the single invoke method, so one class serves several click targets; the
 * fragment and case id are fixed at construction and never change.
 */
public final class CreateEditDiscountTask implements of1 {
    public final CreateEditDiscountFragment fragment;
    /**
     * Picks the branch in invoke: 0 opens the condition-scope list, 2 the discount-type list, 3
     * the name info sheet and 4 the context selection; 1 and every other value open the currency
     * picker.
     */
    public final int caseId;

    public CreateEditDiscountTask(CreateEditDiscountFragment createEditDiscountFragment, int i) {
        this.caseId = i;
        this.fragment = createEditDiscountFragment;
    }

    @Override
    public final Object invoke() {
        // Class.newInstance() declares checked exceptions; they are rethrown unchecked
        try {
            switch (this.caseId) {
                case 0: {
                    // A missing view model leaves loadingStarted null, and the comparison below
                    // then does not match Boolean.FALSE, so nothing opens.
                    CreateEditDiscountViewModel viewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
                    AtomicBoolean loadingStarted = viewModel != null ? viewModel.loadingStarted : null;
                    // The sheet is built only when qr1.c returns true for the flag value and
                    // Boolean.FALSE.
                    if (qr1.c(loadingStarted != null ? Boolean.valueOf(loadingStarted.get()) : null, Boolean.FALSE)) {
                        CreateEditDiscountViewModel currentViewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
                        if (currentViewModel != null && currentViewModel.loadingStarted != null) {
                            // The view model is read again from the binding. Setting the flag
                            // makes the gate at the top of every gated branch fail, so a repeat
                            // tap cannot stack a second sheet until the flag is set back to false.
                            currentViewModel.loadingStarted.set(true);
                        }
                        CreateEditDiscountFragment createEditDiscountFragment = this.fragment;
                        // Rows come from the discount_condition_scope string array, and the
                        // dismiss label is the action_give_up string.
                        ListBottomSheetState listBottomSheetState = new ListBottomSheetState(FragmentUtils.getStringArrayItems(R.array.discount_condition_scope, createEditDiscountFragment), 46, createEditDiscountFragment.t(R.string.action_give_up), null);
                        AppFragmentManager fragmentManager = createEditDiscountFragment.a0().k();
                        // getClass is called only for its effect: a null manager throws
                        // NullPointerException here, before any sheet exists.
                        fragmentManager.getClass();
                        CreateEditDiscountCallback createEditDiscountCallback = new CreateEditDiscountCallback(createEditDiscountFragment, 3);
                        Pair[] pairs = {new Pair("ARG_STATE", listBottomSheetState)};
                        // Reflective creation needs a public no-argument constructor; its checked
                        // exceptions are caught by the outer handler and rethrown unchanged.
                        Fragment sheetFragment = ListBottomSheet.class.newInstance();
                        sheetFragment.f0(BundleFactory.bundleOf((Pair[]) Arrays.copyOf(pairs, 1)));
                        ListBottomSheet listBottomSheet = (ListBottomSheet) sheetFragment;
                        // The callback is attached before the sheet is handed to the manager under
                        // the tag ListBottomSheet, so it is in place for the whole life of the
                        // sheet.
                        listBottomSheet.onDismissCallback = createEditDiscountCallback;
                        listBottomSheet.p0(fragmentManager, "ListBottomSheet");
                        break;
                    }
                    break;
                }
                case 1: {
                    // Uses the same gate as case 0, but this branch never sets loadingStarted
                    // before calling showCurrencyPicker.
                    CreateEditDiscountViewModel viewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
                    Boolean loadingStarted = null;
                    if (viewModel != null && viewModel.loadingStarted != null) {
                        loadingStarted = Boolean.valueOf(viewModel.loadingStarted.get());
                    }
                    if (qr1.c(loadingStarted, Boolean.FALSE)) {
                        this.fragment.showCurrencyPicker();
                        break;
                    }
                    break;
                }
                case 2: {
                    // Matches case 0 step for step, except that the rows come from the
                    // discount_type array and the callback is CreateEditDiscountCallback2 built
                    // with 1.
                    CreateEditDiscountViewModel viewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
                    AtomicBoolean loadingStarted = viewModel != null ? viewModel.loadingStarted : null;
                    if (qr1.c(loadingStarted != null ? Boolean.valueOf(loadingStarted.get()) : null, Boolean.FALSE)) {
                        CreateEditDiscountViewModel currentViewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
                        if (currentViewModel != null && currentViewModel.loadingStarted != null) {
                            currentViewModel.loadingStarted.set(true);
                        }
                        CreateEditDiscountFragment createEditDiscountFragment = this.fragment;
                        ListBottomSheetState listBottomSheetState = new ListBottomSheetState(FragmentUtils.getStringArrayItems(R.array.discount_type, createEditDiscountFragment), 46, createEditDiscountFragment.t(R.string.action_give_up), null);
                        AppFragmentManager fragmentManager = createEditDiscountFragment.a0().k();
                        fragmentManager.getClass();
                        CreateEditDiscountCallback2 createEditDiscountCallback2 = new CreateEditDiscountCallback2(createEditDiscountFragment, 1);
                        Pair[] pairs = {new Pair("ARG_STATE", listBottomSheetState)};
                        Fragment sheetFragment = ListBottomSheet.class.newInstance();
                        sheetFragment.f0(BundleFactory.bundleOf((Pair[]) Arrays.copyOf(pairs, 1)));
                        ListBottomSheet listBottomSheet = (ListBottomSheet) sheetFragment;
                        listBottomSheet.onDismissCallback = createEditDiscountCallback2;
                        listBottomSheet.p0(fragmentManager, "ListBottomSheet");
                        break;
                    }
                    break;
                }
                case 3: {
                    // No loadingStarted gate here, so the info sheet opens even while the flag is
                    // true.
                    CreateEditDiscountViewModel viewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
                    Integer discountMethod = null;
                    if (viewModel != null) {
                        o liveData = viewModel.couponData;
                        if (liveData != null) {
                            DiscountCoupon discountCoupon = (DiscountCoupon) liveData.d();
                            discountMethod = discountCoupon != null ? discountCoupon.getDiscountMethod() : null;
                        }
                    }
                    // The automatic wording is used only when the coupon's method equals
                    // AUTOMATIC's id. A null view model, coupon or method, or any other id, gives
                    // the coupon wording.
                    String discountNameInfoCoupon = (discountMethod == null || discountMethod.intValue() != Constants$DiscountMethod.AUTOMATIC.getId()) ? this.fragment.t(R.string.discount_name_info_coupon) : this.fragment.t(R.string.discount_name_info_automatic);
                    View view = this.fragment.Y;
                    if (view != null) {
                        // The keyboard is hidden only when the fragment's Y view is non-null.
                        ViewUtils.hideKeyboard(view);
                    }
                    Integer iconId = Integer.valueOf(R.drawable.ic_circle_info_72);
                    String okText = this.fragment.t(R.string.ok);
                    InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(iconId, null, null, discountNameInfoCoupon, null, okText, null, 3950);
                    AppFragmentManager fragmentManager = this.fragment.a0().k();
                    fragmentManager.getClass();
                    // This sheet gets ExceptionHandler(20) as its event listener instead of a
                    // dismiss callback.
                    ExceptionHandler exceptionHandler = new ExceptionHandler(20);
                    Pair[] pairs = {new Pair("ARG_STATE", infoBottomSheetState)};
                    Fragment sheetFragment = InfoBottomSheet.class.newInstance();
                    sheetFragment.f0(BundleFactory.bundleOf((Pair[]) Arrays.copyOf(pairs, 1)));
                    InfoBottomSheet infoBottomSheet = (InfoBottomSheet) sheetFragment;
                    infoBottomSheet.eventListener = exceptionHandler;
                    infoBottomSheet.p0(fragmentManager, "InfoBottomSheet");
                    break;
                }
                case 4: {
                    CreateEditDiscountViewModel viewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
                    AtomicBoolean loadingStarted = viewModel != null ? viewModel.loadingStarted : null;
                    if (qr1.c(loadingStarted != null ? Boolean.valueOf(loadingStarted.get()) : null, Boolean.FALSE)) {
                        CreateEditDiscountViewModel modeViewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
                        // In update mode the coupon's current category and product lists go
                        // straight to showSelectionSheet. Either list is null when the coupon is
                        // null, and no empty-catalog check is made.
                        if (qr1.c(modeViewModel != null ? Boolean.valueOf(modeViewModel.isUpdateMode()) : null, Boolean.TRUE)) {
                            CreateEditDiscountViewModel couponViewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
                            o couponLiveData;
                            DiscountCoupon discountCoupon = (couponViewModel == null || (couponLiveData = couponViewModel.couponData) == null) ? null : (DiscountCoupon) couponLiveData.d();
                            List categoryList = discountCoupon != null ? discountCoupon.getCategoryList() : null;
                            List<DiscountProductItem> productList = null;
                            if (discountCoupon != null) {
                                productList = discountCoupon.getProductList();
                            }
                            this.fragment.showSelectionSheet(categoryList, productList);
                            break;
                        } else {
                            // Create mode: the font and icon are prepared up front because both
                            // empty-catalog sheets below use them.
                            Integer fontId = Integer.valueOf(R.font.gilroy_regular);
                            Integer iconId = Integer.valueOf(R.drawable.ic_circle_info_72);
                            CreateEditDiscountViewModel contextViewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
                            o contextLiveData;
                            DiscountCoupon contextCoupon;
                            Integer discountContext = (contextViewModel == null || (contextLiveData = contextViewModel.couponData) == null || (contextCoupon = (DiscountCoupon) contextLiveData.d()) == null) ? null : contextCoupon.getContext();
                            // Chooses by the coupon's context id. ALL_PRODUCTS, a null context or
                            // an id matching none of the three constants falls through to the
                            // final break with no action.
                            if (discountContext == null || discountContext.intValue() != Constants$DiscountContext.ALL_PRODUCTS.getId()) {
                                if (discountContext == null || discountContext.intValue() != Constants$DiscountContext.SELECTED_CATEGORIES.getId()) {
                                    if (discountContext != null && discountContext.intValue() == Constants$DiscountContext.SELECTED_PRODUCTS.getId()) {
                                        CreateEditDiscountViewModel productsViewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
                                        o productsLiveData;
                                        ProductsResponse productsResponse;
                                        Collection listedProducts;
                                        // Has products only when the loaded ProductsResponse has a
                                        // non-empty listed-products collection. A null response or
                                        // list counts as not having products and leads to the
                                        // empty-product sheet.
                                        Boolean hasListedProducts = (productsViewModel == null || (productsLiveData = productsViewModel.productsResponse) == null || (productsResponse = (ProductsResponse) productsLiveData.d()) == null || (listedProducts = productsResponse.getListedProducts()) == null) ? null : Boolean.valueOf(!listedProducts.isEmpty());
                                        if (qr1.c(hasListedProducts, Boolean.TRUE)) {
                                            CreateEditDiscountViewModel selectedViewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
                                            o selectedLiveData;
                                            DiscountCoupon selectedCoupon;
                                            List selectedProducts = (selectedViewModel == null || (selectedLiveData = selectedViewModel.couponData) == null || (selectedCoupon = (DiscountCoupon) selectedLiveData.d()) == null) ? null : selectedCoupon.getProductList();
                                            CreateEditDiscountViewModel productListViewModel;
                                            o productListLiveData;
                                            DiscountCoupon productListCoupon;
                                            // Pre-selected products are passed only when the
                                            // coupon's list is non-empty; an empty list becomes
                                            // null, so the next screen sees no preselection.
                                            List<DiscountProductItem> productList = (selectedProducts == null || selectedProducts.isEmpty() || (productListViewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel) == null || (productListLiveData = productListViewModel.couponData) == null || (productListCoupon = (DiscountCoupon) productListLiveData.d()) == null) ? null : productListCoupon.getProductList();
                                            CreateEditDiscountViewModel currencyViewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
                                            o currencyLiveData;
                                            DiscountCoupon currencyCoupon;
                                            // The state carries the preselected products, the
                                            // coupon's currency (which may be null) and the
                                            // CONTEXT type.
                                            BatchProcessFragmentState batchProcessFragmentState = new BatchProcessFragmentState(null, productList, (currencyViewModel == null || (currencyLiveData = currencyViewModel.couponData) == null || (currencyCoupon = (DiscountCoupon) currencyLiveData.d()) == null) ? null : currencyCoupon.getCurrency(), Constants$DiscountContextType.CONTEXT, 1);
                                            zm2 navController = NavControllers.findNavController(this.fragment);
                                            Bundle bundle = ExceptionLogger.newBundle(navController);
                                            // The state is stored as Parcelable if possible, else
                                            // as Serializable. If it is neither, ln0.p receives
                                            // the error text and invoke returns null instead of
                                            // pj4.a, without navigating.
                                            if (Parcelable.class.isAssignableFrom(BatchProcessFragmentState.class)) {
                                                bundle.putParcelable("state", batchProcessFragmentState);
                                            } else if (Serializable.class.isAssignableFrom(BatchProcessFragmentState.class)) {
                                                bundle.putSerializable("state", (Serializable) (Object) batchProcessFragmentState);
                                            } else {
                                                ln0.p(BatchProcessFragmentState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                                                return null;
                                            }
                                            navController.d(R.id.action_createEditDiscountFragment_to_batch_process, bundle, null);
                                        } else {
                                            // With no listed products, an explanatory sheet is
                                            // shown in place of the navigation.
                                            Pair[] pairs = new Pair[1];
                                            InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(iconId, this.fragment.t(R.string.discount_empty_product_title), null, this.fragment.t(R.string.discount_empty_product_description), fontId, this.fragment.t(R.string.ok), null, 3916);
                                            // These empty-catalog sheets use
                                            // getFragmentManagerSafe rather than the a0().k()
                                            // chain used by the other branches.
                                            AppFragmentManager fragmentManagerSafe = this.fragment.getFragmentManagerSafe();
                                            DismissListener dismissListener = new DismissListener(19);
                                            pairs[0] = new Pair("ARG_STATE", infoBottomSheetState);
                                            Fragment sheetFragment = InfoBottomSheet.class.newInstance();
                                            sheetFragment.f0(BundleFactory.bundleOf((Pair[]) Arrays.copyOf(pairs, 1)));
                                            InfoBottomSheet infoBottomSheet = (InfoBottomSheet) sheetFragment;
                                            infoBottomSheet.eventListener = dismissListener;
                                            infoBottomSheet.p0(fragmentManagerSafe, "InfoBottomSheet");
                                        }
                                    }
                                } else {
                                    CreateEditDiscountViewModel categoriesViewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
                                    o categoriesLiveData;
                                    CategoriesResponse categoriesResponse;
                                    Collection availableCategories;
                                    // Same test as the product path, applied to the loaded
                                    // category list: null or empty leads to the empty-category
                                    // sheet.
                                    Boolean hasCategories = (categoriesViewModel == null || (categoriesLiveData = categoriesViewModel.categoriesResponse) == null || (categoriesResponse = (CategoriesResponse) categoriesLiveData.d()) == null || (availableCategories = categoriesResponse.getCategoryList()) == null) ? null : Boolean.valueOf(!availableCategories.isEmpty());
                                    if (qr1.c(hasCategories, Boolean.TRUE)) {
                                        CreateEditDiscountViewModel selectedViewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
                                        o selectedLiveData;
                                        DiscountCoupon selectedCoupon;
                                        List selectedCategories = (selectedViewModel == null || (selectedLiveData = selectedViewModel.couponData) == null || (selectedCoupon = (DiscountCoupon) selectedLiveData.d()) == null) ? null : selectedCoupon.getCategoryList();
                                        CreateEditDiscountViewModel categoryListViewModel;
                                        o categoryListLiveData;
                                        DiscountCoupon categoryListCoupon;
                                        List couponCategories;
                                        String categoryIds;
                                        // Each link of the chain must be non-null and the
                                        // selection non-empty; otherwise categoryIds stays null
                                        // and no category is preselected.
                                        if (selectedCategories != null && !selectedCategories.isEmpty()
                                                && (categoryListViewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel) != null
                                                && (categoryListLiveData = categoryListViewModel.couponData) != null
                                                && (categoryListCoupon = (DiscountCoupon) categoryListLiveData.d()) != null
                                                && (couponCategories = categoryListCoupon.getCategoryList()) != null) {
                                            ArrayList idList = new ArrayList(CollectionSizeUtils.sizeOrDefault(couponCategories, 10));
                                            for (Category category : (Iterable<Category>) couponCategories) {
                                                idList.add(category.getId());
                                            }
                                            // The ids are collected in list order and joined with
                                            // a comma separator; for categories with ids 4 and 9
                                            // the list is [4, 9] before joining.
                                            categoryIds = ListUtils.joinToString(idList, ",", null, null, null, 62);
                                        } else {
                                            categoryIds = null;
                                        }
                                        // Only the id string and the CONTEXT type are passed; the
                                        // first argument is null.
                                        CategorySelectionState categorySelectionState = new CategorySelectionState(null, categoryIds, Constants$DiscountContextType.CONTEXT, 1);
                                        zm2 navController = NavControllers.findNavController(this.fragment);
                                        Bundle bundle = ExceptionLogger.newBundle(navController);
                                        if (Parcelable.class.isAssignableFrom(CategorySelectionState.class)) {
                                            bundle.putParcelable("state", categorySelectionState);
                                        } else if (Serializable.class.isAssignableFrom(CategorySelectionState.class)) {
                                            bundle.putSerializable("state", (Serializable) (Object) categorySelectionState);
                                        } else {
                                            ln0.p(CategorySelectionState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                                            return null;
                                        }
                                        navController.d(R.id.action_createEditDiscountFragment_to_category_selection, bundle, null);
                                    } else {
                                        Pair[] pairs = new Pair[1];
                                        InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(iconId, this.fragment.t(R.string.discount_empty_category_title), null, this.fragment.t(R.string.discount_empty_category_description), fontId, this.fragment.t(R.string.ok), null, 3916);
                                        AppFragmentManager fragmentManagerSafe = this.fragment.getFragmentManagerSafe();
                                        ExceptionHandler exceptionHandler = new ExceptionHandler(17);
                                        pairs[0] = new Pair("ARG_STATE", infoBottomSheetState);
                                        Fragment sheetFragment = InfoBottomSheet.class.newInstance();
                                        sheetFragment.f0(BundleFactory.bundleOf((Pair[]) Arrays.copyOf(pairs, 1)));
                                        InfoBottomSheet infoBottomSheet = (InfoBottomSheet) sheetFragment;
                                        infoBottomSheet.eventListener = exceptionHandler;
                                        infoBottomSheet.p0(fragmentManagerSafe, "InfoBottomSheet");
                                        // This break and the outer one end the case the same way,
                                        // so the other paths in case 4 simply reach the break at
                                        // the end.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                default: {
                    CreateEditDiscountViewModel viewModel = ((CreateEditDiscountBinding) this.fragment.getBinding()).viewModel;
                    Boolean loadingStarted = null;
                    if (viewModel != null && viewModel.loadingStarted != null) {
                        loadingStarted = Boolean.valueOf(viewModel.loadingStarted.get());
                    }
                    if (qr1.c(loadingStarted, Boolean.FALSE)) {
                        this.fragment.showCurrencyPicker();
                        break;
                    }
                    break;
                }
            }
            // Every branch that finishes normally returns this same value.
            return pj4.a;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves invoke unwrapped with its original type and
            // stack trace.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so the compiler demands no throws
     * clause, and the erased cast leaves the object untouched. The method never returns; the
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
