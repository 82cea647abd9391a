package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/bottom_sheet_order_detail_close_order_confirm: the tracking number input of the close order confirm sheet. No bound expressions.
 */
public class TrackingNumberSheetBinding extends BaseTrackingBinding {
    /** View id -> index in the array ViewDataBinding.mapBindings fills (0 is the root). */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.back, 2);
        VIEW_IDS.put(R.id.description, 3);
        VIEW_IDS.put(R.id.trackingNumberRoot, 4);
        VIEW_IDS.put(R.id.trackingNumber, 5);
        VIEW_IDS.put(R.id.buttons, 6);
    }

    /** Nonzero while a rebind is pending. */
    public long dirtyFlags = -1L;

    public TrackingNumberSheetBinding(DataBindingComponent bindingComponent, View root, ImageView back, WidgetBottomSheetButtons buttons, MaterialTextView description, TextInputEditText trackingNumber) {
        super(bindingComponent, root, back, buttons, description, trackingNumber);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound expressions: executing only clears the flags.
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
        // The layout declares only the view model variable, which no expression reads.
        return variableId == BR.viewModel;
    }
}
