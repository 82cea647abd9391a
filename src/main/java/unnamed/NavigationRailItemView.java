/*
 * Supplies the navigation rail's item layout and icon margin resources to NavigationBarItemView.
 * It also changes measuring so that, when the height is unspecified, an item is never shorter than
 * the size its parent passes in.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationRailItemView extends NavigationBarItemView {

   public NavigationRailItemView(Context context) {
      super(context);
   }

   @Override
   public int getItemDefaultMarginResId() {
      return MaterialDimens.mtrl_navigation_rail_icon_margin;
   }

   @Override
   public int getItemLayoutResId() {
      return MaterialLayouts.mtrl_navigation_rail_item;
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // With an unspecified height, take at least the size offered by the parent
      if (MeasureSpec.getMode(heightMeasureSpec) == 0) {
         // Example: the content measures 56 and the spec carries 72, so the height becomes 72;
         // with 90 measured it stays 90.
         int size = MeasureSpec.getSize(heightMeasureSpec);
         int height = Math.max(this.getMeasuredHeight(), size);
         // The width and its state bits are kept exactly as the superclass measured them.
         this.setMeasuredDimension(this.getMeasuredWidthAndState(), height);
      }

   }
}
