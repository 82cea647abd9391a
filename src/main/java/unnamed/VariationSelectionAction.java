/*
 * Maps an action id to one job on the variation selection screen: bulk selecting or clearing
 * variations, moving the primary flag, or opening info, list or bulk-process sheets. Jobs that
 * change selections write flags on the VariationMatrix and VariationMatrixHeader objects held by
 * the fragment's bound view model, then pass the combinations value back through j(d()); with no
 * view model bound they change nothing. Sheets are created through newInstance, given their state
 * in a bundle under "ARG_STATE" via f0, wired to a callback and shown with the fragment's manager.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.domain.model.VariationCombination;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrix;
import com.dorleren.hantal.goshopier.domain.model.VariationMatrixHeader;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionFragment;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.VariationSelectionViewModel;
import com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.variationInfo.VariationInfoBottomSheet;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import com.dorleren.hantal.goshopier.core.Constants$VariationProcess;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListBottomSheetState;
import java.util.Iterator;

/**
 * Runs one fragment action chosen by actionId. Every branch returns the same pj4.a value
 * (UnitValue.INSTANCE in the cases merged from the piece VariationSelectionAction.2, which
 * implemented NoArgFunction).
 */
public final class VariationSelectionAction implements of1 {
   /**
    * Id 3 has no case of its own, so it runs the default like any unknown id.
    */
   public final int actionId;
   public final VariationSelectionFragment fragment;

   public VariationSelectionAction(VariationSelectionFragment fragment, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Sheets are created reflectively; checked exceptions are rethrown unchanged
      try {
         int actionId = this.actionId;
         // Only case 2 uses this, to hold the first selected matrix; it stays null when none is
         // selected.
         Object firstSelected = null;
         VariationSelectionFragment fragment = this.fragment;

         // 0 selects everything, 1 opens the variation info sheet, 2 shows a notice and then
         // resets the primary, 4 to 6 are the piece's (see below), and any other id validates
         // the featured selection.
         switch (actionId) {
            case 0: {
               // Select every variation and its header, then refresh the combinations
               VariationSelectionViewModel viewModel = ((VariationSelectionBinding) fragment.getBinding()).viewModel;
               if (viewModel != null) {
                  ArrayList matrices = viewModel.variationMatrixList;
                  ArrayList matrixResults = new ArrayList<>(CollectionUtils.sizeOrDefault(matrices, 10));
                  for (VariationMatrix matrix : (ArrayList<VariationMatrix>) matrices) {
                     matrix.setSelected(true);
                     matrixResults.add(pj4.a);
                  }

                  ArrayList groupedCombinations = viewModel.groupedCombinations;
                  ArrayList combinationResults = new ArrayList<>(CollectionUtils.sizeOrDefault(groupedCombinations, 10));
                  for (VariationCombination combination : (ArrayList<VariationCombination>) groupedCombinations) {
                     VariationMatrixHeader header;
                     // Only VariationMatrixHeader entries are selected; other combination entries
                     // are left as they are.
                     if (combination instanceof VariationMatrixHeader) {
                        header = (VariationMatrixHeader) combination;
                     } else {
                        header = null;
                     }

                     if (header != null) {
                        header.setSelected(true);
                     }

                     combinationResults.add(pj4.a);
                  }

                  androidx.lifecycle.o combinations = viewModel.combinations;
                  // After the flags change, the combinations value is read with d() and handed
                  // back to j(); no new list is built.
                  combinations.j(combinations.d());
               }

               return pj4.a;
            }
            case 1: {
               FragmentManager manager = fragment.n();
               // The info sheet is built with its no-argument constructor and needs no state.
               new VariationInfoBottomSheet().showSafely(manager, "VariationInfoBottomSheet");
               return pj4.a;
            }
            case 2: {
               VariationSelectionViewModel viewModel = ((VariationSelectionBinding) fragment.getBinding()).viewModel;
               // Which sheet is shown depends on qr1.c applied to hasPrimaryWithStock (null when
               // no view model is bound) and Boolean.TRUE.
               if (qr1.c(viewModel != null ? Boolean.valueOf(viewModel.hasPrimaryWithStock()) : null, Boolean.TRUE)) {
                  FragmentManager manager = fragment.n();
                  Pair[] pairs = new Pair[1];
                  // The state passes the tick icon, the featured-updated text and an OK label; the
                  // other slots stay null, and 3950 is passed as is.
                  InfoBottomSheetState state = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_tick),
                        null, null,
                        fragment.t(R.string.variation_selection_featured_updated_1),
                        null, fragment.t(R.string.action_ok), null, 3950);
                  // Callback id 26 is attached to this sheet, while the other sheet below uses
                  // ResultCallback2 with id 15.
                  ActionCallback callback = new ActionCallback(26);
                  pairs[0] = new Pair<>("ARG_STATE", state);
                  Object created = InfoBottomSheet.class.newInstance();
                  ((Fragment) created).f0(BundleFactory.createBundle(Arrays.copyOf(pairs, 1)));
                  InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) created;
                  sheet.callback = callback;
                  sheet.p0(manager, "InfoBottomSheet");
               } else {
                  VariationSelectionViewModel currentViewModel = ((VariationSelectionBinding) fragment.getBinding()).viewModel;
                  if (currentViewModel != null) {
                     Number titleResId = currentViewModel.getTitleResId();
                     // No sheet is shown when the view model or its title resource is missing, but
                     // the primary reset below still runs.
                     if (titleResId != null) {
                        Pair[] pairs = new Pair[1];
                        int titleRes = titleResId.intValue();
                        FragmentManager manager = fragment.n();
                        InfoBottomSheetState state = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_info_72),
                              null, null, fragment.t(titleRes), null,
                              fragment.t(R.string.action_ok), null, 3950);
                        ResultCallback2 callback = new ResultCallback2(15);
                        pairs[0] = new Pair<>("ARG_STATE", state);
                        Object created = InfoBottomSheet.class.newInstance();
                        ((Fragment) created).f0(BundleFactory.createBundle(Arrays.copyOf(pairs, 1)));
                        InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) created;
                        sheet.callback = callback;
                        sheet.p0(manager, "InfoBottomSheet");
                     }
                  }
               }

               // Make the first selected variation the primary one
               VariationSelectionViewModel selectionViewModel = ((VariationSelectionBinding) fragment.getBinding()).viewModel;
               // The reset runs right after the sheet is shown, without waiting for it to close.
               if (selectionViewModel != null) {
                  ArrayList matrices = selectionViewModel.variationMatrixList;
                  ArrayList matrixResults = new ArrayList<>(CollectionUtils.sizeOrDefault(matrices, 10));
                  // Every matrix is first set to 0, so at most one ends up with 1, e.g. for [A
                  // unselected, B selected, C selected] B becomes 1 and A and C stay 0; with
                  // nothing selected, all stay 0.
                  for (VariationMatrix matrix : (ArrayList<VariationMatrix>) matrices) {
                     matrix.setPrimary(0);
                     matrixResults.add(pj4.a);
                  }

                  for (Object item : matrices) {
                     if (((VariationMatrix) item).isSelected()) {
                        firstSelected = item;
                        break;
                     }
                  }

                  VariationMatrix primaryMatrix = (VariationMatrix) firstSelected;
                  if (primaryMatrix != null) {
                     primaryMatrix.setPrimary(1);
                  }

                  selectionViewModel.setScreenViewType(Constants.VariationScreenViewType.SELECTION);
               }

               return pj4.a;
            }
            // From the piece VariationSelectionAction.2: 4 opens the "more" sheet, 5 clears all
            // selections, 6 shows the bulk process sheet.
                case 4: {
                    Constants$VariationProcess variationProcess
                        = null;
                    VariationSelectionFragment host = fragment;
                    // The list state is built from the variation_selection_more array before the
                    // branch, even when the STOCK path shows the info sheet instead.
                    ArrayList stringArrayItems = FragmentUtils.getStringArrayItems(R.array.variation_selection_more, host);
                    ListBottomSheetState bottomSheetState
                        = new ListBottomSheetState(stringArrayItems, 46,
                        host.t(R.string.action_give_up), null);
                    VariationSelectionViewModel selectionViewModel = ((VariationSelectionBinding) host.getBinding()).viewModel;
                    if (selectionViewModel != null) {
                        // With no view model the process stays null, which leads to the list
                        // sheet.
                        variationProcess = selectionViewModel.variationProcess;
                    }
                    // In the STOCK process the options list is replaced by an info sheet about
                    // bulk stock entry with a give-up action, answered by VariationSelectionLambda
                    // 3 through eventListener.
                    if (variationProcess == Constants$VariationProcess.STOCK) {
                        AppFragmentManager appFragmentManager = host.getFragmentManagerSafe();
                        InfoBottomSheetState infoState = new InfoBottomSheetState(null, null, null, null, null,
                            host.t(R.string.variation_bulk_stock_specifying),
                            host.t(R.string.action_give_up), 3711);
                        VariationSelectionLambda responseHandler = new VariationSelectionLambda(host, 3);
                        Pair[] pairArr = new Pair[]{new Pair("ARG_STATE", infoState)};
                        Fragment sheetFragment = InfoBottomSheet.class.newInstance();
                        sheetFragment.f0(BundleFactory.createBundle(Arrays.copyOf(pairArr, 1)));
                        InfoBottomSheet infoSheet = (InfoBottomSheet) sheetFragment;
                        infoSheet.eventListener = responseHandler;
                        infoSheet.p0(appFragmentManager, "InfoBottomSheet");
                    } else {
                        // List choices go to VariationSelectionCallback 2, set as
                        // onDismissCallback before the sheet is shown.
                        VariationSelectionCallback listDialogCallback = new VariationSelectionCallback(host, 2);
                        Fragment sheetFragment = ListBottomSheet.class.newInstance();
                        Pair[] pairArr = new Pair[]{new Pair("ARG_STATE", bottomSheetState)};
                        sheetFragment.f0(BundleFactory.createBundle(Arrays.copyOf(pairArr, 1)));
                        ListBottomSheet listSheet = (ListBottomSheet) sheetFragment;
                        listSheet.onDismissCallback = listDialogCallback;
                        listSheet.p0(host.getFragmentManagerSafe(), "ListBottomSheet");
                    }

                    return UnitValue.INSTANCE;
                }
                case 5: {
                    VariationSelectionViewModel viewModel;
                    androidx.lifecycle.o liveData;
                    VariationCombination variationCombination;
                    VariationMatrixHeader variationMatrixHeader;
                    // Mirrors case 0 with false: every matrix and every header is deselected, then
                    // combinations goes back through j(d()).
                    viewModel = ((VariationSelectionBinding) fragment.getBinding()).viewModel;
                    if (viewModel != null) {
                        ArrayList matrixList = viewModel.variationMatrixList;
                        ArrayList matrixResults = new ArrayList(CollectionUtils.collectionSizeOrDefault(matrixList, 10));
                        Iterator matrixIterator = matrixList.iterator();

                        UnitValue unit;
                        while (matrixIterator.hasNext()) {
                            VariationMatrix matrix = (VariationMatrix) matrixIterator.next();
                            matrix.setSelected(false);
                            unit = UnitValue.INSTANCE;
                            matrixResults.add(unit);
                        }

                        ArrayList combinationList = viewModel.groupedCombinations;
                        ArrayList combinationResults = new ArrayList(CollectionUtils.collectionSizeOrDefault(combinationList, 10));
                        Iterator combinationIterator = combinationList.iterator();

                        while (combinationIterator.hasNext()) {
                            variationCombination = (VariationCombination) combinationIterator.next();
                            // Entries that are not headers map to null and are skipped.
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
                }
                case 6: {
                    // Opens the bulk process sheet with a null argument.
                    fragment.showBulkProcessSheet(null);
                    return UnitValue.INSTANCE;
                }
            default:
               // validateFeaturedSelection does all the work; this action only returns pj4.a
               // afterwards.
               fragment.validateFeaturedSelection();
               return pj4.a;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked generic cast lets checked exceptions from newInstance leave invoke without
    * being wrapped; the return type exists only so call sites can use throw.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
