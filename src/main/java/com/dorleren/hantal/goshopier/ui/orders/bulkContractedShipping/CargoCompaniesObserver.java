/*
 * Turns a loaded list of cargo companies into a list bottom sheet and shows it through the main
 * activity. A null or empty list shows nothing. Otherwise each company becomes an id and name
 * pair, and the sheet receives that state under ARG_STATE. Its dismiss events go back to the
 * fragment's dispatch.
 */
package com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping;

import androidx.fragment.app.FragmentActivity;

import androidx.core.os.BundleKt;

import com.dorleren.hantal.goshopier.domain.model.CargoCompany;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CargoCompaniesObserver implements Function1<Object, Unit> {
    public final BulkContractedShippingSelectionFragment fragment;

    public CargoCompaniesObserver(BulkContractedShippingSelectionFragment bulkContractedShippingSelectionFragment) {
        this.fragment = bulkContractedShippingSelectionFragment;
    }

    @Override // unnamed.Function1
    public final Unit invoke(Object obj) {
        List<CargoCompany> list = (List) obj;
        if (list != null && !list.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            for (CargoCompany cargoCompany : list) {
                Integer num = cargoCompany.getId();
                // A missing id becomes -1 and a missing name an empty string, so a company with a
                // null id and name X is listed as (-1, X).
                int intValue = num != null ? num.intValue() : -1;
                String str = cargoCompany.getCompanyName();
                if (str == null) {
                    str = "";
                }
                arrayList.add(new Pair(Integer.valueOf(intValue), str));
            }
            // Only the item list and the cancel label "Vazgeç" are set; the other state slots stay
            // null.
            ListBottomSheetState listBottomSheetState = new ListBottomSheetState(arrayList, null, null, null, "Vazge\u00e7", null);
            BulkContractedShippingSelectionFragment bulkContractedShippingSelectionFragment = this.fragment;
            FragmentActivity activity = bulkContractedShippingSelectionFragment.getActivity();
            // Throws NullPointerException when the fragment has no activity, and the cast below
            // fails unless the host is MainActivity.
            activity.getClass();
            MainActivity mainActivity = (MainActivity) activity;
            // A chosen company goes to the fragment's dispatch, as the sheet's other events do.
            ListBottomSheet sheet = new ListBottomSheet();
            sheet.setArguments(BundleKt.bundleOf(new Pair<>("ARG_STATE", listBottomSheetState)));
            sheet.setOnDismissCallback(event -> {
                bulkContractedShippingSelectionFragment.dispatch(event);
                return Unit.INSTANCE;
            });
            // The sheet is shown after a delay of 300 passed to delayedAction, on the activity's
            // fragment manager rather than the fragment's own.
            mainActivity.delayedAction(300L, () -> {
                sheet.show(mainActivity.getSupportFragmentManager(), "ListBottomSheet");
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
