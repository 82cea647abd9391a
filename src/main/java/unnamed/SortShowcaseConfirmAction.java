/*
 * Runs one of two actions for the product showcase sorting screen when invoked as a Function0.
 * Code 0 calls the fragment's handleAction directly. Any other code first shows a confirmation
 * InfoBottomSheet whose event listener is a ShowcaseActionHandler wrapping the same fragment. Both
 * paths return Unit.INSTANCE, and every throwable, including checked ones from reflective
 * creation, is rethrown unchanged.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheet;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoBottomSheetState;
import com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase.ShowcaseActionHandler;
import com.dorleren.hantal.goshopier.ui.products.sortProductsInShowcase.SortProductsInShowcaseFragment;

import java.util.Arrays;

import kotlin.Pair;

public final class SortShowcaseConfirmAction implements Function0 {
     public final SortProductsInShowcaseFragment fragment;
     public final int action;

     public SortShowcaseConfirmAction(SortProductsInShowcaseFragment fragment, int action) {
          this.action = action;
          this.fragment = fragment;
     }

     @Override
     public final Object invoke() {
          try {
               int action = this.action;
               SortProductsInShowcaseFragment fragment = this.fragment;
               switch (action) {
                    case 0:
                         fragment.handleAction();
                         return Unit.INSTANCE;
                    default: {
                         Pair[] pairs = new Pair[1];
                         // The title, the message and the two button labels are fixed Turkish
                         // text, not string resources.
                         InfoBottomSheetState state = new InfoBottomSheetState(null, "Emin misiniz?", null, "Bu geri döndürülemeyen bir işlemdir. Dilerseniz daha sonra tekrar sıralama yapabilirsiniz.", null, "Onayla", "Vazgeç", 3693);
                         // The manager comes from the fragment's getFragmentManagerSafe, not from
                         // a0().k() as in ClickActionListener's cargo case.
                         AppFragmentManager manager = fragment.getFragmentManagerSafe();
                         ShowcaseActionHandler handler = new ShowcaseActionHandler(fragment);
                         pairs[0] = new Pair<>("ARG_STATE", state);
                         // The sheet is created by reflection, so it needs a no-arg constructor;
                         // the state travels under "ARG_STATE", and the handler is set before p0
                         // shows the sheet.
                         Object instance = InfoBottomSheet.class.newInstance();
                         ((Fragment) instance).f0(BundleFactory.bundleOf(Arrays.copyOf(pairs, 1)));
                         InfoBottomSheet sheet = (InfoBottomSheet) instance;
                         sheet.eventListener = handler;
                         sheet.p0(manager, "InfoBottomSheet");
                         return Unit.INSTANCE;
                    }
               }
          } catch (Throwable throwable) {
               // throw lets the method end without a return value, while rethrow raises the
               // original throwable itself.
               throw rethrow(throwable);
          }
     }

     // Rethrows checked exceptions from the reflective instantiation unchanged.
     @SuppressWarnings("unchecked")
     private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
          throw (T) throwable;
     }
}
