/*
 * No-argument callback that runs one of two actions on the product date-filter fragment, chosen by
 * the index fixed at construction. Index 0 reads start and end dates from the binding's state,
 * falling back to today for each missing piece, and shows a date picker bottom sheet whose result
 * goes to a fragment callback. Any other index posts the current filter action as the
 * "product_filter_updated" fragment result when one exists, then calls h() on the fragment's nav
 * controller. Both paths return the Unit singleton.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.actions.ProductFilterAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.datePicker.DatePickerBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.filter.date.ProductFilterDateFragment;

import java.util.Arrays;

import kotlin.Pair;

import org.threeten.bp.LocalDate;

public final class ProductFilterDateCallback implements Function0 {
   public final int which;
   public final ProductFilterDateFragment fragment;

   public ProductFilterDateCallback(ProductFilterDateFragment fragment, int which) {
      this.which = which;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      try {
         switch(this.which) {
         case 0: {
            // Opens the date picker, preset with the filter's current range or today
            FragmentManager manager = this.fragment.r();
            ProductFilterDateState state = ((FragmentProductFilterDateBinding)this.fragment.getBinding()).state;
            ProductFilterAction action;
            LocalDate startDate;
            // Any null in the chain of state, filterAction and startDate falls back to today, so
            // the picker always gets a start date.
            if (state == null || (action = state.filterAction) == null || (startDate = action.startDate) == null) {
               startDate = LocalDate.now();
            }

            ProductFilterDateState currentState = ((FragmentProductFilterDateBinding)this.fragment.getBinding()).state;
            ProductFilterAction currentAction;
            LocalDate endDate;
            // Example: a filter with a startDate but no endDate opens the picker with that start
            // and today as the end.
            if (currentState == null || (currentAction = currentState.filterAction) == null || (endDate = currentAction.endDate) == null) {
               endDate = LocalDate.now();
            }

            Pair[] pairs = new Pair[1];
            DatePickerBottomSheetState sheetState = new DatePickerBottomSheetState(startDate, endDate, 2);
            FragmentCallback callback = new FragmentCallback(this.fragment, 25);
            // The sheet state goes into the argument bundle under the key "ARG_STATE".
            pairs[0] = new Pair<>("ARG_STATE", sheetState);
            // Reflective creation can throw checked exceptions; the catch below rethrows them
            // unchanged.
            DatePickerBottomSheet sheet = DatePickerBottomSheet.class.newInstance();
            sheet.f0(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
            sheet.resultListener = callback;
            sheet.p0(manager, "DatePickerBottomSheet");
            return UnitResult.INSTANCE;
         }
         default: {
            // Publishes the current filter and leaves the screen
            ProductFilterDateState state = ((FragmentProductFilterDateBinding)this.fragment.getBinding()).state;
            // With no state or no filter action, no result is posted, but navigation below still
            // runs.
            if (state != null) {
               ProductFilterAction action = state.filterAction;
               if (action != null) {
                  FragmentResults.setResult(this.fragment, action, "product_filter_updated");
               }
            }

            NavigationUtils.findNavController(this.fragment).h();
            return UnitResult.INSTANCE;
         }
         }
      } catch (Throwable thrown) {
         // The call never returns normally; the throw only satisfies the compiler.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows the reflective instantiation's checked exceptions without wrapping them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
