/*
 * Shows one of two category lists on a discount preview. Depending on actionType, it takes either
 * the coupon's acquisition categories or its plain categories and hands them to the fragment's
 * variation list sheet.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.Category;
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.ui.other.discounts.discountPreview.DiscountPreviewFragment;

import java.util.List;

public final class DiscountCategoriesAction implements Function0 {
   public final int actionType;
   public final DiscountCoupon coupon;
   public final DiscountPreviewFragment fragment;

   public DiscountCategoriesAction(DiscountCoupon coupon, DiscountPreviewFragment fragment, int actionType) {
      this.actionType = actionType;
      this.coupon = coupon;
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      int actionType = this.actionType;
      DiscountPreviewFragment fragment = this.fragment;
      DiscountCoupon coupon = this.coupon;
      // Any non-zero actionType, not just 1, selects the acquisition categories; 0 selects
      // getCategoryList.
      if (actionType != 0) {
         List<Category> acquisitionCategories = coupon.getAcquisitionCategoryList();
         // A null list shows no sheet at all; the action still returns normally.
         if (acquisitionCategories != null) {
            DiscountPreviewFragment.showVariationListSheet$default(fragment, acquisitionCategories, null, 2);
         }
      } else {
         List<Category> categories = coupon.getCategoryList();
         if (categories != null) {
            DiscountPreviewFragment.showVariationListSheet$default(fragment, categories, null, 2);
         }
      }

      return Unit.INSTANCE;
   }
}
