/*
 * Carries the date picker sheet's views into DatePickerBindingBase and keeps only a dirty flag:
 * nothing is read from variables or written to views. invalidateAll marks the flag and schedules a
 * rebind, and executeBindings clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;

/** Binding of bottom_sheet_date_picker (DataBinderMapperImpl case 20). */
public final class DatePickerBottomSheetBinding extends DatePickerBindingBase {
    /**
     * Assigns binding slots 1 to 4 to the pullView, datePicker, cancelButton and confirmButton
     * ids.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.datePicker, 2);
        VIEW_IDS.put(R.id.cancelButton, 3);
        VIEW_IDS.put(R.id.confirmButton, 4);
    }

    /**
     * All bits are set until executeBindings runs, so a fresh binding always reports pending
     * bindings.
     */
    public long dirtyFlags = -1L;

    public DatePickerBottomSheetBinding(DataBindingComponent bindingComponent, View root, MaterialButton confirmButton, DatePicker datePicker, MaterialButton cancelButton) {
        super(bindingComponent, root, confirmButton, datePicker, cancelButton);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The viewModel id is reported as used (true), but its value is not kept; every other id
        // gets false.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
