package com.dorleren.hantal.goshopier.ui.products.batchProcess.update;

import com.dorleren.hantal.goshopier.domain.model.ListedProductsItem;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo.BatchProductUpdateCargoBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo.BatchProductUpdateCargoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.other.BatchProductUpdateOtherBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.other.BatchProductUpdateOtherBottomSheetState;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import unnamed.AppFragmentManager;
import unnamed.BundleFactory;
import unnamed.FragmentBinder;
import unnamed.ListUtils;
import unnamed.of1;
import unnamed.pj4;

/**
 * With type 0, opens the cargo sheet. Any other type opens the other sheet.
 */
public final class BatchProductUpdateCargoOtherAction implements of1 {
    // 0 -> Kargo
    // != 0 -> Diger
    public final int type;
    public final BatchProductUpdateFragment fragment;

    public BatchProductUpdateCargoOtherAction(BatchProductUpdateFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        try {
            if (type == 0) {
                BatchProductUpdateCargoBottomSheetState cargoState = null;
                // A saved cargo state is reused as is. The currency below is looked up only when
                // there is none.
                BatchProductUpdateUiState localArg_viewModel = ((FragmentBinder) fragment.getBinding()).viewModel;

                if (localArg_viewModel != null) {
                    cargoState = localArg_viewModel.cargoState;
                }

                // Without a saved cargo state, start from the first product's currency
                if (cargoState == null) {
                    BatchProductUpdateUiState latestViewModel = ((FragmentBinder) fragment.getBinding()).viewModel;


                    Integer firstProductCurrency = null;

                    if (latestViewModel != null) {
                        List<ListedProductsItem> cachedProducts = latestViewModel.products;
                        ListedProductsItem firstProduct = null;

                        if (cachedProducts != null) {
                            // The first product's currency is used for the whole batch.
                            firstProduct = ListUtils.first(cachedProducts);
                        }

                        if (firstProduct != null) {
                            firstProductCurrency = firstProduct.getCurrency();
                        }
                    }

                    // If there is no view model, no product list or no first product, the currency
                    // passed here is null.
                    cargoState = new BatchProductUpdateCargoBottomSheetState(3, firstProductCurrency);
                }


                AppFragmentManager fragmentManager = fragment.getFragmentManagerSafe();
                BatchProductUpdateFragment$initUI$4$1$1 resultCallback = new BatchProductUpdateFragment$initUI$4$1$1(fragment);
                final BatchProductUpdateCargoBottomSheet bottomSheetFragment = BatchProductUpdateCargoBottomSheet.class.newInstance();
                Pair arg_state = new Pair("ARG_STATE", cargoState);
                Pair[] args = {arg_state};

                bottomSheetFragment.setArguments(BundleFactory.createBundle(Arrays.copyOf(args, 1)));
                bottomSheetFragment.getClass();
                bottomSheetFragment.onConfirm = resultCallback;
                bottomSheetFragment.showSafely(fragmentManager, "BatchProductUpdateCargoBottomSheet");


                return pj4.a;
            } else {
                BatchProductUpdateUiState localArg_viewModel = ((FragmentBinder) fragment.getBinding()).viewModel;

                // If a currency is already selected, the other sheet opens with it and the true
                // flag. If not, the sheet is built from 0 alone.
                if ((localArg_viewModel != null ? localArg_viewModel.selectedCurrency : null) != null) {
                    BatchProductUpdateUiState latestViewModel = ((FragmentBinder) fragment.getBinding()).viewModel;
                    BatchProductUpdateOtherBottomSheetState otherBottomSheetState =
                            new BatchProductUpdateOtherBottomSheetState(latestViewModel != null ? latestViewModel.selectedCurrency : null, true);

                    AppFragmentManager fragmentManager = fragment.getFragmentManagerSafe();
                    BatchProductUpdateFragment$initUI$7$1$1 callback = new BatchProductUpdateFragment$initUI$7$1$1(fragment);
                    final BatchProductUpdateOtherBottomSheet bottomSheetFragment = BatchProductUpdateOtherBottomSheet.class.newInstance();
                    Pair arg_state = new Pair("ARG_STATE", otherBottomSheetState);
                    Pair[] args = {arg_state};

                    bottomSheetFragment.setArguments(BundleFactory.createBundle(Arrays.copyOf(args, 1)));
                    bottomSheetFragment.getClass();
                    bottomSheetFragment.onResult = callback;
                    bottomSheetFragment.showSafely(fragmentManager, "BatchProductUpdateOtherBottomSheet");
                } else {
                    BatchProductUpdateOtherBottomSheetState otherBottomSheetState =
                            new BatchProductUpdateOtherBottomSheetState(0);

                    AppFragmentManager fragmentManager = fragment.getFragmentManagerSafe();
                    // Each branch hands the sheet its own result callback class.
                    BatchProductUpdateFragment$initUI$7$1$2 callback = new BatchProductUpdateFragment$initUI$7$1$2(fragment);
                    final BatchProductUpdateOtherBottomSheet bottomSheetFragment = BatchProductUpdateOtherBottomSheet.class.newInstance();
                    Pair arg_state = new Pair("ARG_STATE", otherBottomSheetState);
                    Pair[] args = {arg_state};

                    bottomSheetFragment.setArguments(BundleFactory.createBundle(Arrays.copyOf(args, 1)));
                    bottomSheetFragment.getClass();
                    bottomSheetFragment.onResult = callback;
                    bottomSheetFragment.showSafely(fragmentManager, "BatchProductUpdateOtherBottomSheet");
                }

                return pj4.a;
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
