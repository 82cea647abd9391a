/*
 * Keeps the binding state of a bottom sheet with a pull handle, icon, title, description and
 * button bar. VIEW_IDS gives each view id its slot, and dirtyFlags records whether a rebind is
 * due. Accepting the viewModel variable, invalidating and rebinding only change that flag; no view
 * is written from a variable.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textview.MaterialTextView;

/** Binding of bottom_sheet_order_detail_info (DataBinderMapperImpl case 45). */
public final class OrderDetailInfoBinding extends BottomSheetViewHolder5 {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(com.facebook.stetho.R.id.icon, 2);
        VIEW_IDS.put(com.facebook.stetho.R.id.title, 3);
        VIEW_IDS.put(R.id.description, 4);
        VIEW_IDS.put(R.id.buttons, 5);
    }

    /**
     * Starts at -1, every bit set, so hasPendingBindings reports true until the first
     * executeBindings brings it to 0.
     */
    public long dirtyFlags = -1L;

    public OrderDetailInfoBinding(DataBindingComponent bindingComponent, View root, WidgetBottomSheetButtons buttons, MaterialTextView description, ImageView icon, MaterialTextView title) {
        super(bindingComponent, root, buttons, description, icon, title);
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
            // Any non-zero value counts as dirty; requestRebind then schedules executeBindings,
            // which resets the value to 0.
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
        // Only BR.viewModel is accepted, and its value is not stored, so any object, null
        // included, just returns true.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
