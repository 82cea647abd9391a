/*
 * Binds bottom_sheet_notification_permission_info, an information sheet with a close icon, a
 * title, a text and buttons. It has no expressions, so its dirty flags only say whether a rebind
 * is pending. The four views go to PermissionInfoBinding, and the static table gives the layout's
 * six ids binding slots 1 to 6.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;

/** Binding of bottom_sheet_notification_permission_info (DataBinderMapperImpl case 36). */
public final class NotificationPermissionInfoBinding extends PermissionInfoBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.infoRoot, 2);
        VIEW_IDS.put(R.id.closeImage, 3);
        VIEW_IDS.put(R.id.titleText, 4);
        VIEW_IDS.put(R.id.infoText, 5);
        VIEW_IDS.put(R.id.infoSheetButtons, 6);
    }

    /**
     * -1 sets every bit, so hasPendingBindings stays true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public NotificationPermissionInfoBinding(DataBindingComponent bindingComponent, View root, ImageView closeImage, WidgetBottomSheetButtons infoSheetButtons, TextView infoText, TextView titleText) {
        super(bindingComponent, root, closeImage, infoSheetButtons, infoText, titleText);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; requestRebind then schedules
            // executeBindings, which resets the flags to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so an outside change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // viewModel is answered with true but not kept; other ids return false, so the caller
        // learns the variable is unknown here.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
