package unnamed;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants$VariationProcess;
import com.dorleren.hantal.goshopier.domain.model.VariationCombination;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixHeader;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.Pair;

/**
 * One callback type for three actions, chosen by actionIndex. 0 opens the "more" sheet, 1 clears
 * all selections, and any other value shows the bulk process sheet.
 */
public final class VariationSelectionAction implements NoArgFunction {
    public final VariationSelectionFragment fragment;
    public final int actionIndex;

    public VariationSelectionAction(VariationSelectionFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        try {
            Constants$VariationProcess variationProcess
                = null;
            VariationSelectionViewModel viewModel;
            androidx.lifecycle.o liveData;
            VariationCombination variationCombination;
            VariationMatrixHeader variationMatrixHeader;
            switch (actionIndex) {
                case 0:
                    VariationSelectionFragment host = fragment;
                    ArrayList stringArrayItems = FragmentUtils.getStringArrayItems(R.array.variation_selection_more, host);
                    ListBottomSheetState bottomSheetState
                        = new ListBottomSheetState(stringArrayItems, 46,
                        host.t(R.string.action_give_up), null);
                    VariationSelectionViewModel selectionViewModel = ((VariationSelectionBinding) host.getBinding()).viewModel;
                    if (selectionViewModel != null) {
                        variationProcess = selectionViewModel.variationProcess;
                    }
                    // In the stock process an info sheet is shown instead of the list sheet.
                    if (variationProcess == Constants$VariationProcess.STOCK) {
                        AppFragmentManager appFragmentManager = host.getFragmentManagerSafe();
                        InfoBottomSheetState infoState = new InfoBottomSheetState(null, null, null, null, null,
                            host.t(R.string.variation_bulk_stock_specifying),
                            host.t(R.string.action_give_up), 3711);
                        VariationSelectionLambda responseHandler = new VariationSelectionLambda(host, 3);
                        Pair[] pairArr = new Pair[]{new Pair("ARG_STATE", infoState)};
                        // Class.newInstance can throw checked exceptions; the outer catch rethrows
                        // them unchanged.
                        Fragment sheetFragment = InfoBottomSheet.class.newInstance();
                        sheetFragment.f0(BundleFactory.createBundle(Arrays.copyOf(pairArr, 1)));
                        InfoBottomSheet infoSheet = (InfoBottomSheet) sheetFragment;
                        infoSheet.eventListener = responseHandler;
                        infoSheet.p0(appFragmentManager, "InfoBottomSheet");
                    } else {
                        VariationSelectionCallback listDialogCallback = new VariationSelectionCallback(host, 2);
                        Fragment sheetFragment = ListBottomSheet.class.newInstance();
                        Pair[] pairArr = new Pair[]{new Pair("ARG_STATE", bottomSheetState)};
                        sheetFragment.f0(BundleFactory.createBundle(Arrays.copyOf(pairArr, 1)));
                        ListBottomSheet listSheet = (ListBottomSheet) sheetFragment;
                        listSheet.onDismissCallback = listDialogCallback;
                        listSheet.p0(host.getFragmentManagerSafe(), "ListBottomSheet");
                    }

                    return UnitValue.INSTANCE;
                case 1:
                    viewModel = ((VariationSelectionBinding) fragment.getBinding()).viewModel;
                    if (viewModel != null) {
                        ArrayList matrixList = viewModel.variationMatrixList;
                        ArrayList matrixResults = new ArrayList(CollectionUtils.collectionSizeOrDefault(matrixList, 10));
                        Iterator matrixIterator = matrixList.iterator();

                        UnitValue unit;
                        while (matrixIterator.hasNext()) {
                            VariationMatrix matrix = (VariationMatrix) matrixIterator.next();
                            // Every matrix is deselected, whatever its previous state.
                            matrix.setSelected(false);
                            unit = UnitValue.INSTANCE;
                            matrixResults.add(unit);
                        }

                        ArrayList combinationList = viewModel.groupedCombinations;
                        ArrayList combinationResults = new ArrayList(CollectionUtils.collectionSizeOrDefault(combinationList, 10));
                        Iterator combinationIterator = combinationList.iterator();

                        while (combinationIterator.hasNext()) {
                            variationCombination = (VariationCombination) combinationIterator.next();
                            // Only headers carry a selection flag; other combination entries are
                            // passed over.
                            variationMatrixHeader = variationCombination instanceof VariationMatrixHeader ? (VariationMatrixHeader) variationCombination : null;
                            if (variationMatrixHeader != null) {
                                variationMatrixHeader.setSelected(false);
                            }
                            unit = UnitValue.INSTANCE;

                            combinationResults.add(unit);
                        }

                        liveData = viewModel.combinations;
                        liveData.j(liveData.d());
                    }

                    return UnitValue.INSTANCE;
                default:
                    fragment.showBulkProcessSheet(null);
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from newInstance() without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates without a
        // ClassCastException or wrapper.
        throw (T) thrown;
    }
}
