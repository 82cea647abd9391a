package unnamed;

import android.view.View;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DialogSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BaseBottomSheetDialog<?, ?> dialog;

    public DialogSheetCallback(BaseBottomSheetDialog<?, ?> dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSlide(View sheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        // Only values 1 and 2 clear focus, and only when the dialog's view field is set. Any other
        // value, and onSlide, do nothing.
        if (i == 1 || i == 2) {
            View view2 = this.dialog.getView();
            if (view2 != null) {
                view2.clearFocus();
            }
        }
    }
}
