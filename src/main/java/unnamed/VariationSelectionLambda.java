/*
 * Handles callbacks from the variation selection screen, with caseIndex choosing the branch. The
 * branches cover a delayed action for a positive count, an error info sheet, re-showing a pending
 * bulk-process sheet, and reacting to info-sheet and group-selection events. Most branches read
 * the fragment binding's view model and skip their work when it is null. The Dismiss branch of
 * case 6 marks a primary variation and then starts image cropping before save. Any throwable,
 * including checked exceptions from reflective creation, is rethrown unchanged.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants$VariationGroup;
import com.dorleren.hantal.goshopier.core.Constants$VariationProcess;
import com.dorleren.hantal.goshopier.core.Constants$VariationScreenViewType;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionViewModel;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.groupByVariation.VariationGroupItem;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

public final class VariationSelectionLambda implements Callback4 {

    /**
     * Fixed at construction, so each instance handles one kind of callback.
     */
    public final int caseIndex;
    public final VariationSelectionFragment fragment;

    public VariationSelectionLambda(VariationSelectionFragment variationSelectionFragment, int i) {
        this.caseIndex = i;
        this.fragment = variationSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int caseIndex = this.caseIndex;
            InfoAction.Confirm confirm = InfoAction.Confirm.instance;
            Unit unit = Unit.INSTANCE;
            Object instance = null;
            VariationSelectionFragment fragment = this.fragment;
            switch (caseIndex) {
                case 0:
                    Integer num = (Integer) obj;
                    // A null or non-positive count does nothing. Otherwise the title is cleared at
                    // once and ActionTask 15 runs with the count after 500 ms.
                    if (num != null && num.intValue() > 0) {
                        VariationSelectionViewModel vm = ((VariationSelectionBinding) fragment.getBinding()).viewModel;
                        if (vm != null) {
                            MutableLiveData titleLiveData = vm.titleResId;
                            if (titleLiveData != null) {
                                titleLiveData.setValue(null);
                            }
                        }
                        fragment.delayWithAction(500L, new ActionTask(15, fragment, num));
                    }
                    return unit;
                case 1:
                    Pair[] pairArr = new Pair[1];
                    String message = (String) obj;
                    FragmentManager manager = fragment.getChildFragmentManager();
                    manager.getClass();
                    // Error sheet state: error icon, the received message and an OK label. The
                    // other arguments are passed as given.
                    InfoBottomSheetState state = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_error_72), null, null, message, null, fragment.getString(R.string.ok), null, 3950);
                    ActionCallback callback = new ActionCallback(25);
                    pairArr[0] = new Pair("ARG_STATE", state);
                    // Reflective creation can throw checked exceptions, which the outer catch
                    // rethrows through sneakyThrow.
                    Fragment sheetFragment = (Fragment) InfoBottomSheet.class.newInstance();
                    sheetFragment.setArguments(BundleFactory.createBundle(Arrays.copyOf(pairArr, 1)));
                    sheetFragment.getClass();
                    InfoBottomSheet infoBottomSheet = (InfoBottomSheet) sheetFragment;
                    // The listener is attached before show, so the sheet's events reach the
                    // callback.
                    infoBottomSheet.eventListener = callback;
                    infoBottomSheet.show(manager, "InfoBottomSheet");
                    return unit;
                case 2:
                    Boolean cancelled = (Boolean) obj;
                    // Clears the saved crop-cancelled flag, then re-shows a bulk-process sheet if
                    // the view model holds one pending.
                    FragmentUtils.removeSavedState(fragment, "image_crop_cancelled");
                    VariationSelectionViewModel cropViewModel = ((VariationSelectionBinding) fragment.getBinding()).viewModel;
                    BulkProcessState pendingState = null;
                    if ((cropViewModel != null ? cropViewModel.bulkProcessState : null) != null) {
                        VariationSelectionViewModel currentViewModel = ((VariationSelectionBinding) fragment.getBinding()).viewModel;
                        if (currentViewModel != null) {
                            pendingState = currentViewModel.bulkProcessState;
                        }
                        fragment.showBulkProcessSheet(pendingState);
                        VariationSelectionViewModel clearedViewModel = ((VariationSelectionBinding) fragment.getBinding()).viewModel;
                        if (clearedViewModel != null) {
                            // Cleared after showing so the same pending state is not shown a
                            // second time.
                            clearedViewModel.bulkProcessState = null;
                        }
                    }
                    return unit;
                case 3:
                    BaseEvent event = (BaseEvent) obj;
                    event.getClass();
                    // On Confirm the screen switches to bulk selection. Other events are ignored.
                    if (event instanceof InfoAction.Confirm) {
                        VariationSelectionViewModel bulkViewModel = ((VariationSelectionBinding) fragment.getBinding()).viewModel;
                        if (bulkViewModel != null) {
                            bulkViewModel.setScreenViewType(Constants$VariationScreenViewType.BULK_SELECTION);
                        }
                    }
                    return unit;
                case 4:
                    BaseEvent eventV = (BaseEvent) obj;
                    eventV.getClass();
                    if (!(eventV instanceof VariationGroupItem.SelectedGroup)) {
                        return unit;
                    }
                    VariationSelectionViewModel viewModelV = ((VariationSelectionBinding) fragment.getBinding()).viewModel;
                    if (viewModelV != null) {
                        Constants$VariationGroup selectedGroup = ((VariationGroupItem.SelectedGroup) eventV).group;
                        selectedGroup.getClass();
                        // Reloads only when the selected group differs, so picking the current
                        // group again costs nothing.
                        if (viewModelV.variationGroup != selectedGroup) {
                            viewModelV.variationGroup = selectedGroup;
                            viewModelV.reloadList();
                        }
                    }
                    return unit;
                case 5:
                    BaseEvent event3 = (BaseEvent) obj;
                    event3.getClass();
                    // On Confirm, VariationSelectionAction 3 runs after 300 ms.
                    if (event3.equals(confirm)) {
                        fragment.delayWithAction(300L, new VariationSelectionAction(fragment, 3));
                    }
                    return unit;
                case 6:
                    BaseEvent eventV2 = (BaseEvent) obj;
                    eventV2.getClass();
                    // Confirm switches to the featured view. Dismiss picks a primary variation and
                    // then crops images.
                    if (eventV2.equals(confirm)) {
                        VariationSelectionViewModel viewModelV2 = ((VariationSelectionBinding) fragment.getBinding()).viewModel;
                        if (viewModelV2 != null) {
                            viewModelV2.setScreenViewType(Constants$VariationScreenViewType.FEATURED);
                        }
                    } else if (eventV2.equals(InfoAction.Dismiss.instance)) {
                        VariationSelectionViewModel viewModel7 = ((VariationSelectionBinding) fragment.getBinding()).viewModel;
                        if (viewModel7 != null) {
                            // Mark one variation as primary before saving.
                            Integer primary = 1;
                            Constants$VariationProcess process = viewModel7.variationProcess;
                            Constants$VariationProcess imageStock = Constants$VariationProcess.IMAGE_STOCK;
                            ArrayList matrixList = viewModel7.variationMatrixList;
                            // Under IMAGE_STOCK, the first variation with a non-empty stock is
                            // marked. Otherwise the candidates must have both a non-empty stock
                            // and a non-null price, and the first after sorting is marked. For
                            // example, given [A stock "", B stock "5" price null, C stock "3"
                            // price 10], IMAGE_STOCK marks B and any other process marks C.
                            if (process == imageStock) {
                                // First variation that has a stock value.
                                for (Object item : matrixList) {
                                    String stock = ((VariationMatrix) item).getStock();
                                    if (stock != null && stock.length() != 0) {
                                        instance = item;
                                        break;
                                    }
                                }
                                VariationMatrix firstInStock = (VariationMatrix) instance;
                                if (firstInStock != null) {
                                    firstInStock.setPrimary(primary);
                                }
                            } else {
                                // Among variations with both stock and price, take the first after sorting.
                                ArrayList inStock = new ArrayList<>();
                                for (Object item : matrixList) {
                                    String stock = ((VariationMatrix) item).getStock();
                                    if (stock != null && stock.length() != 0) {
                                        inStock.add(item);
                                    }
                                }
                                ArrayList priced = new ArrayList<>();
                                for (Object item : inStock) {
                                    if (((VariationMatrix) item).getPrice() != null) {
                                        priced.add(item);
                                    }
                                }
                                VariationMatrix firstMatch = (VariationMatrix) ListUtils.firstOf(ListUtils.sortedWith(new StockPriceComparator(12), priced));
                                // No variation is marked when none qualifies.
                                if (firstMatch != null) {
                                    firstMatch.setPrimary(primary);
                                }
                            }
                        }
                        // Runs on every Dismiss, even when the view model is null.
                        fragment.cropImagesBeforeSave();
                    }
                    return unit;
                default:
                    BaseEvent eventV3 = (BaseEvent) obj;
                    eventV3.getClass();
                    // Confirm navigates up one level. Other events are ignored.
                    if (eventV3 instanceof InfoAction.Confirm) {
                        NavController navController = FragmentNavigationUtils.findNavController(fragment);
                        navController.navigateUp();
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions without wrapping them, so callers see the original
            // throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Class.newInstance) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
