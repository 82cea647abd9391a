/*
 * Binds the discount status update sheet, which has no bound expressions and keeps only a dirty
 * flag. VIEW_IDS lists slots for the pull handle, description and status switch. The constructor
 * takes only the root, though, so no view fields are held. The viewModel variable is accepted but
 * not stored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.WidgetSwitchButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding of bottom_sheet_discount_status_update (DataBinderMapperImpl case 23). */
public final class DiscountStatusBinding extends ViewDataBinding {
    /**
     * Slots 1 to 3 for the three views; slot 0 is left for the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.description, 2);
        VIEW_IDS.put(R.id.statusSwitch, 3);
    }

    /**
     * -1 sets every bit, so bindings count as pending until executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public DiscountStatusBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
            // Resets to one bit; hasPendingBindings stays true until the next executeBindings.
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
        // viewModel returns true without being kept, since nothing in the layout reads it.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
