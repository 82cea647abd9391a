/*
 * Opens a bottom sheet for a batch update of stock or options, picked by the int given at
 * construction: 0 gives the stock sheet, any other value the option sheet. Before the option sheet
 * opens, the fragment's currency list is checked, and more than one currency shows an error info
 * sheet instead. Each sheet gets its state under "ARG_STATE" and, apart from the info sheet, a
 * callback that passes its events to fragment.dispatch. Saved state is read from the fragment's
 * view model and never written here.
 */
package com.dorleren.hantal.goshopier.ui.products.batchProcess.update;

import androidx.core.os.BundleKt;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option.BatchProductUpdateOptionBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option.BatchProductUpdateOptionBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.stock.BatchProductUpdateStockBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.stock.BatchProductUpdateStockBottomSheetState;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BatchProductUpdateStockOptionAction implements Function0<Unit> {
    public final int type;
    public final BatchProductUpdateFragment fragment;

    public BatchProductUpdateStockOptionAction(BatchProductUpdateFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        BatchProductUpdateViewModel viewModel = fragment.getViewModel();
        if (type == 0) {
            // The stock chosen earlier (kept as currencyId) fills the input.
            BatchProductUpdateStockBottomSheet sheet = new BatchProductUpdateStockBottomSheet();
            // The saved value is wrapped as it is; no check is made on it here.
            sheet.setArguments(BundleKt.bundleOf(new Pair<>("ARG_STATE", new BatchProductUpdateStockBottomSheetState(viewModel.getCurrencyId()))));
            sheet.setOnAction(event -> { fragment.dispatch(event); return Unit.INSTANCE; });
            sheet.show(fragment.getFragmentManagerSafe(), "BatchProductUpdateStockBottomSheet");
            return Unit.INSTANCE;
        }
        // Only a size above one blocks the option sheet; an empty list or a single currency goes
        // on.
        List<Integer> currencies = fragment.getCurrencies();
        // Option prices are in one currency, so products listed in several currencies can't
        // share them.
        if (currencies.size() > 1) {
            // The info sheet gets no callback, and the early return keeps the option sheet from
            // opening.
            InfoBottomSheetState state = new InfoBottomSheetState(R.drawable.ic_error_72, null, null, null,
                    "Sadece aynı para biriminde listelenmiş ürünler seçilerek toplu işlem uygulanabilir.", null, "Tamam", null, true, null, null);
            InfoBottomSheet sheet = new InfoBottomSheet();
            sheet.setArguments(BundleKt.bundleOf(new Pair<>("ARG_STATE", state)));
            sheet.show(fragment.getFragmentManagerSafe(), "InfoBottomSheet");
            return Unit.INSTANCE;
        }
        // An empty list gives a null id, which the next line turns into 0, so for example [] leads
        // to textOf(0) and [7] to textOf(7).
        Integer firstCurrencyId = currencies.isEmpty() ? null : currencies.get(0);
        String currencyName = Constants.Currency.Companion.textOf(firstCurrencyId != null ? firstCurrencyId : 0);
        // A saved option state is copied with the update flag and keeps its own currency. The
        // currency name looked up above is used only for a fresh state.
        BatchProductUpdateOptionBottomSheetState saved = viewModel.getOptionState();
        // The update flag is true only for a copy of a saved state and false for a fresh one.
        BatchProductUpdateOptionBottomSheetState optionState = saved != null
                ? new BatchProductUpdateOptionBottomSheetState(saved.getOpt1Desc(), saved.getOpt1Price(), saved.getOpt2Desc(), saved.getOpt2Price(),
                        saved.getOpt3Desc(), saved.getOpt3Price(), saved.getMultiOpt(), true, saved.getCurrency())
                : new BatchProductUpdateOptionBottomSheetState(null, null, null, null, null, null, null, false, currencyName);
        BatchProductUpdateOptionBottomSheet sheet = new BatchProductUpdateOptionBottomSheet();
        sheet.setArguments(BundleKt.bundleOf(new Pair<>("ARG_STATE", optionState)));
        // Option sheet events reach fragment.dispatch unchanged.
        sheet.setEventHandler(event -> { fragment.dispatch(event); return Unit.INSTANCE; });
        sheet.show(fragment.getFragmentManagerSafe(), "BatchProductUpdateOptionBottomSheet");
        return Unit.INSTANCE;
    }
}
