package com.dorleren.hantal.goshopier.ui.products.batchProcess.update;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.core.Constants.PriceChangeTypes;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.BatchProductUpdatePriceBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.priceChanges.BatchProductUpdatePriceChangesBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.price.singlePrice.BatchProductUpdateSinglePriceBottomSheet;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import unnamed.AppFragmentManager;
import unnamed.BundleFactory;
import unnamed.Callback4;
import unnamed.FragmentBinder;
import unnamed.ListUtils;
import unnamed.pj4;

/**
 * Turns a pick from the price change list into the next step. Ids 0 to 3 open a bottom sheet for
 * one change type. Id 4 dispatches a discount cancellation at once. Other events and ids do
 * nothing and still return pj4.a.
 */
public final class BatchProductUpdatePriceAction implements Callback4 {
    public final BatchProductUpdateFragment fragment;
    public final List prices;

    public BatchProductUpdatePriceAction(BatchProductUpdateFragment fragment, List prices) {
        this.fragment = fragment;
        this.prices = prices;
    }

    /**
     * Any throwable from this method, including the checked ones from Class.newInstance, is
     * rethrown unchanged through sneakyThrow.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // A non-BaseEvent argument fails here with ClassCastException.
            BaseEvent uiEvent = (BaseEvent) obj;
            // A null event throws NullPointerException here. Without this call, the instanceof
            // check below would be false for null and the event would be silently ignored.
            uiEvent.getClass();

            if (uiEvent instanceof ListEvent.ItemSelected) {
                ListEvent.ItemSelected itemSelected = (ListEvent.ItemSelected) uiEvent;
                // The selection's first element is the list item id. It must be a Number, or the
                // cast throws.
                int id = ((Number) itemSelected.selection.getFirst()).intValue();
                BatchProductUpdateFragment currentFragment = this.fragment;
                List prices = this.prices;

                // Id 0 uses the single-price sheet. Ids 1 to 3 share the price-changes sheet and
                // differ only in change type and result callback.
                if (id == 0) {
                    PriceChangeTypes type = PriceChangeTypes.SINGLE_PRICE;
                    BatchProductUpdatePriceBottomSheetState priceState = null;
                    BatchProductUpdateUiState uiState = ((FragmentBinder) currentFragment.getBinding()).viewModel;
                    // A saved price state is reused only if there is a view model and it holds
                    // one. Otherwise a fresh state is built below.
                    if ((uiState != null ? uiState.priceState : null) != null) {
                        BatchProductUpdateUiState currentState = ((FragmentBinder) currentFragment.getBinding()).viewModel;
                        PriceChangeTypes currentType = currentState != null && currentState.priceState != null
                                ? currentState.priceState.changeType : null;
                        // The existing state is reused only when it belongs to the same change type
                        if (currentType == type) {
                            BatchProductUpdateUiState latestState = ((FragmentBinder) currentFragment.getBinding()).viewModel;
                            if (latestState != null) {
                                priceState = latestState.priceState;
                            }
                        }
                    }
                    // Reached with no saved state, or with a saved state of a different change
                    // type. That state is then replaced, not edited.
                    if (priceState == null) {
                        Integer priceValue = null;
                        if (prices != null) {
                            // The list must hold Integer values, or this cast throws. A null list
                            // leaves the starting price null.
                            priceValue = (Integer) ListUtils.first(prices);
                        }
                        priceState = new BatchProductUpdatePriceBottomSheetState(type, priceValue, 118);
                    }

                    AppFragmentManager fragmentManager = currentFragment.getFragmentManagerSafe();
                    BatchProductUpdateFragment$initUI$2$1$2$1 resultCallback = new BatchProductUpdateFragment$initUI$2$1$2$1(currentFragment);
                    final BatchProductUpdateSinglePriceBottomSheet bottomSheetFragment = BatchProductUpdateSinglePriceBottomSheet.class.newInstance();
                    // The state goes into the arguments bundle under "ARG_STATE". The callback is
                    // a plain field.
                    Pair arg_state = new Pair("ARG_STATE", priceState);
                    Pair[] args = {arg_state};

                    bottomSheetFragment.setArguments(BundleFactory.createBundle(Arrays.copyOf(args, 1)));
                    bottomSheetFragment.getClass();
                    // The callback is set before showSafely, so it is in place before the sheet is
                    // shown.
                    bottomSheetFragment.resultCallback = resultCallback;
                    bottomSheetFragment.showSafely(fragmentManager, "BatchProductUpdateSinglePriceBottomSheet");

                } else if (id == 1) {
                    // Same flow as id 0, with the percentage increase type, the price-changes
                    // sheet and its own callback.
                    PriceChangeTypes type = PriceChangeTypes.PERCENTAGE_PRICE_INCREASE;
                    BatchProductUpdatePriceBottomSheetState priceState = null;
                    BatchProductUpdateUiState uiState = ((FragmentBinder) currentFragment.getBinding()).viewModel;
                    if ((uiState != null ? uiState.priceState : null) != null) {
                        BatchProductUpdateUiState currentState = ((FragmentBinder) currentFragment.getBinding()).viewModel;
                        PriceChangeTypes currentType = currentState != null && currentState.priceState != null
                                ? currentState.priceState.changeType : null;
                        // The existing state is reused only when it belongs to the same change type
                        if (currentType == type) {
                            BatchProductUpdateUiState latestState = ((FragmentBinder) currentFragment.getBinding()).viewModel;
                            if (latestState != null) {
                                priceState = latestState.priceState;
                            }
                        }
                    }
                    if (priceState == null) {
                        Integer priceValue = null;
                        if (prices != null) {
                            priceValue = (Integer) ListUtils.first(prices);
                        }
                        priceState = new BatchProductUpdatePriceBottomSheetState(type, priceValue, 118);
                    }

                    AppFragmentManager fragmentManager = currentFragment.getFragmentManagerSafe();
                    BatchProductUpdateFragment$initUI$2$1$2$2 resultCallback = new BatchProductUpdateFragment$initUI$2$1$2$2(currentFragment);
                    final BatchProductUpdatePriceChangesBottomSheet bottomSheetFragment = BatchProductUpdatePriceChangesBottomSheet.class.newInstance();
                    Pair arg_state = new Pair("ARG_STATE", priceState);
                    Pair[] args = {arg_state};

                    bottomSheetFragment.setArguments(BundleFactory.createBundle(Arrays.copyOf(args, 1)));
                    bottomSheetFragment.getClass();
                    bottomSheetFragment.resultCallback = resultCallback;
                    bottomSheetFragment.showSafely(fragmentManager, "BatchProductUpdatePriceChangesBottomSheet");

                } else if (id == 2) {
                    // Same flow, with the amount increase type.
                    PriceChangeTypes type = PriceChangeTypes.AMOUNT_PRICE_INCREASE;
                    BatchProductUpdatePriceBottomSheetState priceState = null;
                    BatchProductUpdateUiState uiState = ((FragmentBinder) currentFragment.getBinding()).viewModel;
                    if ((uiState != null ? uiState.priceState : null) != null) {
                        BatchProductUpdateUiState currentState = ((FragmentBinder) currentFragment.getBinding()).viewModel;
                        PriceChangeTypes currentType = currentState != null && currentState.priceState != null
                                ? currentState.priceState.changeType : null;
                        // The existing state is reused only when it belongs to the same change type
                        if (currentType == type) {
                            BatchProductUpdateUiState latestState = ((FragmentBinder) currentFragment.getBinding()).viewModel;
                            if (latestState != null) {
                                priceState = latestState.priceState;
                            }
                        }
                    }
                    if (priceState == null) {
                        Integer priceValue = null;
                        if (prices != null) {
                            priceValue = (Integer) ListUtils.first(prices);
                        }
                        priceState = new BatchProductUpdatePriceBottomSheetState(type, priceValue, 118);
                    }

                    AppFragmentManager fragmentManager = currentFragment.getFragmentManagerSafe();
                    BatchProductUpdateFragment$initUI$2$1$2$3 resultCallback = new BatchProductUpdateFragment$initUI$2$1$2$3(currentFragment);
                    final BatchProductUpdatePriceChangesBottomSheet bottomSheetFragment = BatchProductUpdatePriceChangesBottomSheet.class.newInstance();
                    Pair arg_state = new Pair("ARG_STATE", priceState);
                    Pair[] args = {arg_state};

                    bottomSheetFragment.setArguments(BundleFactory.createBundle(Arrays.copyOf(args, 1)));
                    bottomSheetFragment.getClass();
                    bottomSheetFragment.resultCallback = resultCallback;
                    bottomSheetFragment.showSafely(fragmentManager, "BatchProductUpdatePriceChangesBottomSheet");

                } else if (id == 3) {
                    // Same flow, with the percentage discount type.
                    PriceChangeTypes type = PriceChangeTypes.PERCENTAGE_PRICE_DISCOUNT;
                    BatchProductUpdatePriceBottomSheetState priceState = null;
                    BatchProductUpdateUiState uiState = ((FragmentBinder) currentFragment.getBinding()).viewModel;
                    if ((uiState != null ? uiState.priceState : null) != null) {
                        BatchProductUpdateUiState currentState = ((FragmentBinder) currentFragment.getBinding()).viewModel;
                        PriceChangeTypes currentType = currentState != null && currentState.priceState != null
                                ? currentState.priceState.changeType : null;
                        // The existing state is reused only when it belongs to the same change type
                        if (currentType == type) {
                            BatchProductUpdateUiState latestState = ((FragmentBinder) currentFragment.getBinding()).viewModel;
                            if (latestState != null) {
                                priceState = latestState.priceState;
                            }
                        }
                    }
                    if (priceState == null) {
                        Integer priceValue = null;
                        if (prices != null) {
                            priceValue = (Integer) ListUtils.first(prices);
                        }
                        priceState = new BatchProductUpdatePriceBottomSheetState(type, priceValue, 118);
                    }

                    AppFragmentManager fragmentManager = currentFragment.getFragmentManagerSafe();
                    BatchProductUpdateFragment$initUI$2$1$2$4 resultCallback = new BatchProductUpdateFragment$initUI$2$1$2$4(currentFragment);
                    final BatchProductUpdatePriceChangesBottomSheet bottomSheetFragment = BatchProductUpdatePriceChangesBottomSheet.class.newInstance();
                    Pair arg_state = new Pair("ARG_STATE", priceState);
                    Pair[] args = {arg_state};

                    bottomSheetFragment.setArguments(BundleFactory.createBundle(Arrays.copyOf(args, 1)));
                    bottomSheetFragment.getClass();
                    bottomSheetFragment.resultCallback = resultCallback;
                    bottomSheetFragment.showSafely(fragmentManager, "BatchProductUpdatePriceChangesBottomSheet");

                } else if (id == 4) {
                    // A cancellation needs no input. No sheet is opened, and the change is
                    // dispatched with a null price.
                    BatchProductUpdatePriceBottomSheetState discountState = new BatchProductUpdatePriceBottomSheetState(
                            PriceChangeTypes.DISCOUNT_CANCELLATION,
                            null, 126
                    );
                    currentFragment.dispatch(new BatchProductUpdateEvent.PriceChanged(discountState));
                }
            }

            return pj4.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Class.newInstance()) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the original throwable is thrown as is. The RuntimeException
        // return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
