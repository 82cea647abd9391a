/*
 * Opens the category picker for a batch product update as a no-argument callback that returns
 * Unit. It picks a category list from the fragment's view model and wraps it with a flag in a
 * sheet state. It then shows the category sheet and routes the sheet's events back to the
 * fragment. When neither source has a category, it shows an info sheet instead, with body text
 * taken from the widget's resources.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update;

import androidx.core.os.BundleKt;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.AccountInfo;
import com.dorleren.hantal.goshopier.domain.model.Category;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.category.BatchProductUpdateCategoryBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.category.BatchProductUpdateCategoryBottomSheetState;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBorderedSelection;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CategorySheetOpener implements Function0<Unit> {
    /**
     * Supplies the view model, the fragment manager, the activity and the target for sheet events.
     */
    public final BatchProductUpdateFragment batchProductUpdateFragment;
    /**
     * Used only to reach resources for the info text.
     */
    public final WidgetBorderedSelection widgetBorderedSelection;

    public CategorySheetOpener(BatchProductUpdateFragment batchProductUpdateFragment, WidgetBorderedSelection widgetBorderedSelection) {
        this.batchProductUpdateFragment = batchProductUpdateFragment;
        this.widgetBorderedSelection = widgetBorderedSelection;
    }

    /**
     * Order of sources: the view model's own category list first (the earlier choice, opened
     * for update), then the account's category list. An empty list is treated like a missing one
     * and falls through to the next source.
     */
    @Override
    public final Unit invoke() {
        BatchProductUpdateFragment fragment = this.batchProductUpdateFragment;
        BatchProductUpdateViewModel viewModel = fragment.getViewModel();
        List<Category> list = viewModel.getCategories();
        BatchProductUpdateCategoryBottomSheetState state = null;
        if (list != null && !list.isEmpty()) {
            // The flag is true only here, for the view model's own list, and false for the
            // account's list.
            state = new BatchProductUpdateCategoryBottomSheetState(list, true);
        } else {
            AccountInfo accountInfo = viewModel.getAccountInfo();
            // A null account info counts as no list; for example, an empty view model list plus
            // null account info leaves state null and leads to the info sheet.
            List<Category> categoryList = accountInfo != null ? accountInfo.getCategoryList() : null;
            if (categoryList != null && !categoryList.isEmpty()) {
                state = new BatchProductUpdateCategoryBottomSheetState(categoryList, false);
            }
        }
        if (state != null) {
            BatchProductUpdateCategoryBottomSheet sheet = new BatchProductUpdateCategoryBottomSheet();
            // The state goes into the arguments under the key ARG_STATE, and bundleOf accepts it
            // only if its type is one a Bundle can hold.
            sheet.setArguments(BundleKt.bundleOf(new Pair<>("ARG_STATE", state)));
            // Every event the sheet raises is handed to the fragment's dispatch.
            sheet.setEventHandler(event -> { fragment.dispatch(event); return Unit.INSTANCE; });
            sheet.show(fragment.getFragmentManagerSafe(), "BatchProductUpdateCategoryBottomSheet");
        } else {
            String string = this.widgetBorderedSelection.getResources().getString(R.string.category_info_text);
            // Only the icon, title, body text, button label and the true flag are set; the other
            // slots are null.
            InfoBottomSheetState infoState = new InfoBottomSheetState(R.drawable.ic_circle_info_72, "Hen\u00fcz kategori tan\u0131mlanmam\u0131\u015f", null, null,
                    string, null, "Tamam", null, true, null, null);
            ((MainActivity) fragment.requireActivity()).showInfoBottomSheet(infoState, event -> Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
