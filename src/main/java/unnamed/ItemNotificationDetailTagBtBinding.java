/*
 * Binds the button row of a notification detail: button1's text is the data of the
 * NotificationDetailItem held in viewModel.notificationDetail. setViewModel stores the view model
 * and calls invalidateAll, which sets the flag to 1 and requests a rebind. executeBindings clears
 * the flag, moves listener slot 0 onto the current field and sets the text, or null when the view
 * model, field or item is null. A change to that field sets the flag in onFieldChange, whose true
 * result makes the base class schedule another bind.
 */
package unnamed;

import android.view.View;
import com.google.android.material.button.MaterialButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/item_notification_detail_tag_bt: a notification detail's button. Binds the row's item (viewModel.notificationDetail): its data is the button's text.
 */
public class ItemNotificationDetailTagBtBinding extends ViewDataBinding {
    /**
     * Starting at -1 keeps hasPendingBindings true until the first bind.
     */
    public long mDirtyFlags = -1L;
    public NotificationDetailViewModel viewModel;

    /**
     * Uses invalidateAll, so the button text is rewritten on the next pass.
     */
    public void setViewModel(NotificationDetailViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }
    public final MaterialButton button1;

    public ItemNotificationDetailTagBtBinding(DataBindingComponent component, View root, MaterialButton button1) {
        // One observed field, in slot 0: the notificationDetail field.
        super(component, root, 1);
        this.button1 = button1;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Follows the view model's item, so setting another item rebinds the row.
        androidx.databinding.ObservableField<com.dorleren.hantal.goshopier.domain.model.NotificationDetailItem> field =
                viewModel != null ? viewModel.notificationDetail : null;
        // A null field clears slot 0, removing the listener on a previous view model's field.
        updateRegistration(0, field);
        com.dorleren.hantal.goshopier.domain.model.NotificationDetailItem item = field != null ? field.get() : null;
        button1.setText(item != null ? item.getData() : null);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property id from slot 0 counts; other slots are ignored.
        if (localFieldId != 0) return false;
        synchronized (this) {
            // Assigned rather than ORed, so after a bind the flag holds only 0 or 1.
            mDirtyFlags = 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted, not even the view model's; use setViewModel.
        return false;
    }
}
