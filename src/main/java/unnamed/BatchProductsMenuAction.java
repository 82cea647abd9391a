/*
 * Runs one of two actions for a batch-process screen, chosen by which. Value 0 delegates to the
 * fragment's back action, and any other value handles the screen's menu. When the navigation
 * source is "discount", it returns the current selection to the previous destination through saved
 * state and pops the back stack. Otherwise it opens a list bottom sheet of batch operations whose
 * options depend on account flags. Every throwable from either path is rethrown as is.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants$DiscountContextType;
import com.dorleren.hantal.goshopier.domain.model.AccountInfo;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState;
import com.dorleren.hantal.goshopier.ui.other.discounts.createEditDiscount.DiscountProductState;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public final class BatchProductsMenuAction implements Function0 {
    /**
     * 0 selects the back action; every other value, not only 1, selects the menu path.
     */
    public final int which;
    public final BatchProcessFragment fragment;

    public BatchProductsMenuAction(BatchProcessFragment batchProcessFragment, int i) {
        this.which = i;
        this.fragment = batchProcessFragment;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        try {
            BatchProcessFragment batchProcessFragment = this.fragment;
            switch (this.which) {
                case 0:
                    batchProcessFragment.onBackAction();
                    return Unit.INSTANCE;
                default:
                    if (Intrinsics.areEqual(batchProcessFragment.getNavArgs().args.source, "discount")) {
                        // Stays null when the binding has no view model or no selection list, so
                        // DiscountProductState can receive null.
                        List list = null;
                        BatchProcessViewModel viewModel = ((BatchProcessBinding) batchProcessFragment.getBinding()).viewModel;
                        if (viewModel != null) {
                            ArrayList selectedProducts = viewModel.selectedProducts;
                            if (selectedProducts != null) {
                                list = CollectionUtils.toList(selectedProducts);
                            }
                        }
                        Constants$DiscountContextType discountContextType = batchProcessFragment.getNavArgs().args.discountContextType;
                        DiscountProductState discountProductState = new DiscountProductState(list, discountContextType);
                        // Stored under the key discount_product_updated before the pop; whatever
                        // reads it must use the same key.
                        BundleFactory.setSavedState(batchProcessFragment, discountProductState, "discount_product_updated");
                        Navigation.findNavController(batchProcessFragment).popBackStack();
                    } else {
                        // Option ids 0 and 1 are always offered. Ids 2 and 3 are added only when
                        // the matching account flag equals 1, and a null view model, account or
                        // flag leaves them out. Ids are fixed, so with only the download flag set
                        // the list holds 0, 1 and 3.
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(new Pair(0, "Toplu ürün güncelleme"));
                        arrayList.add(new Pair(1, "Toplu ürün silme"));
                        BatchProcessViewModel viewModel = ((BatchProcessBinding) batchProcessFragment.getBinding()).viewModel;
                        if (viewModel != null) {
                            AccountInfo accountInfo = viewModel.accountInfo;
                            if (accountInfo != null) {
                                Integer products_link_for_buyer_app = accountInfo.getProducts_link_for_buyer_app();
                                if (products_link_for_buyer_app != null && products_link_for_buyer_app.intValue() == 1) {
                                    arrayList.add(new Pair(2, "Toplu ürün linki"));
                                }
                            }
                        }
                        BatchProcessViewModel viewModel2 = ((BatchProcessBinding) batchProcessFragment.getBinding()).viewModel;
                        if (viewModel2 != null) {
                            AccountInfo accountInfo = viewModel2.accountInfo;
                            if (accountInfo != null) {
                                Integer download_products_app = accountInfo.getDownload_products_app();
                                if (download_products_app != null && download_products_app.intValue() == 1) {
                                    arrayList.add(new Pair(3, "Excel listesi"));
                                }
                            }
                        }
                        Pair[] pairs = new Pair[1];
                        // Bundles the options with 46, the give-up label and null into the state
                        // handed to the sheet.
                        ListBottomSheetState state = new ListBottomSheetState(arrayList, 46, batchProcessFragment.t(R.string.action_give_up), null);
                        FragmentManagerCompat fragmentManager = batchProcessFragment.x0();
                        OnDismissCallback callback = new OnDismissCallback(batchProcessFragment, 0);
                        pairs[0] = new Pair<>("ARG_STATE", state);
                        // Needs ListBottomSheet's public no-argument constructor; any checked
                        // exception it throws lands in the outer catch.
                        Object instance = ListBottomSheet.class.newInstance();
                        ((Fragment) instance).f0(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
                        ListBottomSheet newInstance = (ListBottomSheet) (Fragment) instance;
                        // The dismiss callback is set on the instance before it is shown with tag
                        // ListBottomSheet, and its argument bundle carries the state under
                        // ARG_STATE.
                        newInstance.onDismissCallback = callback;
                        newInstance.p0(fragmentManager, "ListBottomSheet");
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally; the throw statement only satisfies the compiler's
            // need for a thrown value.
            throw rethrow(throwable);
        }
    }

    // Lets checked exceptions from reflective instantiation pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so the
        // original throwable is thrown without wrapping.
        throw (T) thrown;
    }
}
