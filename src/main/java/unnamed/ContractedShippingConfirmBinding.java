package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/bottom_sheet_order_detail_more_contracted_shipping_confirm: the company text, a close icon and the button row.
 */
public class ContractedShippingConfirmBinding extends ViewDataBinding {
    /** View id -> index in the array ViewDataBinding.mapBindings fills (0 is the root). */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.ivClose, 2);
        VIEW_IDS.put(R.id.cargoName, 3);
        VIEW_IDS.put(R.id.buttons, 4);
    }

    /** Nonzero while a rebind is pending. */
    public long dirtyFlags = -1L;
    public final ImageView ivClose;
    public final WidgetBottomSheetButtons buttons;
    public final MaterialTextView cargoName;

    public ContractedShippingConfirmBinding(DataBindingComponent bindingComponent, View root, ImageView ivClose, WidgetBottomSheetButtons buttons, MaterialTextView cargoName) {
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.buttons = buttons;
        this.cargoName = cargoName;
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
