package com.dorleren.hantal.goshopier.ui.products.batchProcess.update;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo.BatchProductUpdateCargoBottomSheet;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.update.bottomSheet.cargo.BatchProductUpdateCargoBottomSheetState;

import java.util.Arrays;

import kotlin.Pair;

import unnamed.AppFragmentManager;
import unnamed.BundleFactory;
import unnamed.of1;
import unnamed.pj4;

/**
 * Opens the cargo sheet, prefilled from a cargo change event. The action must be a
 * BatchProductUpdateEvent.CargoChanged, or invoke throws ClassCastException.
 */
public final class BatchProductUpdateCargoAction implements of1 {
    public final BaseEvent action;
    public final Constants.CargoType cargoType;
    public final BatchProductUpdateFragment fragment;

    public BatchProductUpdateCargoAction(BaseEvent action, Constants.CargoType cargoType, BatchProductUpdateFragment fragment) {
        this.action = action;
        this.cargoType = cargoType;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        try {
            Pair[] pairArr = new Pair[1];
            // Price and currency come from the event's cargo state. The cargo type comes from the
            // constructor.
            BatchProductUpdateCargoBottomSheetState cargoBottomSheetState =
                    new BatchProductUpdateCargoBottomSheetState(cargoType, ((BatchProductUpdateEvent.CargoChanged) action).cargoState.cargoPrice, ((BatchProductUpdateEvent.CargoChanged) action).cargoState.currency);

            BaseFragment fragment = this.fragment;

            AppFragmentManager fragmentManager = fragment.getFragmentManagerSafe();
            BatchProductUpdateFragment$dispatch$6$2$1$1 onConfirm = new BatchProductUpdateFragment$dispatch$6$2$1$1(fragment);
            final BatchProductUpdateCargoBottomSheet bottomSheetFragment = BatchProductUpdateCargoBottomSheet.class.newInstance();
            Pair arg_state = new Pair("ARG_STATE", cargoBottomSheetState);
            pairArr[0] = arg_state;
            Pair[] args = pairArr;
            // Copies the whole one-element array, so every pair in it reaches the bundle.
            bottomSheetFragment.setArguments(BundleFactory.createBundle(Arrays.copyOf(args, args.length)));
            bottomSheetFragment.getClass();
            // The confirm handler is set before showSafely, so it is in place before the sheet is
            // shown.
            bottomSheetFragment.onConfirm = onConfirm;
            bottomSheetFragment.showSafely(fragmentManager, "BatchProductUpdateCargoBottomSheet");

            return pj4.a;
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
