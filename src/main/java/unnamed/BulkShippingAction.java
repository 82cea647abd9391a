/*
 * Runs one of three actions on the bulk contracted-shipping fragment as a no-argument Kotlin
 * function, picked by kind at construction. Kind 0 requests cargo codes for the selected cargo
 * company. Kind 1 asks the user before selecting the listed orders. Any other value clears focus
 * from the search widget's input. Each branch reads the view model from the fragment's binding
 * again instead of holding on to it. The order branch shows one of two info bottom sheets,
 * depending on whether the order count exceeds the page size, and that sheet's event listener does
 * the selection.
 */
package unnamed;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping.BulkContractedShippingSelectionFragment;
import com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping.BulkContractedShippingSelectionViewModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BulkShippingAction implements Function0<Unit> {
    /**
     * Read on every invoke; only 0 and 1 have their own cases, and every other value takes the
     * search-focus case.
     */
    public final int kind;
    public final BulkContractedShippingSelectionFragment fragment;

    public BulkShippingAction(BulkContractedShippingSelectionFragment bulkContractedShippingSelectionFragment, int i) {
        this.kind = i;
        this.fragment = bulkContractedShippingSelectionFragment;
    }

    @Override
    public final Unit invoke() {
        try {
            switch (this.kind) {
                case 0:
                    BulkContractedShippingSelectionFragment bulkContractedShippingSelectionFragment = this.fragment;
                    BulkContractedShippingSelectionViewModel viewModel = bulkContractedShippingSelectionFragment.getBinding().viewModel;
                    // A missing view model and an unselected company both give null, and then no
                    // request is made.
                    Pair<Integer, String> cargoCodePair = viewModel != null ? viewModel.getSelectedCargoCompany() : null;
                    if (cargoCodePair != null) {
                        bulkContractedShippingSelectionFragment.requestCargoCodes(cargoCodePair);
                    }
                    return Unit.INSTANCE;
                case 1:
                    BulkContractedShippingSelectionFragment bulkContractedShippingSelectionFragment2 = this.fragment;
                    BulkContractedShippingSelectionViewModel viewModel2 = bulkContractedShippingSelectionFragment2.getBinding().viewModel;
                    androidx.lifecycle.LiveData<java.util.List<com.dorleren.hantal.goshopier.domain.model.Order>> ordersData = viewModel2 != null ? viewModel2.getOrdersFlow() : null;
                    List list = ordersData != null ? ordersData.getValue() : null;
                    // A missing view model, flow value or list counts as zero orders.
                    int size = list != null ? list.size() : 0;
                    BulkContractedShippingSelectionViewModel pageSizeViewModel = bulkContractedShippingSelectionFragment2.getBinding().viewModel;
                    Integer stateValue = pageSizeViewModel != null ? Integer.valueOf(pageSizeViewModel.getPageSize()) : null;
                    // getClass() on the boxed page size throws NullPointerException when the
                    // binding has no view model, so this branch needs one to be bound.
                    stateValue.getClass();
                    int intValue = stateValue.intValue();
                    // Example: 120 listed orders with a page size of 100 take this notice path,
                    // while 80 orders take the confirmation path.
                    if (size > intValue) {
                        BulkContractedShippingSelectionViewModel limitViewModel = bulkContractedShippingSelectionFragment2.getBinding().viewModel;
                        Integer maxCount = limitViewModel != null ? Integer.valueOf(limitViewModel.getPageSize()) : null;
                        BulkContractedShippingSelectionViewModel selectedViewModel = bulkContractedShippingSelectionFragment2.getBinding().viewModel;
                        Integer selectedCount = selectedViewModel != null ? Integer.valueOf(selectedViewModel.getPageSize()) : null;
                        // Both numbers in the message come from getPageSize(). The sheet has an
                        // icon, no title and a single button.
                        InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(Integer.valueOf(com.dorleren.hantal.goshopier.R.drawable.ic_circle_info_72), null, null, null, "Tek seferde en fazla " + maxCount + " sipariş için anlaşmalı kargo kodu alınabilir. Bu sebeple son " + selectedCount + " sipariş seçildi.", null, "Tamam", null, true, null, null);
                        FragmentActivity activity = bulkContractedShippingSelectionFragment2.getActivity();
                        // The activity must be attached and must be a MainActivity: a null
                        // activity throws here, and any other type fails at the cast below.
                        activity.getClass();
                        // Once the notice is closed, the first pageSize listed orders are selected.
                        ((MainActivity) activity).showInfoBottomSheet(infoBottomSheetState, event -> {
                            if (event instanceof InfoAction.Back && limitViewModel != null) limitViewModel.selectAllOrders();
                            return Unit.INSTANCE;
                        });
                    } else {
                        BulkContractedShippingSelectionViewModel viewModel3 = bulkContractedShippingSelectionFragment2.getBinding().viewModel;
                        androidx.lifecycle.LiveData<java.util.List<com.dorleren.hantal.goshopier.domain.model.Order>> ordersData3 = viewModel3 != null ? viewModel3.getOrdersFlow() : null;
                        List list2 = ordersData3 != null ? ordersData3.getValue() : null;
                        // The message embeds the list size, read again here, so a null list prints
                        // as null in the text. This sheet has a title and two buttons, to confirm
                        // or cancel.
                        InfoBottomSheetState infoBottomSheetState2 = new InfoBottomSheetState(null, "Emin misiniz?", null, null, "Görüntülenen " + (list2 != null ? Integer.valueOf(list2.size()) : null) + " sipariş için işlem yapılacak. Onaylıyor musunuz?", null, "Onayla", "Vazgeç", true, null, null);
                        androidx.fragment.app.FragmentManager fragmentManagerSafe = bulkContractedShippingSelectionFragment2.getFragmentManagerSafe();
                        // Confirmed: the listed orders are selected (at most pageSize).
                        kotlin.jvm.functions.Function1<com.dorleren.hantal.goshopier.core.BaseEvent, Unit> sheetListener = event -> {
                            // Only a Confirm event selects; cancelling or any other event leaves
                            // the selection unchanged.
                            if (event instanceof InfoAction.Confirm && viewModel3 != null) viewModel3.selectAllOrders();
                            return Unit.INSTANCE;
                        };
                        // The sheet is created by reflection, so newInstance's checked exceptions
                        // can reach the catch below.
                        Object newInstance = InfoBottomSheet.class.newInstance();
                        ((InfoBottomSheet) newInstance).setArguments(BundleKt.bundleOf(new Pair<>("ARG_STATE", infoBottomSheetState2)));
                        InfoBottomSheet infoBottomSheet = (InfoBottomSheet) newInstance;
                        infoBottomSheet.setEventListener(sheetListener);
                        // This sheet is shown through the fragment's getFragmentManagerSafe()
                        // under the tag InfoBottomSheet, whereas the notice path goes through
                        // MainActivity.
                        infoBottomSheet.show(fragmentManagerSafe, "InfoBottomSheet");
                    }
                    return Unit.INSTANCE;
                default:
                    // The adapter may be unset, and then nothing happens.
                    SearchWidgetAdapter searchWidgetAdapter = this.fragment.searchWidgetAdapter;
                    if (searchWidgetAdapter != null) {
                        searchWidgetAdapter.clearInputFocus();
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any Throwable from any branch, checked ones included, propagates unchanged, because
            // invoke cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from newInstance() without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
