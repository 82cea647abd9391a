/*
 * Handles three kinds of results delivered to the discount preview screen, chosen by callbackId:
 * an edited coupon, an audience count response, and a selection made in a list sheet. Each branch
 * updates the fragment's bound view model when there is one, then refreshes views, opens the
 * editor or shows a confirmation sheet; every branch returns pj4.a.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorleren.hantal.goshopier.domain.model.DiscountAudienceUsersResponse;
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.DiscountPreviewFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.confirmation.ShoppAppDiscountConfirmationBottomSheet;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.bottomSheet.confirmation.ShoppAppDiscountConfirmationBottomSheetState;

import java.util.Arrays;

import kotlin.Pair;

public final class DiscountPreviewCallback implements Callback4 {
   /**
    * Id 0 expects a DiscountCoupon, 1 a DiscountAudienceUsersResponse and any other id a
    * BaseEvent; the value passed to invoke must match, or the cast fails.
    */
   public final int callbackId;
   public final DiscountPreviewFragment fragment;

   public DiscountPreviewCallback(DiscountPreviewFragment fragment, int callbackId) {
      this.callbackId = callbackId;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // The sheet is created reflectively; checked exceptions are rethrown unchanged
      try {
         int callbackId = this.callbackId;
         DiscountPreviewFragment fragment = this.fragment;
         switch (callbackId) {
            case 0: {
               DiscountCoupon coupon = (DiscountCoupon) value;
               // Clears the "target_group_updated" saved entry before the coupon is applied.
               FragmentUtils.removeSavedState(fragment, "target_group_updated");
               DiscountCouponViewModel viewModel = ((CreateDiscountBaseBinding) fragment.getBinding()).viewModel;
               // A missing view model only skips storing the coupon; the views are still
               // refreshed.
               if (viewModel != null) {
                  viewModel.coupon = coupon;
               }

               fragment.updateDiscountViews();
               return pj4.a;
            }
            case 1: {
               DiscountAudienceUsersResponse response = (DiscountAudienceUsersResponse) value;
               // A null response does nothing.
               if (response != null) {
                  // Every targeted person can use the code: confirm directly
                  if (qr1.c(response.getSpecifiedPersonCount(), response.getAvailablePersonCount())) {
                     fragment.showConfirmSheet();
                  } else {
                     Pair[] pairs = new Pair[1];
                     // The sheet state carries the usable code together with both person counts.
                     ShoppAppDiscountConfirmationBottomSheetState state = new ShoppAppDiscountConfirmationBottomSheetState(response.getUsableDiscountCode(),
                           response.getSpecifiedPersonCount(), response.getAvailablePersonCount());
                     FragmentManager manager = fragment.n();
                     DiscountPreviewAction callback = new DiscountPreviewAction(fragment, 1);
                     pairs[0] = new Pair<>("ARG_STATE", state);
                     // newInstance can throw checked reflection exceptions, which is why the whole
                     // body sits in the try.
                     Object created = ShoppAppDiscountConfirmationBottomSheet.class.newInstance();
                     ((Fragment) created).f0(BundleFactory.createBundle(Arrays.copyOf(pairs, 1)));
                     ShoppAppDiscountConfirmationBottomSheet sheet = (ShoppAppDiscountConfirmationBottomSheet) (Fragment) created;
                     // The callback is set before showSafely, so DiscountPreviewAction 1 is in
                     // place from the sheet's first display.
                     sheet.callback = callback;
                     sheet.showSafely(manager, "ShoppAppDiscountConfirmationBottomSheet");
                  }
               }

               return pj4.a;
            }
            default: {
               BaseEvent event = (BaseEvent) value;
               if (event instanceof ListEvent.ItemSelected) {
                  Pair<Integer, String> item = ((ListEvent.ItemSelected) event).item;
                  int method = ((Number) item.getFirst()).intValue();
                  // Methods 0 and 1 store the choice and open the editor, while 2 stores it and
                  // only refreshes the views, e.g. item (2, label) never opens the editor; other
                  // methods and other event types are ignored.
                  if (method != 0 && method != 1) {
                     if (method == 2) {
                        DiscountCouponViewModel viewModel = ((CreateDiscountBaseBinding) fragment.getBinding()).viewModel;
                        if (viewModel != null) {
                           viewModel.setDiscountMethod(((Number) item.getFirst()).intValue());
                        }

                        fragment.updateDiscountViews();
                     }
                  } else {
                     DiscountCouponViewModel viewModel = ((CreateDiscountBaseBinding) fragment.getBinding()).viewModel;
                     if (viewModel != null) {
                        viewModel.setDiscountMethod(((Number) item.getFirst()).intValue());
                     }

                     fragment.openEditDiscount();
                  }
               }

               return pj4.a;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * T is erased, so the cast is unchecked and the original throwable propagates without wrapping;
    * the RuntimeException return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
