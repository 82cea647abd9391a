package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping.BulkContractedShippingSelectionFragment;

import java.util.List;

import kotlin.Pair;

/**
 * kind picks one of three fragment actions. 0 requests cargo codes, 1 shows a limit notice or a
 * confirmation sheet, and any other value clears the search focus.
 */
public final class BulkShippingAction implements Producer {
    public final int kind;
    public final BulkContractedShippingSelectionFragment fragment;

    public BulkShippingAction(BulkContractedShippingSelectionFragment bulkContractedShippingSelectionFragment, int i) {
        this.kind = i;
        this.fragment = bulkContractedShippingSelectionFragment;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    BulkContractedShippingSelectionFragment bulkContractedShippingSelectionFragment = this.fragment;
                    OrdersViewModel3 viewModel = ((BottomSheetListBinding) bulkContractedShippingSelectionFragment.getBinding()).viewModel;
                    Pair<Integer, String> cargoCodePair = viewModel != null ? viewModel.cargoCodePair : null;
                    // Nothing is requested when the view model or its pair is missing. Unit is
                    // still returned.
                    if (cargoCodePair != null) {
                        bulkContractedShippingSelectionFragment.requestCargoCodes(cargoCodePair);
                    }
                    return UnitValue.INSTANCE;
                case 1:
                    BulkContractedShippingSelectionFragment bulkContractedShippingSelectionFragment2 = this.fragment;
                    OrdersViewModel3 viewModel2 = ((BottomSheetListBinding) bulkContractedShippingSelectionFragment2.getBinding()).viewModel;
                    androidx.lifecycle.o ordersData = viewModel2 != null ? viewModel2.ordersLiveData : null;
                    List list = ordersData != null ? (List) ordersData.d() : null;
                    // A missing view model or list counts as zero orders.
                    int size = list != null ? list.size() : 0;
                    OrdersViewModel3 pageSizeViewModel = ((BottomSheetListBinding) bulkContractedShippingSelectionFragment2.getBinding()).viewModel;
                    Integer stateValue = pageSizeViewModel != null ? Integer.valueOf(pageSizeViewModel.pageSize) : null;
                    // Throws NullPointerException when the view model is missing, because pageSize
                    // cannot be read.
                    stateValue.getClass();
                    int intValue = stateValue.intValue();
                    // Above the page size the user is told that only pageSize orders can be
                    // handled. At or below it, a confirmation sheet asks before going on.
                    if (size > intValue) {
                        OrdersViewModel3 limitViewModel = ((BottomSheetListBinding) bulkContractedShippingSelectionFragment2.getBinding()).viewModel;
                        Integer maxCount = limitViewModel != null ? Integer.valueOf(limitViewModel.pageSize) : null;
                        OrdersViewModel3 selectedViewModel = ((BottomSheetListBinding) bulkContractedShippingSelectionFragment2.getBinding()).viewModel;
                        Integer selectedCount = selectedViewModel != null ? Integer.valueOf(selectedViewModel.pageSize) : null;
                        // Both numbers shown in this notice are read from pageSize.
                        InfoBottomSheetState infoBottomSheetState = new InfoBottomSheetState(Integer.valueOf(com.dorleren.hantal.goshopier.R.drawable.ic_circle_info_72), (String) null, null, "Tek seferde en fazla " + maxCount + " sipariş için anlaşmalı kargo kodu alınabilir. Bu sebeple son " + selectedCount + " sipariş seçildi.", (String) null, "Tamam", (String) null, 3950);
                        FragmentActivity activity = bulkContractedShippingSelectionFragment2.m();
                        // Fails when the fragment has no activity. The cast also requires a
                        // MainActivity.
                        activity.getClass();
                        ((MainActivity) activity).showInfoBottomSheet(infoBottomSheetState, new BulkShippingSheetCallback(bulkContractedShippingSelectionFragment2, 1));
                    } else {
                        OrdersViewModel3 viewModel3 = ((BottomSheetListBinding) bulkContractedShippingSelectionFragment2.getBinding()).viewModel;
                        androidx.lifecycle.o ordersData3 = viewModel3 != null ? viewModel3.ordersLiveData : null;
                        List list2 = ordersData3 != null ? (List) ordersData3.d() : null;
                        // The count shown is the size of the displayed order list.
                        InfoBottomSheetState infoBottomSheetState2 = new InfoBottomSheetState(null, "Emin misiniz?", null, "Görüntülenen " + (list2 != null ? Integer.valueOf(list2.size()) : null) + " sipariş için işlem yapılacak. Onaylıyor musunuz?", null, "Onayla", "Vazgeç", 3693);
                        AppFragmentManager fragmentManagerSafe = bulkContractedShippingSelectionFragment2.getFragmentManagerSafe();
                        BulkShippingSheetListener sheetListener = new BulkShippingSheetListener(bulkContractedShippingSelectionFragment2, 0);
                        // Reflective creation can throw checked exceptions. The catch below
                        // rethrows them unchanged.
                        Object newInstance = InfoBottomSheet.class.newInstance();
                        ((InfoBottomSheet) newInstance).f0(BundleFactory.bundleOf(new Pair[]{new Pair("ARG_STATE", infoBottomSheetState2)}));
                        InfoBottomSheet infoBottomSheet = (InfoBottomSheet) newInstance;
                        // The listener is attached before the sheet is shown under the
                        // InfoBottomSheet tag.
                        infoBottomSheet.eventListener = sheetListener;
                        infoBottomSheet.p0(fragmentManagerSafe, "InfoBottomSheet");
                    }
                    return UnitValue.INSTANCE;
                default:
                    SearchWidgetAdapter searchWidgetAdapter = this.fragment.searchWidgetAdapter;
                    if (searchWidgetAdapter != null) {
                        searchWidgetAdapter.clearInputFocus();
                        return UnitValue.INSTANCE;
                    }
                    // Reports the adapter as uninitialised. throw null ends the path should the
                    // helper return.
                    NullChecks.throwUninitialized("searchWidgetAdapter");
                    throw null;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from newInstance() without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
