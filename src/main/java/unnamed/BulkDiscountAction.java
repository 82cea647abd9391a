/*
 * A Function0 callback tied to a BulkDiscountSelectionFragment, whose int selector picks what
 * invoke does. Selector 0 makes the header, title, search icon and back icon visible. Selector 1
 * clears input focus on the fragment's search widget adapter. Any other value opens an
 * InfoBottomSheet asking to confirm an action on the discounts in view, wired to a
 * BulkDiscountConfirmAction. Every branch returns UnitResult.INSTANCE, and any Throwable is
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection.BulkDiscountSelectionFragment;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public final class BulkDiscountAction implements Function0
{
   /**
    * Only 0 and 1 have their own branches; every other value, negative ones included, falls to the
    * confirmation sheet.
    */
   public final int index;
   public final BulkDiscountSelectionFragment fragment;

   public BulkDiscountAction(BulkDiscountSelectionFragment fragment, int index)
   {
      this.index = index;
      this.fragment = fragment;
   }

   /**
    * Runs the action selected by {@link #index}.
    */
   @Override
   public final Object invoke()
   {
      try {
         int index = this.index;
         // Stays null when the view model, its live data or the list is missing; string
         // concatenation then puts "null" into the message.
         Integer count = null;

         BulkDiscountSelectionFragment fragment = this.fragment;
         switch (index) {
            // setVisibility(0) is View.VISIBLE.
            case 0:
               ((BulkDiscountSelectionBinding) fragment.getBinding()).headerView.setVisibility(0);
               ((BulkDiscountSelectionBinding) fragment.getBinding()).titleView.setVisibility(0);
               ((BulkDiscountSelectionBinding) fragment.getBinding()).searchIconView.setVisibility(0);
               ((BulkDiscountSelectionBinding) fragment.getBinding()).backIconView.setVisibility(0);
               return UnitResult.INSTANCE;
            case 1:
               SearchWidgetAdapter search = fragment.searchWidgetAdapter;
               if (search != null) {
                  search.clearInputFocus();
               } else {
                  // If throwUninitialized returns normally, the throw null below raises a
                  // NullPointerException, so this branch never reaches the return.
                  ErrorUtils.throwUninitialized("searchWidgetAdapter");
                  throw null;
               }
               return UnitResult.INSTANCE;
            default:
               DiscountsViewModel viewModel = ((BulkDiscountSelectionBinding) fragment.getBinding()).viewModel;
               if (viewModel != null) {
                  androidx.lifecycle.o liveData = viewModel.discounts;
                  if (liveData != null) {
                     List discounts = (List) liveData.d();
                     if (discounts != null) {
                        // The count is taken once, when the sheet opens; later changes to the list
                        // do not update the message.
                        count = discounts.size();
                     }
                  }
               }

               Pair[] pairs = new Pair[1];
               // With 12 discounts in the list the message carries "12"; with no list it carries
               // "null".
               String text = "Görüntülenen " + count + " indirim için işlem yapılacak. Onaylıyor musunuz?";

               InfoBottomSheetState state = new InfoBottomSheetState(null, "Emin misiniz?", null,
                       text, null, "Onayla", "Vazgeç", 3693);
               FragmentManager2 fragmentManager = fragment.getFragmentManagerSafe();
               // Built with selector 0 and attached to the sheet, not passed through the bundle.
               BulkDiscountConfirmAction listener = new BulkDiscountConfirmAction(fragment, 0);
               // The state is paired with the key ARG_STATE, and the pair becomes the sheet's
               // argument bundle.
               pairs[0] = new Pair<>("ARG_STATE", state);
               // Reflective creation can throw checked exceptions; the outer catch passes them on
               // through sneakyThrow.
               Object instance = InfoBottomSheet.class.newInstance();
               ((Fragment) instance).f0(BundleUtils.bundleOf(Arrays.copyOf(pairs, 1)));
               InfoBottomSheet sheet = (InfoBottomSheet) (Fragment) instance;
               // Set before show, so the listener is already on the sheet when it is displayed.
               sheet.confirmListener = listener;
               sheet.show(fragmentManager, "InfoBottomSheet");
               return UnitResult.INSTANCE;
         }
      } catch (Throwable thrown) {
         // The Throwable is thrown as it is, without being wrapped in a RuntimeException.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from newInstance() without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
   {
      // The cast to T is erased, so this throws the original Throwable whatever its type. The
      // return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
