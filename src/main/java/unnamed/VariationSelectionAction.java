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

/**
 * Runs one fragment action chosen by actionId. Every branch returns the same pj4.a value.
 */
public final class VariationSelectionAction implements of1 {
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
         Object firstSelected = null;
         VariationSelectionFragment fragment = this.fragment;
         // 0 selects everything, 1 opens the variation info sheet, 2 shows a notice and then
         // resets the primary, and any other id validates the featured selection.
         switch (actionId) {
            case 0: {
               // Select every variation and its header, then refresh the combinations
               VariationSelectionViewModel viewModel = ((VariationSelectionBinding) fragment.getBinding()).viewModel;
               // With no view model bound, nothing is selected, but the action still returns
               // normally.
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
                     // Only header rows get a selected flag here. Other combination rows are left
                     // untouched.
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

                  // This comes after both loops, so it acts on the fully updated flags.
                  androidx.lifecycle.o combinations = viewModel.combinations;
                  combinations.j(combinations.d());
               }

               return pj4.a;
            }
            case 1: {
               FragmentManager manager = fragment.n();
               new VariationInfoBottomSheet().showSafely(manager, "VariationInfoBottomSheet");
               return pj4.a;
            }
            case 2: {
               VariationSelectionViewModel viewModel = ((VariationSelectionBinding) fragment.getBinding()).viewModel;
               // The success sheet appears only when a view model exists and reports a primary
               // with stock. A missing view model falls into the else path, which then shows
               // nothing.
               if (qr1.c(viewModel != null ? Boolean.valueOf(viewModel.hasPrimaryWithStock()) : null, Boolean.TRUE)) {
                  FragmentManager manager = fragment.n();
                  Pair[] pairs = new Pair[1];
                  InfoBottomSheetState state = new InfoBottomSheetState(Integer.valueOf(R.drawable.ic_circle_tick),
                        null, null,
                        fragment.t(R.string.variation_selection_featured_updated_1),
                        null, fragment.t(R.string.action_ok), null, 3950);
                  ActionCallback callback = new ActionCallback(26);
                  pairs[0] = new Pair<>("ARG_STATE", state);
                  // newInstance needs a public no-argument constructor. Its checked exceptions
                  // reach the catch below.
                  Object created = InfoBottomSheet.class.newInstance();
                  ((Fragment) created).f0(BundleFactory.createBundle(Arrays.copyOf(pairs, 1)));
                  InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) created;
                  sheet.callback = callback;
                  sheet.p0(manager, "InfoBottomSheet");
               } else {
                  VariationSelectionViewModel currentViewModel = ((VariationSelectionBinding) fragment.getBinding()).viewModel;
                  if (currentViewModel != null) {
                     Number titleResId = currentViewModel.getTitleResId();
                     // Without a title resource, no sheet is shown.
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
               // The primary reset runs after either sheet, and also when no sheet was shown.
               if (selectionViewModel != null) {
                  ArrayList matrices = selectionViewModel.variationMatrixList;
                  ArrayList matrixResults = new ArrayList<>(CollectionUtils.sizeOrDefault(matrices, 10));
                  for (VariationMatrix matrix : (ArrayList<VariationMatrix>) matrices) {
                     // Every primary flag is cleared first, so at most one matrix ends up primary.
                     matrix.setPrimary(0);
                     matrixResults.add(pj4.a);
                  }

                  // Picks the first selected matrix in list order. If none is selected, no matrix
                  // becomes primary.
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

                  // The view type switches whether or not a primary was found.
                  selectionViewModel.setScreenViewType(Constants.VariationScreenViewType.SELECTION);
               }

               return pj4.a;
            }
            default:
               fragment.validateFeaturedSelection();
               return pj4.a;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Throws the given Throwable unchecked through generic erasure, so checked exceptions leave
    * invoke unwrapped. The RuntimeException return type only lets callers write "throw
    * rethrow(...)".
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
