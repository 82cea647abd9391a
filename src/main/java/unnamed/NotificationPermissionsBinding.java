/*
 * Mirrors the view model's PermissionType on three switches. setVariable stores the
 * PermissionsViewModel; executeBindings reads its permissionTypes LiveData, observes it in slot 0
 * and sets each switch from one Boolean. When that LiveData changes, onFieldChange marks the
 * binding dirty so the switches are set again. Flag bits: 1 for the LiveData, 2 for the view
 * model, 4 for invalidateAll.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.PermissionType;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.dorleren.hantal.goshopier.utils.widget.WidgetSwitchButton;

/** Binding of bottom_sheet_notification_permissions (DataBinderMapperImpl case 37). */
public final class NotificationPermissionsBinding extends NotificationBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.headerText, 1);
        VIEW_IDS.put(R.id.switchNotification, 2);
        VIEW_IDS.put(R.id.switchEmail, 3);
        VIEW_IDS.put(R.id.switchSms, 4);
        VIEW_IDS.put(R.id.closeLayout, 5);
        VIEW_IDS.put(R.id.detailText, 6);
        VIEW_IDS.put(R.id.divider, 7);
        VIEW_IDS.put(R.id.infoLayout, 8);
        VIEW_IDS.put(R.id.infoIcon, 9);
        VIEW_IDS.put(R.id.bottomSheetButtons, 10);
    }

    /**
     * Starts with all bits set, so the first executeBindings passes the 0x7 test and binds.
     */
    public long dirtyFlags = -1L;

    public NotificationPermissionsBinding(DataBindingComponent bindingComponent, View root, WidgetBottomSheetButtons bottomSheetButtons, TextView headerText, WidgetSwitchButton middleSwitch, LinearLayout closeLayout, TextView detailText, WidgetSwitchButton bottomSwitch, WidgetSwitchButton topSwitch) {
        super(bindingComponent, root, bottomSheetButtons, headerText, middleSwitch, closeLayout, detailText, bottomSwitch, topSwitch);
    }

    /** Shows the sheet's permission on its switches: notification (top), e-mail (middle), SMS (bottom). */
    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // 0x7 covers bits 1, 2 and 4. With none of them set nothing has changed, and the switches
        // keep their state.
        if ((flags & 0x7L) == 0L) return;
        MutableLiveData<PermissionType> types = viewModel != null ? viewModel.getPermissionTypes() : null;
        // Registering slot 0 replaces the observed LiveData with the current one, or drops it when
        // null, so a replaced view model's LiveData no longer triggers rebinds.
        updateLiveDataRegistration(0, types);
        PermissionType type = types != null ? types.getValue() : null;
        // A null model, a null value or a null or false flag all leave a switch off. For example,
        // notification true, email null and sms false checks only the top switch.
        topSwitch.setChecked(type != null && Boolean.TRUE.equals(type.getNotification()));
        middleSwitch.setChecked(type != null && Boolean.TRUE.equals(type.getEmail()));
        bottomSwitch.setChecked(type != null && Boolean.TRUE.equals(type.getSms()));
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
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 with field id 0 means the LiveData's value changed; setting bit 1 and returning
        // true makes a rebind follow.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // Storing the model and setting bit 2 makes the next executeBindings read permissionTypes
        // from this model.
        viewModel = (PermissionsViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
        return true;
    }
}
