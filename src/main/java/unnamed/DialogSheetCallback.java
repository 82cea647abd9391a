package unnamed;

import android.view.View;

import com.dorleren.hantal.goshopier.core.BaseBottomSheetDialog;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DialogSheetCallback extends BottomSheetBehavior.d {
    public final BaseBottomSheetDialog<BaseViewModel, DialogBinding> dialog;

    public DialogSheetCallback(BaseBottomSheetDialog<BaseViewModel, DialogBinding> dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void b(View sheet) {
    }

    @Override
    public final void c(int i, View view) {
        // Only values 1 and 2 clear focus, and only when the dialog's view field is set. Any other
        // value, and b, do nothing.
        if (i == 1 || i == 2) {
            View view2 = this.dialog.Y;
            if (view2 != null) {
                ViewUtils.clearFocus(view2);
            }
        }
    }
}
