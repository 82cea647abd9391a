package com.dorleren.hantal.goshopier.ui.products.batchProcess.update;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option.BatchProductUpdateOptionBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.option.BatchProductUpdateOptionBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.stock.BatchProductUpdateStockBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.stock.BatchProductUpdateStockBottomSheetState;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import unnamed.AppFragmentManager;
import unnamed.BundleFactory;
import unnamed.CurrencyUtils;
import unnamed.ExceptionHandler;
import unnamed.FragmentBinder;
import unnamed.ListUtils;
import unnamed.of1;
import unnamed.pj4;

/**
 * With type 0, opens the stock sheet. Any other type opens the option sheet, or an info sheet when
 * the selected products use more than one currency.
 */
public final class BatchProductUpdateStockOptionAction implements of1 {
    // 0 -> Stok
    // != 0 -> Secenek
    public final int type;
    public final BatchProductUpdateFragment fragment;

    public BatchProductUpdateStockOptionAction(BatchProductUpdateFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        try {
            if (type == 0) {
                BatchProductUpdateUiState uiState = ((FragmentBinder) fragment.getBinding()).viewModel;
                // A null view model gives the stock sheet a null currency id.
                Integer localArg_currencyId = uiState != null ? uiState.currencyId : null;
                Pair[] pairArr = new Pair[1];
                BatchProductUpdateStockBottomSheetState filterBottomSheetState =
                        new BatchProductUpdateStockBottomSheetState(localArg_currencyId);

                BatchProductUpdateFragment fragment = this.fragment;
                AppFragmentManager fragmentManager = fragment.getFragmentManagerSafe();
                BatchProductUpdateFragment$initUI$3$1$1 onResult = new BatchProductUpdateFragment$initUI$3$1$1(fragment);
                final BatchProductUpdateStockBottomSheet bottomSheetFragment = BatchProductUpdateStockBottomSheet.class.newInstance();
                Pair arg_state = new Pair("ARG_STATE", filterBottomSheetState);
                pairArr[0] = arg_state;
                Pair[] args = pairArr;
                bottomSheetFragment.setArguments(BundleFactory.createBundle(Arrays.copyOf(args, args.length)));
                bottomSheetFragment.getClass();
                bottomSheetFragment.onResult = onResult;
                bottomSheetFragment.showSafely(fragmentManager, "BatchProductUpdateStockBottomSheet");

                return pj4.a;
            } else {
            List<Integer> record = fragment.getCurrencies();
            pj4 unit = null;
            // A null currency list counts as zero currencies, so it passes the single-currency
            // check below.
            int i = record != null ? record.size() : 0;
            // Batch updates are only allowed for products in a single currency
            boolean isInvalidSelection = i > 1;

            if (isInvalidSelection) {
                Pair[] pairArr = new Pair[1];
                InfoBottomSheetState infoBottomSheetState =
                        new InfoBottomSheetState(com.dorleren.hantal.goshopier.R.drawable.ic_error_72, null, null, "Sadece aynı para biriminde listelenmiş ürünler seçilerek toplu işlem uygulanabilir.", null, "Tamam", null, 3950);

                BatchProductUpdateFragment fragment = this.fragment;
                AppFragmentManager fragmentManager = fragment.getFragmentManagerSafe();
                // The info sheet only reports the rule. No option sheet is opened in this branch.
                ExceptionHandler eventListener = new ExceptionHandler(10);
                final InfoBottomSheet bottomSheetFragment = InfoBottomSheet.class.newInstance();
                Pair arg_state = new Pair("ARG_STATE", infoBottomSheetState);
                pairArr[0] = arg_state;
                Pair[] args = pairArr;
                bottomSheetFragment.setArguments(BundleFactory.createBundle(Arrays.copyOf(args, args.length)));
                bottomSheetFragment.getClass();
                bottomSheetFragment.eventListener = eventListener;
                bottomSheetFragment.showSafely(fragmentManager, "InfoBottomSheet");


                unit = pj4.a;
            } else {
                BatchProductUpdateFragment fragment = this.fragment;
                // With one currency, it names the currency for a new option state. With none, the
                // id passed on is null.
                Integer firstCurrencyId = record != null ? ListUtils.first(record) : null;

                String currencyName = CurrencyUtils.getCurrencyName(fragment, firstCurrencyId);

                BatchProductUpdateUiState uiState = ((FragmentBinder) fragment.getBinding()).viewModel;

                // When a saved option state exists, it is copied with the true flag and keeps its
                // own currency. The currency name looked up above is used only for a fresh state.
                if ((uiState != null ? uiState.optionState : null) != null) {
                    BatchProductUpdateUiState viewModel = ((FragmentBinder) fragment.getBinding()).viewModel;

                    BatchProductUpdateOptionBottomSheetState localArg_opt = null;
                    if (viewModel != null) {
                        localArg_opt = viewModel.optionState;
                    }

                    BatchProductUpdateOptionBottomSheetState optionState = null;

                    if (localArg_opt != null) {

                        String opt1Desc = localArg_opt.opt1Desc;
                        Double opt1Price = localArg_opt.opt1Price;
                        String opt2Desc = localArg_opt.opt2Desc;
                        Double opt2Price = localArg_opt.opt2Price;
                        String opt3Desc = localArg_opt.opt3Desc;
                        Double opt3Price = localArg_opt.opt3Price;
                        Integer multiOpt = localArg_opt.multiOpt;
                        String currency = localArg_opt.currency;

                        optionState = new BatchProductUpdateOptionBottomSheetState(opt1Desc, opt1Price, opt2Desc, opt2Price, opt3Desc, opt3Price, multiOpt, true, currency);


                    }

                    // The view model is read again above. If that read yields no option state, no
                    // sheet is shown and the method still returns pj4.a.
                    if (optionState != null) {
                        AppFragmentManager fragmentManager = fragment.getFragmentManagerSafe();
                        BatchProductUpdateFragment$initUI$6$1$2$1 eventHandler = new BatchProductUpdateFragment$initUI$6$1$2$1(fragment);
                        final BatchProductUpdateOptionBottomSheet bottomSheetFragment = BatchProductUpdateOptionBottomSheet.class.newInstance();
                        Pair arg_state = new Pair("ARG_STATE", optionState);
                        Pair[] args = {arg_state};
                        bottomSheetFragment.setArguments(BundleFactory.createBundle(Arrays.copyOf(args, 1)));
                        bottomSheetFragment.getClass();
                        bottomSheetFragment.eventHandler = eventHandler;
                        bottomSheetFragment.showSafely(fragmentManager, "BatchProductUpdateOptionBottomSheet");
                    }
                } else {
                    // A fresh state carries only the currency name of the first currency. The last
                    // argument is passed as it stands.
                    BatchProductUpdateOptionBottomSheetState optionState = new BatchProductUpdateOptionBottomSheetState(null, null, null, null, null, null, null, currencyName, 255);

                    AppFragmentManager fragmentManager = fragment.getFragmentManagerSafe();
                    BatchProductUpdateFragment$initUI$6$1$3 eventHandler = new BatchProductUpdateFragment$initUI$6$1$3(fragment);
                    final BatchProductUpdateOptionBottomSheet bottomSheetFragment = BatchProductUpdateOptionBottomSheet.class.newInstance();
                    Pair arg_state = new Pair("ARG_STATE", optionState);
                    Pair[] args = {arg_state};
                    bottomSheetFragment.setArguments(BundleFactory.createBundle(Arrays.copyOf(args, 1)));
                    bottomSheetFragment.getClass();
                    bottomSheetFragment.eventHandler = eventHandler;
                    bottomSheetFragment.showSafely(fragmentManager, "BatchProductUpdateOptionBottomSheet");
                }

                unit = pj4.a;
            }

            // Both branches set unit to pj4.a before this return.
            return unit;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Class.newInstance()) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
