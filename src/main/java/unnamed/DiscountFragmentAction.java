/*
 * Runs one of three actions from the create/edit discount screen, picked by classId: opening
 * acquisition-item selection, opening the start-date picker, or showing a list of discount
 * condition types. Each action reads the view model's loadingStarted flag through the fragment's
 * binding, and goes on only when qr1.c holds for that value against Boolean.FALSE. The
 * condition-type action then sets the flag to true before showing its sheet. Acquisition selection
 * branches on the coupon's update mode and acquisition context, and either navigates with a state
 * object stored under the "state" bundle key or shows an info bottom sheet. Any Throwable raised
 * on the way is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants$DiscountContext;
import com.dorleren.hantal.goshopier.core.Constants$DiscountContextType;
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

public final class DiscountFragmentAction implements of1 {
    /**
     * Picks the action that invoke runs: 0 opens acquisition items, 1 opens the start-date picker,
     * and any other value opens the condition-type list.
     */
    public final int classId;
    /**
     * Every action reads its view model through this fragment's binding and navigates or shows
     * sheets from it.
     */
    public final CreateEditDiscountFragment fragment;

    public DiscountFragmentAction(CreateEditDiscountFragment createEditDiscountFragment, int classId) {
        this.classId = classId;
        this.fragment = createEditDiscountFragment;
    }

    /**
     * The view model is fetched from the binding again at every step, not cached, and each step
     * turns a missing view model, LiveData holder or coupon into null and carries that null
     * forward instead of throwing.
     */
    @Override
    public final Object invoke() {
        // The try covers the reflective newInstance calls; whatever they throw is passed on as-is,
        // with no wrapping.
        try {
            CreateEditDiscountFragment createEditDiscountFragment = this.fragment;
            switch (this.classId) {
                case 0: {
                    CreateEditDiscountViewModel createEditDiscountViewModel = ((CreateEditDiscountBinding) createEditDiscountFragment.getBinding()).viewModel;
                    AtomicBoolean loadingStarted;
                    Boolean isLoading;
                    // isLoading is left null when there is no view model or no flag, so it stays
                    // distinct from a real FALSE when the check below runs.
                    if (createEditDiscountViewModel != null && (loadingStarted = createEditDiscountViewModel.loadingStarted) != null) {
                        isLoading = loadingStarted.get();
                    } else {
                        isLoading = null;
                    }
                    // All the work of this action sits inside this gate on the loading flag;
                    // otherwise it falls straight through to the return.
                    if (qr1.c(isLoading, Boolean.FALSE)) {
                        CreateEditDiscountViewModel createEditDiscountViewModel2 = ((CreateEditDiscountBinding) createEditDiscountFragment.getBinding()).viewModel;
                        // Stays null without a view model, and then it can't take the update-mode
                        // branch below.
                        Boolean isUpdateMode = createEditDiscountViewModel2 != null ? Boolean.valueOf(createEditDiscountViewModel2.isUpdateMode()) : null;
                        // In update mode the existing coupon's acquisition categories and products
                        // go back to the fragment, and no picker opens; either list is null when
                        // no coupon is loaded.
                        if (qr1.c(isUpdateMode, Boolean.TRUE)) {
                            CreateEditDiscountViewModel createEditDiscountViewModel3 = ((CreateEditDiscountBinding) createEditDiscountFragment.getBinding()).viewModel;
                            DiscountCoupon discountCoupon;
                            if (createEditDiscountViewModel3 != null && createEditDiscountViewModel3.couponData != null) {
                                discountCoupon = (DiscountCoupon) createEditDiscountViewModel3.couponData.d();
                            } else {
                                discountCoupon = null;
                            }
                            List acquisitionCategoryList = discountCoupon != null ? discountCoupon.getAcquisitionCategoryList() : null;
                            List<DiscountProductItem> acquisitionProductList = discountCoupon != null ? discountCoupon.getAcquisitionProductList() : null;
                            createEditDiscountFragment.showAcquisitionItems(acquisitionCategoryList, acquisitionProductList);
                        } else {
                            // These font and icon resources are used by both info sheets below,
                            // the empty-product one and the empty-category one.
                            Integer fontRes = Integer.valueOf(R.font.gilroy_regular);
                            Integer iconRes = Integer.valueOf(R.drawable.ic_circle_info_72);
                            CreateEditDiscountViewModel createEditDiscountViewModel4 = ((CreateEditDiscountBinding) createEditDiscountFragment.getBinding()).viewModel;
                            DiscountCoupon discountCoupon2;
                            Integer acquisitionContext;
                            if (createEditDiscountViewModel4 != null && createEditDiscountViewModel4.couponData != null && (discountCoupon2 = (DiscountCoupon) createEditDiscountViewModel4.couponData.d()) != null) {
                                acquisitionContext = discountCoupon2.getAcquisitionContext();
                            } else {
                                acquisitionContext = null;
                            }
                            // A null context, ALL_PRODUCTS, or an id that matches none of the
                            // three constants does nothing here. Each comparison checks for null
                            // before intValue, so a missing context never unboxes.
                            if (acquisitionContext == null || acquisitionContext.intValue() != Constants$DiscountContext.ALL_PRODUCTS.getId()) {
                                if (acquisitionContext == null || acquisitionContext.intValue() != Constants$DiscountContext.SELECTED_CATEGORIES.getId()) {
                                    // The SELECTED_PRODUCTS path lets the user pick products only
                                    // when the loaded products response has listed products.
                                    if (acquisitionContext != null && acquisitionContext.intValue() == Constants$DiscountContext.SELECTED_PRODUCTS.getId()) {
                                        CreateEditDiscountViewModel createEditDiscountViewModel5 = ((CreateEditDiscountBinding) createEditDiscountFragment.getBinding()).viewModel;
                                        ProductsResponse productsResponse;
                                        Collection collection;
                                        Boolean hasProducts;
                                        // hasProducts is TRUE only for a non-empty listed-products
                                        // collection, FALSE when it is empty, and null when the
                                        // view model, response or collection is missing.
                                        if (createEditDiscountViewModel5 != null && createEditDiscountViewModel5.productsResponse != null
                                                && (productsResponse = (ProductsResponse) createEditDiscountViewModel5.productsResponse.d()) != null
                                                && (collection = productsResponse.getListedProducts()) != null) {
                                            hasProducts = Boolean.valueOf(!collection.isEmpty());
                                        } else {
                                            hasProducts = null;
                                        }
                                        // With products available it navigates to batch
                                        // processing; otherwise it explains, in an info sheet,
                                        // that there are no products.
                                        if (qr1.c(hasProducts, Boolean.TRUE)) {
                                            CreateEditDiscountViewModel createEditDiscountViewModel6 = ((CreateEditDiscountBinding) createEditDiscountFragment.getBinding()).viewModel;
                                            DiscountCoupon discountCoupon3;
                                            Collection acquisitionProductList;
                                            if (createEditDiscountViewModel6 != null && createEditDiscountViewModel6.couponData != null
                                                    && (discountCoupon3 = (DiscountCoupon) createEditDiscountViewModel6.couponData.d()) != null) {
                                                acquisitionProductList = discountCoupon3.getAcquisitionProductList();
                                            } else {
                                                acquisitionProductList = null;
                                            }
                                            CreateEditDiscountViewModel createEditDiscountViewModel7;
                                            DiscountCoupon discountCoupon4;
                                            List<DiscountProductItem> list;
                                            // The coupon's product list is passed on only when it
                                            // is non-empty; an empty or missing list makes list
                                            // null, so the state gets null and never an empty
                                            // list.
                                            if (acquisitionProductList != null && !acquisitionProductList.isEmpty()
                                                    && (createEditDiscountViewModel7 = ((CreateEditDiscountBinding) createEditDiscountFragment.getBinding()).viewModel) != null
                                                    && createEditDiscountViewModel7.couponData != null
                                                    && (discountCoupon4 = (DiscountCoupon) createEditDiscountViewModel7.couponData.d()) != null) {
                                                list = discountCoupon4.getAcquisitionProductList();
                                            } else {
                                                list = null;
                                            }
                                            CreateEditDiscountViewModel createEditDiscountViewModel8 = ((CreateEditDiscountBinding) createEditDiscountFragment.getBinding()).viewModel;
                                            DiscountCoupon discountCoupon5;
                                            Integer currency;
                                            // The coupon's currency goes into the batch state
                                            // alongside the preselected products, or null if there
                                            // is no coupon.
                                            if (createEditDiscountViewModel8 != null && createEditDiscountViewModel8.couponData != null
                                                    && (discountCoupon5 = (DiscountCoupon) createEditDiscountViewModel8.couponData.d()) != null) {
                                                currency = discountCoupon5.getCurrency();
                                            } else {
                                                currency = null;
                                            }
                                            Constants$DiscountContextType discountContextType = Constants$DiscountContextType.ACQUISITION_CONTEXT;
                                            // The batch state takes the preselected products, the
                                            // currency and ACQUISITION_CONTEXT, with the other
                                            // arguments passed as they stand.
                                            BatchProcessFragmentState state = new BatchProcessFragmentState(null, list, currency, discountContextType, 1);
                                            AppNavController navController = NavControllers.find(createEditDiscountFragment);
                                            Bundle bundle = NavArgs.newBundle(navController);
                                            // BatchProcessFragmentState.class is fixed, so this
                                            // test always takes the same branch; on the fail path
                                            // invoke returns null and does not navigate.
                                            if (Parcelable.class.isAssignableFrom(BatchProcessFragmentState.class)) {
                                                bundle.putParcelable("state", state);
                                            } else {
                                                if (!Serializable.class.isAssignableFrom(BatchProcessFragmentState.class)) {
                                                    ErrorHelper.fail(BatchProcessFragmentState.class.getName()
                                                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                                                    return null;
                                                }
                                                bundle.putSerializable("state", (Serializable) (Object) state);
                                            }
                                            // The same "state" key carries the argument on both
                                            // the Parcelable path and the Serializable path.
                                            navController.navigate(R.id.action_createEditDiscountFragment_to_batch_process, bundle, null);
                                        } else {
                                            // A one-element pair array holds the sheet state under
                                            // ARG_STATE; BundleFactory.create turns it into the
                                            // new sheet's arguments.
                                            Pair[] pairArr2 = new Pair[1];
                                            String title = createEditDiscountFragment.t(R.string.discount_empty_product_title);
                                            String description = createEditDiscountFragment.t(R.string.discount_empty_product_description);
                                            String okText = createEditDiscountFragment.t(R.string.ok);
                                            InfoBottomSheetState infoBottomSheetState2 = new InfoBottomSheetState(iconRes, title, null, description, fontRes, okText, null, 3916);
                                            AppFragmentManager fragmentManager = createEditDiscountFragment.x0();
                                            SheetCallbacks sheetCallbacks = new SheetCallbacks(25);
                                            pairArr2[0] = new Pair("ARG_STATE", infoBottomSheetState2);
                                            // The sheet is created reflectively with its
                                            // no-argument constructor, so a checked exception from
                                            // here reaches the catch below.
                                            Object newInstance2 = InfoBottomSheet.class.newInstance();
                                            ((Fragment) newInstance2).f0(BundleFactory.create(Arrays.copyOf(pairArr2, 1)));
                                            InfoBottomSheet infoBottomSheet2 = (InfoBottomSheet) ((Fragment) newInstance2);
                                            // The callback is set on the instance before
                                            // showSafely, under the tag "InfoBottomSheet".
                                            infoBottomSheet2.callback = sheetCallbacks;
                                            infoBottomSheet2.showSafely(fragmentManager, "InfoBottomSheet");
                                        }
                                    }
                                } else {
                                    // The SELECTED_CATEGORIES path works like the product path,
                                    // but is gated on the loaded categories response.
                                    CreateEditDiscountViewModel createEditDiscountViewModel5 = ((CreateEditDiscountBinding) createEditDiscountFragment.getBinding()).viewModel;
                                    CategoriesResponse categoriesResponse;
                                    Collection categoryList;
                                    Boolean hasCategories;
                                    // hasCategories is TRUE only for a non-empty category list; a
                                    // missing view model, response or list leaves it null.
                                    if (createEditDiscountViewModel5 != null && createEditDiscountViewModel5.categoriesResponse != null
                                            && (categoriesResponse = (CategoriesResponse) createEditDiscountViewModel5.categoriesResponse.d()) != null
                                            && (categoryList = categoriesResponse.getCategoryList()) != null) {
                                        hasCategories = Boolean.valueOf(!categoryList.isEmpty());
                                    } else {
                                        hasCategories = null;
                                    }
                                    if (qr1.c(hasCategories, Boolean.TRUE)) {
                                        CreateEditDiscountViewModel createEditDiscountViewModel6 = ((CreateEditDiscountBinding) createEditDiscountFragment.getBinding()).viewModel;
                                        DiscountCoupon discountCoupon3;
                                        Collection acquisitionCategoryList;
                                        if (createEditDiscountViewModel6 != null && createEditDiscountViewModel6.couponData != null
                                                && (discountCoupon3 = (DiscountCoupon) createEditDiscountViewModel6.couponData.d()) != null) {
                                            acquisitionCategoryList = discountCoupon3.getAcquisitionCategoryList();
                                        } else {
                                            acquisitionCategoryList = null;
                                        }
                                        CreateEditDiscountViewModel createEditDiscountViewModel7;
                                        DiscountCoupon discountCoupon4;
                                        Iterable acquisitionCategoryList2;
                                        String categoryIds;
                                        // The coupon's existing categories become one string of
                                        // their ids, joined by ListUtils.joinToString with "," as
                                        // separator; an empty or missing list gives null.
                                        if (acquisitionCategoryList != null && !acquisitionCategoryList.isEmpty()
                                                && (createEditDiscountViewModel7 = ((CreateEditDiscountBinding) createEditDiscountFragment.getBinding()).viewModel) != null
                                                && createEditDiscountViewModel7.couponData != null
                                                && (discountCoupon4 = (DiscountCoupon) createEditDiscountViewModel7.couponData.d()) != null
                                                && (acquisitionCategoryList2 = discountCoupon4.getAcquisitionCategoryList()) != null) {
                                            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(acquisitionCategoryList2, 10));
                                            // The ids are collected in the coupon's category
                                            // order, so the joined string follows that order.
                                            for (Category category : (Iterable<Category>) acquisitionCategoryList2) {
                                                arrayList.add(category.getId());
                                            }
                                            categoryIds = ListUtils.joinToString(arrayList, ",", null, null, null, 62);
                                        } else {
                                            categoryIds = null;
                                        }
                                        Constants$DiscountContextType discountContextType = Constants$DiscountContextType.ACQUISITION_CONTEXT;
                                        // The category picker gets the joined ids and
                                        // ACQUISITION_CONTEXT, with the other arguments passed as
                                        // they stand.
                                        CategorySelectionState categorySelectionState = new CategorySelectionState(null, categoryIds, discountContextType, 1);
                                        AppNavController navController = NavControllers.find(createEditDiscountFragment);
                                        Bundle bundle = NavArgs.newBundle(navController);
                                        // As on the product path, a state that is neither
                                        // Parcelable nor Serializable makes invoke return null
                                        // before any navigation.
                                        if (Parcelable.class.isAssignableFrom(CategorySelectionState.class)) {
                                            bundle.putParcelable("state", categorySelectionState);
                                        } else {
                                            if (!Serializable.class.isAssignableFrom(CategorySelectionState.class)) {
                                                ErrorHelper.fail(CategorySelectionState.class.getName()
                                                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
                                                return null;
                                            }
                                            bundle.putSerializable("state", (Serializable) (Object) categorySelectionState);
                                        }
                                        navController.navigate(R.id.action_createEditDiscountFragment_to_category_selection, bundle, null);
                                    } else {
                                        // When no categories are loaded, the info sheet is built
                                        // the same way as the product one, from category-specific
                                        // texts and a DismissCallbacks instance.
                                        Pair[] pairArr = new Pair[1];
                                        String title = createEditDiscountFragment.t(R.string.discount_empty_category_title);
                                        String description = createEditDiscountFragment.t(R.string.discount_empty_category_description);
                                        String okText = createEditDiscountFragment.t(R.string.ok);
                                        InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(iconRes, title, null, description, fontRes, okText, null, 3916);
                                        AppFragmentManager fragmentManager = createEditDiscountFragment.x0();
                                        DismissCallbacks dismissCallbacks = new DismissCallbacks(21);
                                        pairArr[0] = new Pair("ARG_STATE", infoBottomSheetState);
                                        Object newInstance = InfoBottomSheet.class.newInstance();
                                        ((Fragment) newInstance).f0(BundleFactory.create(Arrays.copyOf(pairArr, 1)));
                                        InfoBottomSheet infoBottomSheet = (InfoBottomSheet) ((Fragment) newInstance);
                                        infoBottomSheet.callback = dismissCallbacks;
                                        infoBottomSheet.showSafely(fragmentManager, "InfoBottomSheet");
                                    }
                                }
                            }
                        }
                    }
                    // Every path through this action that does not fail returns pj4.a, including
                    // the paths that do nothing.
                    return pj4.a;
                }
                // Opens the date picker for the coupon's start date once the same loading gate is
                // passed.
                case 1: {
                    CreateEditDiscountViewModel createEditDiscountViewModel = ((CreateEditDiscountBinding) createEditDiscountFragment.getBinding()).viewModel;
                    AtomicBoolean loadingStarted;
                    Boolean isLoading;
                    if (createEditDiscountViewModel != null && (loadingStarted = createEditDiscountViewModel.loadingStarted) != null) {
                        isLoading = loadingStarted.get();
                    } else {
                        isLoading = null;
                    }
                    if (qr1.c(isLoading, Boolean.FALSE)) {
                        CreateEditDiscountViewModel createEditDiscountViewModel2 = ((CreateEditDiscountBinding) createEditDiscountFragment.getBinding()).viewModel;
                        DiscountCoupon discountCoupon14;
                        if (createEditDiscountViewModel2 != null && createEditDiscountViewModel2.couponData != null) {
                            discountCoupon14 = (DiscountCoupon) createEditDiscountViewModel2.couponData.d();
                        } else {
                            discountCoupon14 = null;
                        }
                        // l stays null when no coupon is loaded or the coupon has no start date,
                        // and the picker then gets null.
                        Long l = null;
                        if (discountCoupon14 != null) {
                            Long startDate = discountCoupon14.getStartDate();
                            if (startDate != null) {
                                // The stored start date is scaled by 1000 before it goes to the
                                // picker, for example 86400 becomes 86400000; a stored value above
                                // Long.MAX_VALUE / 1000 would overflow silently.
                                l = Long.valueOf(startDate.longValue() * 1000);
                            }
                        }
                        createEditDiscountFragment.showDatePicker(l, true);
                    }
                    return pj4.a;
                }
                // Any classId other than 0 or 1 lands here and shows the discount condition types
                // as a list bottom sheet.
                default: {
                    CreateEditDiscountViewModel createEditDiscountViewModel = ((CreateEditDiscountBinding) createEditDiscountFragment.getBinding()).viewModel;
                    AtomicBoolean loadingStarted;
                    Boolean isLoading;
                    if (createEditDiscountViewModel != null && (loadingStarted = createEditDiscountViewModel.loadingStarted) != null) {
                        isLoading = loadingStarted.get();
                    } else {
                        isLoading = null;
                    }
                    if (qr1.c(isLoading, Boolean.FALSE)) {
                        CreateEditDiscountViewModel createEditDiscountViewModel2 = ((CreateEditDiscountBinding) createEditDiscountFragment.getBinding()).viewModel;
                        if (createEditDiscountViewModel2 != null) {
                            // The flag is set to true before the sheet is shown. Until something
                            // sets it back, later calls to any action in this class read true at
                            // their gate.
                            AtomicBoolean loadingStarted2 = createEditDiscountViewModel2.loadingStarted;
                            if (loadingStarted2 != null) {
                                loadingStarted2.set(true);
                            }
                        }
                        Pair[] pairArr3 = new Pair[1];
                        // The sheet's rows come from the discount_condition_type string array, in
                        // resource order.
                        ArrayList stringArrayItems = FragmentUtils.getStringArrayItems(R.array.discount_condition_type, createEditDiscountFragment);
                        String giveUpText = createEditDiscountFragment.t(R.string.action_give_up);
                        ListBottomSheetState state = new ListBottomSheetState(stringArrayItems, 46, giveUpText, null);
                        // This sheet uses the fragment manager reached through a0().k(), while the
                        // info sheets above use x0().
                        AppFragmentManager fragmentManager = createEditDiscountFragment.a0().k();
                        // The chosen condition type is delivered to DiscountCategoryCallback,
                        // which is bound to this fragment and the value 1.
                        DiscountCategoryCallback discountCategoryCallback = new DiscountCategoryCallback(createEditDiscountFragment, 1);
                        pairArr3[0] = new Pair("ARG_STATE", state);
                        Object newInstance3 = ListBottomSheet.class.newInstance();
                        ((Fragment) newInstance3).f0(BundleFactory.create(Arrays.copyOf(pairArr3, 1)));
                        ListBottomSheet listBottomSheet = (ListBottomSheet) ((Fragment) newInstance3);
                        listBottomSheet.callback = discountCategoryCallback;
                        listBottomSheet.showSafely(fragmentManager, "ListBottomSheet");
                    }
                    return pj4.a;
                }
            }
        } catch (Throwable thrown) {
            // Returning sneakyThrow's result lets the compiler accept this path, but the call
            // itself throws and never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from Class.newInstance() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable leaves unchanged and no
        // ClassCastException occurs.
        throw (T) thrown;
    }
}
