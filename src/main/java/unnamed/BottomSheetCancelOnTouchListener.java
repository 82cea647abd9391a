/*
 * Cancels the held sheet on click only while sheet.A is true and the sheet is showing. The theme's
 * windowCloseOnTouchOutside must also allow it, and it counts as true when unset.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

public final class BottomSheetCancelOnTouchListener implements View.OnClickListener
{
   public final com.google.android.material.bottomsheet.b bottomSheetDialog;

   public BottomSheetCancelOnTouchListener(com.google.android.material.bottomsheet.b bottomSheetDialog) {
      this.bottomSheetDialog = bottomSheetDialog;
   }

   @Override
   public final void onClick(View view) {
      com.google.android.material.bottomsheet.b sheet = this.bottomSheetDialog;
      if (!sheet.A || !sheet.isShowing()) {
         return;
      }
      // C marks that B already holds the theme value, so the attribute is read at most once per
      // sheet.
      if (!sheet.C) {
         TypedArray taa = sheet.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
         sheet.B = taa.getBoolean(0, true);
         taa.recycle();
         sheet.C = true;
      }
      if (sheet.B) {
         sheet.cancel();
      }
   }
}
