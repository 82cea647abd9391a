/*
 * When a BottomSheetDialog is shown, finds its bottom-sheet container view and posts a setup task
 * built from the dialog, that view and its BottomSheetBehavior.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.dorleren.hantal.goshopier.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(final DialogInterface dialog) {
        // Any DialogInterface that is not a BottomSheetDialog throws ClassCastException here.
        final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;

        final View bottomSheet = bottomSheetDialog
                .findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            final BottomSheetBehavior<?> behavior = BottomSheetBehavior.from(bottomSheet);
            // View.post runs the task later on the UI thread instead of inside onShow.
            bottomSheet.post(new BottomSheetSetupTask(bottomSheetDialog, 0, bottomSheet, behavior));
        }
    }
}
