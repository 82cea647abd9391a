package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/widget_bottom_sheet_buttons (inside WidgetBottomSheetButtons): the purple (primary) and white (secondary) buttons.
 */
public class WidgetBottomSheetButtonsBinding extends ViewDataBinding {
    /** View id -> index in the array ViewDataBinding.mapBindings fills (0 is the root). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.purpleButton, 1);
        viewsWithIds.put(R.id.whiteButton, 2);
    }

    /** Nonzero while a rebind is pending. */
    public long dirtyFlags = -1L;
    public final MaterialButton purpleButton;
    public final MaterialButton whiteButton;

    public WidgetBottomSheetButtonsBinding(DataBindingComponent bindingComponent, View root, MaterialButton purpleButton, MaterialButton whiteButton) {
        super(bindingComponent, root, 0);
        this.purpleButton = purpleButton;
        this.whiteButton = whiteButton;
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
