package com.dorleren.hantal.goshopier.ui.products.batchProcess.update;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.AccountInfo;
import com.dorleren.hantal.goshopier.domain.model.Category;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.category.BatchProductUpdateCategoryBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.category.BatchProductUpdateCategoryBottomSheetState;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBorderedSelection;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import unnamed.FragmentBinder;
import unnamed.InfoSheetAction;
import unnamed.of1;
import unnamed.pj4;
import unnamed.t9;
import unnamed.za1;

/**
 * Runs when the category selection widget is used on the batch update screen. It opens the
 * category picker from the first non-empty category source, or an info sheet when there is none.
 */
public final class CategorySheetOpener implements of1 {
    public final BatchProductUpdateFragment batchProductUpdateFragment;
    public final WidgetBorderedSelection widgetBorderedSelection;

    public CategorySheetOpener(BatchProductUpdateFragment batchProductUpdateFragment, WidgetBorderedSelection widgetBorderedSelection) {
        this.batchProductUpdateFragment = batchProductUpdateFragment;
        this.widgetBorderedSelection = widgetBorderedSelection;
    }

    /**
     * Order of sources: the view model's own category list first, then the account's category
     * list. An empty list is treated like a missing one and falls through to the next source.
     */
    @Override
    public final Object invoke() {
        try {
            BatchProductUpdateFragment batchProductUpdateFragment = this.batchProductUpdateFragment;
            List<Category> list2 = null;
            // The binding's view model is read again at each step rather than kept, so any step
            // can see null and fall through.
            BatchProductUpdateViewModel batchProductUpdateViewModel = ((FragmentBinder) batchProductUpdateFragment.getBinding()).viewModel;
            List<Category> list = batchProductUpdateViewModel != null ? batchProductUpdateViewModel.categories : null;
            int categoryCount = 0;
            if (list != null) {
                BatchProductUpdateViewModel batchProductUpdateViewModel2 = ((FragmentBinder) batchProductUpdateFragment.getBinding()).viewModel;
                List<Category> categories;
                int size;
                if (batchProductUpdateViewModel2 != null && (categories = batchProductUpdateViewModel2.categories) != null) {
                    size = categories.size();
                } else {
                    size = 0;
                }
                // A non-null but empty view model list skips this branch and goes on to the
                // account info check.
                if (size > 0) {
                    BatchProductUpdateViewModel batchProductUpdateViewModel4 = ((FragmentBinder) batchProductUpdateFragment.getBinding()).viewModel;
                    list = batchProductUpdateViewModel4 != null ? batchProductUpdateViewModel4.categories : list2;
                    Pair[] pairArr = new Pair[1];
                    // This branch passes true as the second state argument and uses the $1
                    // handler. The account branch below passes 2 and the $2 handler, so the two
                    // sources stay distinguishable.
                    BatchProductUpdateCategoryBottomSheetState state = new BatchProductUpdateCategoryBottomSheetState(list, true);
                    za1 fragmentManager = batchProductUpdateFragment.x0();
                    BatchProductUpdateFragment$initUI$5$1$1 handler = new BatchProductUpdateFragment$initUI$5$1$1(batchProductUpdateFragment);
                    pairArr[0] = new Pair<>("ARG_STATE", state);
                    Fragment fragment = (Fragment) BatchProductUpdateCategoryBottomSheet.class.newInstance();
                    fragment.setArguments(t9.h(Arrays.copyOf(pairArr, 1)));
                    BatchProductUpdateCategoryBottomSheet batchProductUpdateCategoryBottomSheet = (BatchProductUpdateCategoryBottomSheet) fragment;
                    // The handler is a plain field, not part of the arguments bundle, so only the
                    // instance created here carries it.
                    batchProductUpdateCategoryBottomSheet.eventHandler = handler;
                    // Both branches show the sheet under the same tag.
                    batchProductUpdateCategoryBottomSheet.p0(fragmentManager, "BatchProductUpdateCategoryBottomSheet");
                    return pj4.a;
                }
            }
            // categoryCount stays 0 if the view model, account info or its list is null, which
            // leads to the info sheet.
            BatchProductUpdateViewModel batchProductUpdateViewModel3 = ((FragmentBinder) batchProductUpdateFragment.getBinding()).viewModel;
            if (batchProductUpdateViewModel3 != null) {
                AccountInfo accountInfo = batchProductUpdateViewModel3.accountInfo;
                if (accountInfo != null) {
                    List<Category> categoryList = accountInfo.getCategoryList();
                    if (categoryList != null) {
                        categoryCount = categoryList.size();
                    }
                }
            }
            if (categoryCount > 0) {
                BatchProductUpdateViewModel batchProductUpdateViewModel5 = ((FragmentBinder) batchProductUpdateFragment.getBinding()).viewModel;
                if (batchProductUpdateViewModel5 != null) {
                    AccountInfo accountInfo2 = batchProductUpdateViewModel5.accountInfo;
                    if (accountInfo2 != null) {
                        list2 = accountInfo2.getCategoryList();
                    }
                }
                Pair[] pairArr = new Pair[1];
                BatchProductUpdateCategoryBottomSheetState state = new BatchProductUpdateCategoryBottomSheetState(list2, 2);
                za1 fragmentManager2 = batchProductUpdateFragment.x0();
                BatchProductUpdateFragment$initUI$5$1$2 handler2 = new BatchProductUpdateFragment$initUI$5$1$2(batchProductUpdateFragment);
                pairArr[0] = new Pair<>("ARG_STATE", state);
                Fragment fragment2 = (Fragment) BatchProductUpdateCategoryBottomSheet.class.newInstance();
                fragment2.setArguments(t9.h(Arrays.copyOf(pairArr, 1)));
                BatchProductUpdateCategoryBottomSheet batchProductUpdateCategoryBottomSheet2 = (BatchProductUpdateCategoryBottomSheet) fragment2;
                batchProductUpdateCategoryBottomSheet2.eventHandler = handler2;
                batchProductUpdateCategoryBottomSheet2.p0(fragmentManager2, "BatchProductUpdateCategoryBottomSheet");
            } else {
                Integer num = R.drawable.ic_circle_info_72;
                String string = this.widgetBorderedSelection.getResources().getString(R.string.category_info_text);
                // The title is an inline literal, while the body text comes from string resources.
                InfoBottomSheetState infoState = new InfoBottomSheetState(num, "Hen\u00fcz kategori tan\u0131mlanmam\u0131\u015f", null, string, null, "Tamam", null, 3948);
                // Assumes the hosting activity is MainActivity, since the cast is unchecked.
                FragmentActivity activity = batchProductUpdateFragment.getActivity();
                ((MainActivity) activity).showInfoBottomSheet(infoState, new InfoSheetAction(8));
            }
            return pj4.a;
        } catch (Throwable throwable) {
            // The checked exception is rethrown as is, not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from Class.newInstance()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any Throwable passes through even though the method
        // never declares it.
        throw (T) thrown;
    }
}
